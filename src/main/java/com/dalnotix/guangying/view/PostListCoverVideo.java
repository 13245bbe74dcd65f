/*
 * List-cell video player whose cover fills the cell, cropped around its centre, with a fallback
 * image while the cover loads or if it fails. The total-time label shows a duration supplied by
 * the caller until the player has the real one. Playback goes through the shared GyVideoManager.
 */
package com.dalnotix.guangying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalnotix.guangying.post.GyVideoManager;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 首页列表中的视频，未播放时显示封面和默认时长
 */
public class PostListCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;
    private long mDefaultDuration;

    public PostListCoverVideo(Context context) {
        super(context);
        init(context);
    }

    public PostListCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    /**
     * Loads the cover; res (0 for none) shows while loading and on failure.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(mCoverImage);
    }

    /**
     * The duration shown before the player knows the video's own, in ms.
     */
    public void setDefaultDuration(long duration) {
        mDefaultDuration = duration;
        // Written only while the player reports no duration of its own, so a late call never hides
        // the real length; for example, 65000 ms is formatted as one minute five seconds.
        if (getDuration() <= 0) {
            mTotalTimeTextView.setText(stringForTime(mDefaultDuration));
        }
    }

    @Override
    protected GSYVideoBaseManager getGSYVideoManager() {
        return GyVideoManager.instance();
    }
}
