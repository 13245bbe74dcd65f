/*
 * Reimplements the data binding Observable contract on top of LitePalSupport, so one entity can be
 * saved by LitePal and also drive bound views. The callback registry is created lazily when the
 * first listener is added. Removing a listener or notifying before that does nothing.
 */
package com.dalnotix.guangying.entity;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import org.litepal.crud.LitePalSupport;

/**
 * 支持数据库存储
 */
public class BaseObservable extends LitePalSupport implements Observable {
    /**
     * Transient, so Java serialization skips the listeners along with the registry.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        // The lock only guards creating and reading the field; callbacks run after it is released,
        // so listeners are never invoked while this object's monitor is held.
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                this.mCallbacks = callbacks = new PropertyChangeRegistry();
            }
        }

        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }

        callbacks.remove(callback);
    }

    public void notifyChange() {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }

        // Field id 0 is the data binding code for all properties, so every binding on this object
        // re-reads its value.
        callbacks.notifyCallbacks(this, 0, null);
    }


    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry callbacks;
        synchronized (this) {
            callbacks = this.mCallbacks;
            if (callbacks == null) {
                return;
            }
        }

        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
