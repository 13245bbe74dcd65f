// Stand-in for com.rxjava.rxlife (RxLife, rxlife-rxjava3): entry point binding a stream to a Scope.
package com.rxjava.rxlife;

/**
 * Use as observable.to(RxLife.to(scope)) or single.to(RxLife.to(scope)).
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> to(Scope scope) {
        return new RxConverter<>(scope);
    }
}
