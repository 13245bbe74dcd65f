/*
 * Adapts the data binding after-text-changed callback to a shared Listener and tags each call with
 * the integer source id fixed at construction, so one listener can tell which bound view fired.
 */
package com.dalnotix.guangying.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

    final  Listener mListener;
    final  int mSourceId;
    public  AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    
    /**
     * The listener is called without a null check, so constructing this with a null listener makes
     * every text change throw.
     */
    public void afterTextChanged( Editable callbackArg_0 ){
       mListener._internalCallbackAfterTextChanged(
            mSourceId,
            callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(
            int sourceId , Editable callbackArg_0
        );
    }
}
