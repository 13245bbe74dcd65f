/*
 * Video player whose thumbnail is an ImageView that shows the whole cover, scaled to fit, until
 * playback starts. The cover is loaded with Glide, and playback goes through the shared
 * GyVideoManager instead of the library's default manager.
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
 * 媒体详情中的视频，未播放时完整显示封面
 */
public class GyNormalVideoView extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public GyNormalVideoView(Context context) {
        super(context);
        init(context);
    }

    public GyNormalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs after the super constructor in both constructors, so mCoverImage exists before
     * loadCoverImage can be called.
     */
    private void init(Context context) {
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setThumbImageView(mCoverImage);
    }

    public void loadCoverImage(String url) {
        Glide.with(getContext())
                .load(url)
                .into(mCoverImage);
    }

    @Override
    protected GSYVideoBaseManager getGSYVideoManager() {
        return GyVideoManager.instance();
    }
}
