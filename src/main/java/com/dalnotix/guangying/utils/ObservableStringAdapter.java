/*
 * Gson TypeAdapter that maps a JSON value to and from an ObservableField<String>. write emits the
 * wrapped string. read wraps the next value, and if that value is not a string or number it skips
 * it and falls back to an empty field.
 */
package com.dalnotix.guangying.utils;

import androidx.databinding.ObservableField;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ObservableStringAdapter extends TypeAdapter<ObservableField<String>> {

    @Override
    public void write(JsonWriter out, ObservableField<String> value) throws IOException {
        // An empty field, whose get() is null, is written as JSON null.
        out.value(value.get());
    }

    @Override
    public ObservableField<String> read(JsonReader in) throws IOException {
        ObservableField<String> observableString;
        try {
            // nextString also takes numbers, returning their text. JSON null, objects and arrays
            // throw, and skipValue then consumes the whole value so the reader stays aligned.
            observableString = new ObservableField<>(in.nextString());
        } catch (Exception e) {
            e.printStackTrace();
            in.skipValue();
            observableString = new ObservableField<>();
        }
        return observableString;
    }
}
