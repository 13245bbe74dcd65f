// Stand-in for com.shuyu.gsyvideoplayer.player.IjkPlayerManager (GSYVideoPlayer's IJK backend,
// not served and native-only): decodes nothing; it keeps play/pause state and a position that
// runs on the clock while playing. The duration is read from a local file's metadata.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;

public class IjkPlayerManager implements IPlayerManager {

    private boolean mLooping;
    private long mDuration;
    private boolean mPlaying;
    // position when playback last started or paused
    private long mPosition;
    private long mStartedAt;

    @Override
    public void initVideoPlayer(Context context, String url, boolean looping) {
        mLooping = looping;
        mDuration = readDuration(context, url);
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public void start() {
        if (!mPlaying) {
            mPosition = getCurrentPosition();
            mStartedAt = SystemClock.elapsedRealtime();
            mPlaying = true;
        }
    }

    @Override
    public void pause() {
        if (mPlaying) {
            mPosition = getCurrentPosition();
            mPlaying = false;
        }
    }

    @Override
    public void release() {
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying && (mLooping || mDuration <= 0 || rawPosition() < mDuration);
    }

    @Override
    public long getCurrentPosition() {
        long position = rawPosition();
        if (mDuration > 0) {
            position = mLooping ? position % mDuration : Math.min(position, mDuration);
        }
        return position;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    private long rawPosition() {
        return mPosition + (mPlaying ? SystemClock.elapsedRealtime() - mStartedAt : 0);
    }

    // only local files and content uris are read; a remote url is not fetched
    private static long readDuration(Context context, String url) {
        if (url == null) {
            return 0;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (scheme == null) {
                retriever.setDataSource(url);
            } else if ("file".equals(scheme)) {
                retriever.setDataSource(uri.getPath());
            } else if ("content".equals(scheme)) {
                retriever.setDataSource(context, uri);
            } else {
                return 0;
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }
}
