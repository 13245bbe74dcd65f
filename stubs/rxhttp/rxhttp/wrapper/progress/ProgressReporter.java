// Stand-in for the rxhttp runtime (RxHttp): turns byte counts into Progress callbacks.
package rxhttp.wrapper.progress;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import rxhttp.wrapper.entity.Progress;

/**
 * Reports each new whole percent once, on the given scheduler, or on the transferring thread when
 * there is none. With an unknown total only the final 100 is reported.
 */
public final class ProgressReporter {

    private final Scheduler mScheduler;
    private final Consumer<Progress> mConsumer;
    private int mLastProgress = -1;

    public ProgressReporter(Scheduler scheduler, Consumer<Progress> consumer) {
        mScheduler = scheduler;
        mConsumer = consumer;
    }

    public void onBytes(long current, long total) {
        if (total > 0) {
            report((int) Math.min(100, current * 100 / total));
        }
    }

    public void onDone() {
        report(100);
    }

    private void report(int progress) {
        if (progress <= mLastProgress) {
            return;
        }
        mLastProgress = progress;
        final Progress value = new Progress(progress);
        if (mScheduler == null) {
            deliver(value);
        } else {
            mScheduler.scheduleDirect(() -> deliver(value));
        }
    }

    private void deliver(Progress progress) {
        try {
            mConsumer.accept(progress);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }
}
