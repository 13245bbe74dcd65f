package com.dalnotix.guangying.data.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.entity.UpFile;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class GyHttpRequest {

    public static RxHttp post2RxHttp(final String api, final Map<String, String> params) {
        return RxHttp.postForm(api).addAll(params).addHeader("Accept", "*/*");
    }

    public static RxHttp get2RxHttp(final String api, final Map<String, String> params) {
        return RxHttp.get(api).addAll(params).addHeader("Accept", "*/*");
    }

    private static RxHttp<FormParam, RxHttpFormParam> upload2RxHttp(final String api,
            final UpFile upFile, final Consumer<Progress> progressConsumer) {
        // Upload progress is delivered to progressConsumer on the Android main thread.
        return RxHttp.postForm(api)
                .addFile(upFile)
                .upload(AndroidSchedulers.mainThread(), progressConsumer)
                .addHeader("Accept", "*/*");
    }

    public static <T> void post(final String url, final Map<String, String> params,
            final GyHttpCallback<T> callback) {
        // newCall only builds the OkHttp Call; request enqueues it.
        request(post2RxHttp(url, params).newCall(), callback);
    }

    public static <T> void get(final String url, final Map<String, String> params,
            final GyHttpCallback<T> callback) {
        request(get2RxHttp(url, params).newCall(), callback);
    }

    public static <T> void upload(final String url, final Consumer<Progress> progressConsumer,
            final GyHttpCallback<T> callback, final UpFile upFile) {
        request(upload2RxHttp(url, upFile, progressConsumer).newCall(), callback);
    }

    /**
     * Runs the call asynchronously. Network errors, unreadable bodies, codes other than 1 and
     * parse exceptions all end in callback.onFailure on the UI thread. With a null callback the
     * request is still sent, but its result is dropped.
     */
    private static <T> void request(final Call request, final GyHttpCallback<T> callback) {
        request.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String responseJson;
                try {
                    // The body is read on OkHttp's background thread, before switching to the UI
                    // thread, because reading it is blocking I/O.
                    responseJson = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        JsonObject jsonObject = GsonUtils.fromJson(responseJson, JsonObject.class);
                        // A body that is not a JSON object, or one with no "code" field, throws
                        // here and reaches callback.onFailure through the catch below.
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 1) {
                            JsonElement element = jsonObject.get("data");
                            Object data = null;
                            // JSON null "data" is delivered to onSuccess as null. The target type
                            // comes from the nearest superclass with type arguments: new
                            // GyHttpCallback<UserEntity>(){} and new GyHttpMineCallback(){} yield
                            // UserEntity. A callback without any falls back to String.
                            if (element != null && !(element instanceof JsonNull)) {
                                // The data type comes from the callback subclass's generic argument
                                Type superclass = callback.getClass().getGenericSuperclass();
                                // Walks up past raw classes. For class A extends
                                // GyHttpMineCallback, A's superclass is the raw
                                // GyHttpMineCallback, whose own superclass
                                // GyHttpCallback<UserEntity> ends the loop. Reaching Object means
                                // no type argument was found.
                                while (superclass instanceof Class && superclass != Object.class) {
                                    superclass = ((Class<?>) superclass).getGenericSuperclass();
                                }
                                Type type =
                                        superclass instanceof ParameterizedType
                                                ? (((ParameterizedType) superclass).getActualTypeArguments()[0])
                                                : String.class;

                                if (type instanceof Class && TextUtils.equals(
                                        ((Class<?>) type).getName(), "java.lang.String")) {
                                    // For a String target, a JSON string is unwrapped without its
                                    // quotes, while any other element, such as {"id":1} or 5, is
                                    // passed as its JSON text.
                                    data = (element instanceof JsonPrimitive && element.getAsJsonPrimitive().isString()) ? element.getAsString() : element.toString();
                                } else {
                                    // Gson maps the data element to the resolved type,
                                    // parameterized ones such as List<UserEntity> included.
                                    data = GsonUtils.fromJson(element.toString(), type);
                                }
                            }
                            if (callback != null) {
                                // Any exception thrown inside onSuccess is also caught below and
                                // passed to callback.onFailure.
                                callback.onSuccess((T) data);
                            }
                        } else {
                            // A code other than 1 becomes a GyResponseException that carries the
                            // code as a string and the server's msg, so the default onFailure lets
                            // GyHttpExceptionHandler match "1001". It goes through the outer
                            // onFailure, which posts to the UI thread again. A missing "msg"
                            // throws instead and ends in the catch.
                            onFailure(call, new GyResponseException(String.valueOf(code),
                                    jsonObject.get("msg").getAsString(), response));
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * type selects the parser. A ParameterizedType such as List<UserEntity> passes its first type
     * argument to asGyResponseList; anything else is cast to Class for asGyResponse. With a
     * callback, the Observable is subscribed at once and also returned.
     */
    public static <T> Observable<T> getNew(final String url, final Map<String, String> params,
            final Type type, final GyHttpCallback<T> callback) {
        RxHttp rxHttp = get2RxHttp(url, params);
        Observable<T> result;
        if (type instanceof ParameterizedType) {
            result = rxHttp.asGyResponseList(
                    (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            result = rxHttp.asGyResponse((Class<T>) type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        if (callback != null) {
            // RxLife.to ties the subscription to the callback's scope, so it is disposed when that
            // scope ends. Without a scope, the subscription is not tied to any lifecycle.
            if (callback.getScope() != null) {
                result.to(RxLife.to(callback.getScope())).subscribe(callback::onSuccess,
                        callback::onFailure);
                return result;
            } else {
                result.subscribe(callback::onSuccess, callback::onFailure);
            }
        }
        return result;
    }

    /**
     * Follows the same flow as getNew, but the params are sent as a form POST body.
     */
    public static <T> Observable<T> postNew(final String url, final Map<String, String> params,
            final Type type, final GyHttpCallback<T> callback) {
        RxHttp rxHttp = post2RxHttp(url, params);
        Observable<T> result;
        if (type instanceof ParameterizedType) {
            result = rxHttp.asGyResponseList(
                    (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            result = rxHttp.asGyResponse((Class<T>) type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        if (callback != null) {
            if (callback.getScope() != null) {
                result.to(RxLife.to(callback.getScope())).subscribe(callback::onSuccess,
                        callback::onFailure);
                return result;
            } else {
                result.subscribe(callback::onSuccess, callback::onFailure);
            }
        }
        return result;
    }

    /**
     * Follows the same flow as getNew for a file upload, with progress going to progressConsumer
     * alongside the callback's result.
     */
    public static <T> Observable<T> uploadNew(final String url,
            final UpFile upFile, final Consumer<Progress> progressConsumer, final Type type,
            final GyHttpCallback<T> callback) {
        RxHttp<FormParam, RxHttpFormParam> rxHttp = upload2RxHttp(url, upFile, progressConsumer);
        Observable<T> result;
        if (type instanceof ParameterizedType) {
            result = rxHttp.asGyResponseList(
                    (Class) ((ParameterizedType) type).getActualTypeArguments()[0])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            result = rxHttp.asGyResponse((Class<T>) type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        if (callback != null) {
            if (callback.getScope() != null) {
                result.to(RxLife.to(callback.getScope())).subscribe(callback::onSuccess,
                        callback::onFailure);
                return result;
            } else {
                result.subscribe(callback::onSuccess, callback::onFailure);
            }
        }

        return result;
    }
}
