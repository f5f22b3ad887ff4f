/*
 * Turns a response body into an object with the given type adapter. It reads through a JSON reader
 * that gson makes from the body's character stream.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Reads a response body with the given Gson type adapter.
 */
public final class GsonResponseConverter implements rx0 {
    public final Gson gson;
    public final TypeAdapter adapter;

    public GsonResponseConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return convert((sv5) value);
    }

    public Object convert(sv5 value) throws IOException {
        md3 jsonReader = gson.newJsonReader(value.charStream());
        try {
            Object result = adapter.read(jsonReader);
            // Anything left after the value, such as a second value, makes the conversion fail.
            if (jsonReader.peek() != ud3.END_DOCUMENT) {
                throw new pc3("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The close is in finally, so the body is closed on success and when parsing throws.
            value.close();
        }
    }
}
