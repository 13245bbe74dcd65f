package com.dalnotix.guangying.post;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * 应用内视频播放管理，同一时间只播放一个视频
 */
public class GyVideoManager extends GSYVideoBaseManager {

    private static GyVideoManager sInstance;

    public static synchronized GyVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GyVideoManager();
        }
        return sInstance;
    }

    /**
     * Pauses the video that is playing, if any.
     */
    public static void onPause() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onVideoPause();
        }
    }

    /**
     * Releases the current player; its view goes back to the cover.
     */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener();
        if (listener != null) {
            listener.onCompletion();
        }
    }

    /**
     * Whether a video fills the activity's window. The app's players never open a full-screen
     * window, so this is always false.
     */
    public static boolean isFullState(Activity activity) {
        return false;
    }
}
