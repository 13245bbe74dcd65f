// Stand-in for com.rxjava.rxlife (RxLife, rxlife-rxjava3): a scope that subscriptions are bound to.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Something with a lifetime. A subscription made through RxLife.to(scope) is handed over on
 * start, and is disposed by the scope when the scope ends.
 */
public interface Scope {

    /**
     * A bound subscription started. The scope disposes it when the scope ends.
     */
    void onScopeStart(Disposable disposable);

    /**
     * A bound subscription finished on its own; the scope no longer needs to hold it.
     */
    void onScopeEnd(Disposable disposable);
}
