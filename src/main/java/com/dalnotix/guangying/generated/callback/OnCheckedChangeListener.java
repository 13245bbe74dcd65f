/*
 * Adapts CompoundButton check changes to a shared Listener and prefixes each call with the source
 * id fixed at construction, so a single listener can serve many bound buttons.
 */
package com.dalnotix.guangying.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final  Listener mListener;
    final  int mSourceId;
    public  OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    
    /**
     * Passes the button and its new checked state through unchanged; only the source id is added.
     */
    public void onCheckedChanged( CompoundButton callbackArg_0 , boolean callbackArg_1 ){
       mListener._internalCallbackOnCheckedChanged(
            mSourceId,
            callbackArg_0 , callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(
            int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1
        );
    }
}
