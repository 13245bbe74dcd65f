/*
 * A vertical list layout manager that, on each scroll, releases the playing video when it belongs
 * to the "HomeResourceAdapter" list and its row is outside the visible range. Playback in full
 * screen is left alone.
 */
package com.dalnotix.guangying.home;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dalnotix.guangying.base.arch.AbstractLinearLayoutManager;
import com.dalnotix.guangying.post.GyVideoManager;

class PostLinearLayoutManager extends AbstractLinearLayoutManager {

    public PostLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The visible range is read before the scroll is applied, because super is called last.
        int first = findFirstVisibleItemPosition();
        int end = findLastVisibleItemPosition();
        // A negative play position means no video is playing.
        if (GyVideoManager.instance().getPlayPosition() >= 0) {
            //当前播放的位置
            int position = GyVideoManager.instance().getPlayPosition();
            //对应的播放列表TAG
            if (GyVideoManager.instance().getPlayTag().equals("HomeResourceAdapter") && (position < first || position > end)) {
                //如果滑出去了直接释放
                if (!GyVideoManager.isFullState(ActivityUtils.getTopActivity())) {
                    GyVideoManager.releaseAllVideos();
                }
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
