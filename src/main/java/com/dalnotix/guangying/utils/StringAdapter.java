/*
 * Gson serializer and deserializer for String fields that accepts any JSON value. Primitives
 * become their plain text, while objects and arrays become their JSON text. On output, a Java
 * String is written as a JSON string primitive.
 */
package com.dalnotix.guangying.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //核心解析,只有是基本类型才会转String
        if (json instanceof JsonPrimitive) {
            // Numbers and booleans come back as text. For example, 12 becomes "12" and true
            // becomes "true".
            return json.getAsString();
        }
        // Objects and arrays are kept as raw JSON. For example, {"a":1} becomes the string {"a":1}
        // rather than failing the parse.
        return json.toString();
    }

    @Override
    public JsonElement serialize(
            String src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
