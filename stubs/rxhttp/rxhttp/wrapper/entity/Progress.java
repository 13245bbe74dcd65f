// Stand-in for the rxhttp runtime (RxHttp): upload/download progress.
package rxhttp.wrapper.entity;

public class Progress {

    private final int mProgress;

    public Progress(int progress) {
        mProgress = progress;
    }

    /**
     * Percent done, 0..100.
     */
    public int getProgress() {
        return mProgress;
    }
}
