// Stand-in for com.shuyu.gsyvideoplayer.player.IPlayerManager (GSYVideoPlayer, not served):
// the player backend the video manager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {

    void initVideoPlayer(Context context, String url, boolean looping);

    void start();

    void pause();

    void release();

    boolean isPlaying();

    /** Position in ms. */
    long getCurrentPosition();

    /** Duration in ms, 0 when unknown. */
    long getDuration();
}
