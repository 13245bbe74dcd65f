package com.dalnotix.guangying.data.network;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * Parser behind RxHttp's asGyResponse/asGyResponseList, reading the {code, msg, data} envelope the
 * same way GyHttpRequest.request() does: code 1 decodes "data" to the asked type, any other code
 * becomes a GyResponseException carrying "msg".
 */
public class GyResponseParser<T> extends AbstractParser<T> {

    public GyResponseParser(Type type) {
        super(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(Response response) throws IOException {
        JsonObject jsonObject = GsonUtils.fromJson(response.body().string(), JsonObject.class);
        // A missing or non-numeric "code" throws here, failing the request.
        int code = jsonObject.get("code").getAsInt();
        if (code != 1) {
            throw new GyResponseException(String.valueOf(code),
                    jsonObject.get("msg").getAsString(), response);
        }
        JsonElement element = jsonObject.get("data");
        // An Observable cannot emit null, so a success without data fails.
        if (element == null || element instanceof JsonNull) {
            throw new ParseException(String.valueOf(code), "data is null", response);
        }
        // String targets get string primitives unwrapped and all else as raw JSON.
        if (mType == String.class) {
            return (T) ((element instanceof JsonPrimitive && element.getAsJsonPrimitive().isString())
                    ? element.getAsString() : element.toString());
        }
        return GsonUtils.fromJson(element.toString(), mType);
    }
}
