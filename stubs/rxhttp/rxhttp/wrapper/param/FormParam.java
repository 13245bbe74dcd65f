// Stand-in for the rxhttp runtime (RxHttp): a POST form, url-encoded, or multipart when it has files.
package rxhttp.wrapper.param;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.progress.ProgressReporter;
import rxhttp.wrapper.progress.ProgressRequestBody;

public class FormParam extends AbstractParam<FormParam> {

    private final List<UpFile> mFiles = new ArrayList<>();
    private Scheduler mProgressScheduler;
    private Consumer<Progress> mProgressConsumer;

    public FormParam(String url) {
        super(url);
    }

    public FormParam addFile(UpFile upFile) {
        mFiles.add(upFile);
        return this;
    }

    /**
     * Upload progress goes to the consumer, on the scheduler (or the sending thread when null).
     */
    public FormParam setUploadProgress(Scheduler scheduler, Consumer<Progress> consumer) {
        mProgressScheduler = scheduler;
        mProgressConsumer = consumer;
        return this;
    }

    @Override
    public String getUrl() {
        return getSimpleUrl();
    }

    @Override
    public Request buildRequest() {
        // In this stub a form turns multipart only once a file has been added; rxhttp's FormParam
        // can also be switched to multipart with no files.
        RequestBody body = mFiles.isEmpty() ? buildFormBody() : buildMultipartBody();
        if (mProgressConsumer != null) {
            // A new reporter for every request built, so each send counts from 0.
            body = new ProgressRequestBody(body,
                    new ProgressReporter(mProgressScheduler, mProgressConsumer));
        }
        return requestBuilder().post(body).build();
    }

    private RequestBody buildFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : mParams) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    private RequestBody buildMultipartBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : mParams) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (UpFile upFile : mFiles) {
            String name = upFile.getFile().getName();
            String type = URLConnection.guessContentTypeFromName(name);
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            builder.addFormDataPart(upFile.getKey(), name,
                    RequestBody.create(mediaType, upFile.getFile()));
        }
        return builder.build();
    }
}
