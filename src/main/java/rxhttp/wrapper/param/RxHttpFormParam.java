/*
 * Chains POST form settings onto the FormParam held by RxHttp: every method writes into that param
 * and returns this, and the request is built from it only when newCall runs.
 */
package rxhttp.wrapper.param;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.entity.UpFile;

/**
 * POST forms; multipart once a file is added.
 */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    /**
     * Adds each entry in the map's iteration order; an empty map adds nothing.
     */
    public RxHttpFormParam addAll(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            param.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public RxHttpFormParam addFile(UpFile upFile) {
        param.addFile(upFile);
        return this;
    }

    /**
     * Upload progress is delivered to progressConsumer on observeOn.
     */
    public RxHttpFormParam upload(Scheduler observeOn, Consumer<Progress> progressConsumer) {
        param.setUploadProgress(observeOn, progressConsumer);
        return this;
    }
}
