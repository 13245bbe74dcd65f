/*
 * Turns View clicks into Listener calls that carry the fixed integer source id, so one listener
 * can route clicks from many bound views.
 */
package com.dalnotix.guangying.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {

    final  Listener mListener;
    final  int mSourceId;
    public  OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    
    public void onClick( View callbackArg_0 ){
       mListener._internalCallbackOnClick(
            mSourceId,
            callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(
            int sourceId , View callbackArg_0
        );
    }
}
