// Stand-in for com.shuyu.gsyvideoplayer.GSYVideoBaseManager (GSYVideoPlayer, not served): the one
// player backend of a manager, the view using it, and that view's play tag and list position.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class GSYVideoBaseManager {

    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private IPlayerManager mPlayer;
    private GSYMediaPlayerListener mListener;

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public IPlayerManager getPlayer() {
        return mPlayer;
    }

    /**
     * Replaces the backend with a new one (PlayerFactory's class) for the url.
     */
    public void prepare(Context context, String url, boolean looping) {
        releaseMediaPlayer();
        mPlayer = PlayerFactory.getPlayManager();
        mPlayer.initVideoPlayer(context, url, looping);
    }

    public void releaseMediaPlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
