package com.dalnotix.guangying.entity;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import org.litepal.crud.LitePalSupport;

/**
 * 支持数据库存储
 */
public class BaseObservable extends LitePalSupport implements Observable {
    /**
     * transient keeps the callbacks out of Java serialization and out of Gson output under its
     * default settings.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry mCallbacks;
        // Only the lazy creation is locked, so two first callers cannot each install a registry
        // and lose one callback. Registering itself happens outside the lock.
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            if (mCallbacks == null) {
                this.mCallbacks = mCallbacks = new PropertyChangeRegistry();
            }
        }

        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry mCallbacks;
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            if (mCallbacks == null) {
                return;
            }
        }

        mCallbacks.remove(callback);
    }

    public void notifyChange() {
        PropertyChangeRegistry mCallbacks;
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            // With no callback ever added there is no registry, and the notification is dropped.
            if (mCallbacks == null) {
                return;
            }
        }

        mCallbacks.notifyCallbacks(this, 0, null);
    }


    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry mCallbacks;
        synchronized (this) {
            mCallbacks = this.mCallbacks;
            // Same rule: before any callback is added, property changes notify nobody.
            if (mCallbacks == null) {
                return;
            }
        }

        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
