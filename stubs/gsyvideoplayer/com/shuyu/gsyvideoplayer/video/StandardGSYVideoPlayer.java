// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer, not
// served): a player view that renders nothing. It shows its cover (thumb) view, a start/pause
// button and the duration, and keeps play/pause state and position through its manager.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Locale;

/**
 * Shows a cover view, a start/pause button and the total time, and runs play and pause through the
 * manager's backend, which only one view holds at a time; unlike the library's player, it draws no
 * video frames and has no title, seek bar, gestures or full screen.
 */
public abstract class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String mUrl;
    /**
     * This is stored only and nothing is cached here, unlike the library's cache-while-playing
     * option.
     */
    protected boolean mCache;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected boolean mLooping;
    protected boolean mThumbPlay;
    /**
     * This is stored only and no touch gestures are handled here, unlike the library, where this
     * flag turns on swipe seeking and volume and brightness control.
     */
    protected boolean mIsTouchWiget = true;
    /**
     * This is stored only; no mobile-network prompt is ever shown here, unlike the library's
     * player.
     */
    protected boolean mNeedShowWifiTip = true;
    protected boolean mStartAfterPrepared = true;
    protected int mDismissControlTime = 2500;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ImageView mStartButton;
    protected TextView mTotalTimeTextView;

    private final Runnable mDismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mStartButton.setVisibility(GONE);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        mThumbImageViewLayout = new FrameLayout(context);
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) {
                startPlayLogic();
            } else {
                showControls();
            }
        });
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int buttonSize = dp(56);
        mStartButton = new ImageView(context);
        mStartButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        addView(mStartButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        mTotalTimeTextView = new TextView(context);
        mTotalTimeTextView.setTextColor(Color.WHITE);
        mTotalTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTotalTimeTextView.setPadding(dp(8), dp(8), dp(8), dp(8));
        addView(mTotalTimeTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * The manager this view plays through.
     */
    protected abstract GSYVideoBaseManager getGSYVideoManager();

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the video; if this view was playing, its playback is released first.
     */
    public void setUp(String url, boolean cacheWithPlay) {
        if (isCurrentPlayer()) {
            onCompletion();
        }
        mUrl = url;
        mCache = cacheWithPlay;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Position in ms, 0 unless this view holds the manager's player.
     */
    public long getCurrentPositionWhenPlaying() {
        IPlayerManager player = currentPlayer();
        return player == null ? 0 : player.getCurrentPosition();
    }

    /**
     * Duration in ms, 0 when unknown.
     */
    public long getDuration() {
        IPlayerManager player = currentPlayer();
        return player == null ? 0 : player.getDuration();
    }

    /**
     * Takes the manager's player (releasing the view that held it) and starts the video.
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYVideoBaseManager manager = getGSYVideoManager();
        GSYMediaPlayerListener current = manager.listener();
        if (current != null && current != this) {
            current.onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        // Here the backend is prepared synchronously, so the duration can be read and playback
        // started right away; the library prepares asynchronously and starts playback in its
        // prepared callback.
        manager.prepare(getContext(), mUrl, mLooping);
        long duration = manager.getPlayer().getDuration();
        if (duration > 0) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
        if (mStartAfterPrepared) {
            manager.getPlayer().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoPause() {
        IPlayerManager player = currentPlayer();
        if (mCurrentState == CURRENT_STATE_PLAYING && player != null) {
            player.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        IPlayerManager player = currentPlayer();
        if (mCurrentState == CURRENT_STATE_PAUSE && player != null) {
            player.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    @Override
    public void onCompletion() {
        if (isCurrentPlayer()) {
            GSYVideoBaseManager manager = getGSYVideoManager();
            manager.releaseMediaPlayer();
            manager.setListener(null);
            manager.setPlayTag("");
            manager.setPlayPosition(-1);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mDismissControlTask);
    }

    /**
     * Formats ms as m:ss, or h:mm:ss from one hour on.
     */
    protected static String stringForTime(long timeMs) {
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    // shows the start/pause button; while playing it hides again after mDismissControlTime
    private void showControls() {
        mStartButton.setVisibility(VISIBLE);
        removeCallbacks(mDismissControlTask);
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            postDelayed(mDismissControlTask, mDismissControlTime);
        }
    }

    private void setStateAndUi(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        showControls();
    }

    private boolean isCurrentPlayer() {
        return getGSYVideoManager().listener() == this;
    }

    private IPlayerManager currentPlayer() {
        return isCurrentPlayer() ? getGSYVideoManager().getPlayer() : null;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
