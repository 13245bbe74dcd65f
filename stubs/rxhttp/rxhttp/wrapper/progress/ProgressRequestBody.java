// Stand-in for the rxhttp runtime (RxHttp): a request body that reports upload progress.
package rxhttp.wrapper.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {

    private final RequestBody mDelegate;
    private final ProgressReporter mReporter;

    public ProgressRequestBody(RequestBody delegate, ProgressReporter reporter) {
        mDelegate = delegate;
        mReporter = reporter;
    }

    @Override
    public MediaType contentType() {
        return mDelegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mDelegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long mWritten;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                mWritten += byteCount;
                // Reports after every write; RxHttp's own body calls back only when the
                // whole-number percentage rises.
                mReporter.onBytes(mWritten, total);
            }
        });
        mDelegate.writeTo(counting);
        counting.flush();
        mReporter.onDone();
    }
}
