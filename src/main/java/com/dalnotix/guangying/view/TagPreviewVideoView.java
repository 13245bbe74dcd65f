/*
 * Preview player for the tagging screen. The cover, from a local path or URL, is fitted whole
 * inside the view, with an optional fallback image while it loads and on error. Playback goes
 * through the shared GyVideoManager.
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
 * 发布时添加标签界面的视频预览
 */
public class TagPreviewVideoView extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public TagPreviewVideoView(Context context) {
        super(context);
        init(context);
    }

    public TagPreviewVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setThumbImageView(mCoverImage);
    }

    /**
     * Loads the cover (a local path or url); res (0 for none) shows while loading and on failure.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext())
                .load(url)
                .placeholder(res)
                .error(res)
                .into(mCoverImage);
    }

    @Override
    protected GSYVideoBaseManager getGSYVideoManager() {
        // The same manager instance is returned by the other player views here, so all of them
        // share one playback manager.
        return GyVideoManager.instance();
    }
}
