// Stand-in for com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener (GSYVideoPlayer, not
// served): the player view the video manager is currently driving.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onVideoPause();

    void onVideoResume();

    /** Playback ends and the player is released. */
    void onCompletion();
}
