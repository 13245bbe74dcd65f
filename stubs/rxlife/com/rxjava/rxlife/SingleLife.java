// Stand-in for com.rxjava.rxlife (RxLife, rxlife-rxjava3): a Single bound to a Scope.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Subscribing hands the subscription to the scope, which disposes it when the scope ends.
 */
public final class SingleLife<T> {

    private final Single<T> mUpstream;
    private final Scope mScope;

    SingleLife(Single<T> upstream, Scope scope) {
        mUpstream = upstream;
        mScope = scope;
    }

    public Disposable subscribe(final Consumer<? super T> onSuccessConsumer,
            final Consumer<? super Throwable> onErrorConsumer) {
        return mUpstream.subscribeWith(new DisposableSingleObserver<T>() {
            @Override
            protected void onStart() {
                mScope.onScopeStart(this);
            }

            @Override
            public void onSuccess(T t) {
                mScope.onScopeEnd(this);
                try {
                    onSuccessConsumer.accept(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                mScope.onScopeEnd(this);
                try {
                    onErrorConsumer.accept(e);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(e, inner));
                }
            }
        });
    }
}
