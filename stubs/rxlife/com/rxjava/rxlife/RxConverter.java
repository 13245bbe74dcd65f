// Stand-in for com.rxjava.rxlife (RxLife, rxlife-rxjava3): the converter RxLife.to returns.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleConverter;

/**
 * Turns an Observable into an ObservableLife and a Single into a SingleLife, both bound to the
 * scope.
 */
public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>>,
        SingleConverter<T, SingleLife<T>> {

    private final Scope mScope;

    RxConverter(Scope scope) {
        mScope = scope;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, mScope);
    }

    @Override
    public SingleLife<T> apply(Single<T> upstream) {
        return new SingleLife<>(upstream, mScope);
    }
}
