// Stand-in for the rxhttp runtime (RxHttp): runs a request as an Observable, parsed or downloaded.
package rxhttp.wrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.progress.ProgressReporter;

public abstract class BaseRxHttp {

    /**
     * A new OkHttp call for this request, through the client given to RxHttpPlugins.init.
     */
    public abstract Call newCall();

    /**
     * Sends the request when subscribed, on the subscribing thread, and emits the parsed result
     * once. Disposing cancels the call. A non-2xx status fails with HttpStatusCodeException.
     */
    public <T> Observable<T> asParser(final Parser<T> parser) {
        return Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response);
                }
                T result = parser.onParse(response);
                emitter.onNext(result);
                emitter.onComplete();
            } catch (Throwable e) {
                // After a dispose the error has no one to go to.
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * Saves the response body to destPath and emits destPath. Progress is reported on the
     * transferring thread.
     */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer) {
        return asDownload(destPath, null, progressConsumer);
    }

    /**
     * Saves the response body to destPath and emits destPath. Progress is reported on observeOn.
     */
    public Observable<String> asDownload(final String destPath, final Scheduler observeOn,
            final Consumer<Progress> progressConsumer) {
        return asParser(response -> {
            ResponseBody body = response.body();
            long total = body.contentLength();
            ProgressReporter reporter = new ProgressReporter(observeOn, progressConsumer);
            File file = new File(destPath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    reporter.onBytes(written, total);
                }
            }
            reporter.onDone();
            return destPath;
        });
    }
}
