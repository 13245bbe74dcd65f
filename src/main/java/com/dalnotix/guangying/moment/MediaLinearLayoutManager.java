/*
 * Horizontal list layout that stops video playback started from MediaAdapter rows before each
 * horizontal scroll step, then scrolls as usual. It reads the global play position and tag from
 * GyVideoManager and leaves playback running when the top activity is in full-screen state.
 */
package com.dalnotix.guangying.moment;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.post.GyVideoManager;

class MediaLinearLayoutManager extends AbstractLinearLayoutManager {
    public MediaLinearLayoutManager(Context context) {
        super(context);
    }
    
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int firstItem = findFirstVisibleItemPosition();
        int lastItem = findLastVisibleItemPosition();
        
        if (GyVideoManager.instance().getPlayPosition() >= 0) {
            int position = GyVideoManager.instance().getPlayPosition();
            String tag = GyVideoManager.instance().getPlayTag();
            // Players started from other lists carry a different tag and are left playing.
            if (tag.equals(MediaAdapter.TAG) && (position > firstItem || position < lastItem)) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (!GyVideoManager.isFullState(topActivity)) {
                    GyVideoManager.releaseAllVideos();
                }
            }
        }
        // The scroll is always passed on to the base class, whether or not playback was released.
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
