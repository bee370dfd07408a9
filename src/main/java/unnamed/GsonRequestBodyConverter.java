/*
 * Turns a value into a UTF-8 JSON request body. The adapter writes the value through a JSON writer
 * that gson builds over a buffer, and the buffer's bytes become the body with the application/json
 * media type.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter implements fk {
    public static final vs0 jsonMediaType = vs0.b("application/json; charset=UTF-8");
    public static final Charset utf8 = Charset.forName("UTF-8");
    public final q50 gson;
    public final tn1 adapter;

    public GsonRequestBodyConverter(q50 gson, tn1 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public f91 a(Object value) throws IOException {
        e9 buffer = new e9();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.i0(), utf8);
        vg0 jsonWriter = gson.n(writer);
        adapter.d(jsonWriter, value);
        jsonWriter.close();
        return f91.c(jsonMediaType, buffer.l0());
    }
}
