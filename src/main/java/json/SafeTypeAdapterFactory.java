/*
 * Wraps every Gson adapter except the JsonElement ones, so that a value that fails to convert
 * yields null instead of an error. The value is first read whole as a tree, which also moves the
 * reader past it, and then converted by the next adapter. A failed conversion therefore leaves the
 * reader at the next value, and the rest of the document can still be read.
 */
package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lenient parsing: a JSON value that does not fit its Java type becomes null (or the field's
 * default) instead of failing the whole document.
 */
public class SafeTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Returning null lets Gson use its usual adapter for JsonElement types.
        if (JsonElement.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        final TypeAdapter<R> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<R>() {
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = TypeAdapters.JSON_ELEMENT.read(in);
                try {
                    return delegate.fromJsonTree(element);
                } catch (RuntimeException e) {
                    // Only runtime errors are caught; an IOException thrown while reading the tree
                    // still propagates.
                    return null;
                }
            }
        };
    }
}
