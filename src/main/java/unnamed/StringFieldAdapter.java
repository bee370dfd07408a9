/*
 * Writes one named field whose value comes from a Converter, and skips the field when either the
 * value or the converted result is null.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public final class StringFieldAdapter extends FieldAdapter {
    public final String name;
    public final Converter converter;
    public final boolean encoded;

    public StringFieldAdapter(String name, Converter converter, boolean encoded) {
        // The name is required at construction, but the converter is stored without a null check.
        this.name = Objects.requireNonNull(name, "name == null");
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public void write(FieldWriter writer, @Nullable Object value) throws IOException {
        if (value == null) {
            return;
        }

        // The converter result is cast to String, so a converter that returns another type fails
        // here with ClassCastException.
        String fieldValue = (String) converter.convert(value);
        if (fieldValue == null) {
            return;
        }

        writer.writeField(name, fieldValue, encoded);
    }
}
