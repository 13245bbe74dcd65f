// Stand-in for com.rxjava.rxlife (RxLife, rxlife-rxjava3): an Observable bound to a Scope.
package com.rxjava.rxlife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Subscribing hands the subscription to the scope, which disposes it when the scope ends.
 */
public final class ObservableLife<T> {

    private final Observable<T> mUpstream;
    private final Scope mScope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        mUpstream = upstream;
        mScope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public Disposable subscribe(final Consumer<? super T> onNextConsumer,
            final Consumer<? super Throwable> onErrorConsumer, final Action onCompleteAction) {
        return mUpstream.subscribeWith(new DisposableObserver<T>() {
            @Override
            protected void onStart() {
                mScope.onScopeStart(this);
            }

            @Override
            public void onNext(T t) {
                if (isDisposed()) {
                    return;
                }
                try {
                    onNextConsumer.accept(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    dispose();
                    onError(e);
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

            @Override
            public void onComplete() {
                mScope.onScopeEnd(this);
                try {
                    onCompleteAction.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    RxJavaPlugins.onError(e);
                }
            }
        });
    }
}
