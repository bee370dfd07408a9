package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds a header list. Names and values are stored alternately in one list.
 */
public final class HeadersBuilder {
    /**
     * Names sit at even indices and their values at the next odd index; every change adds or
     * removes a whole pair.
     */
    public final List<String> namesAndValues = new ArrayList<>(20);

    public HeadersBuilder add(String name, String value) {
        u60.a(name);
        u60.b(value, name);
        return addUnchecked(name, value);
    }

    public HeadersBuilder addLenient(String line) {
        // The search starts at 1, so a leading colon belongs to the name: ":path:/x" gives name
        // ":path" and value "/x".
        int index = line.indexOf(":", 1);
        if (index != -1) {
            return addUnchecked(line.substring(0, index), line.substring(index + 1));
        } else if (line.startsWith(":")) {
            return addUnchecked("", line.substring(1)); // Empty header name.
        } else {
            return addUnchecked("", line); // No header name.
        }
    }

    public HeadersBuilder addUnchecked(String name, String value) {
        namesAndValues.add(name);
        // Only the value is trimmed; the name is stored as given.
        namesAndValues.add(value.trim());
        return this;
    }

    /**
     * Checks the name only; the value is stored as given.
     */
    public HeadersBuilder addChecked(String name, String value) {
        u60.a(name);
        return addUnchecked(name, value);
    }

    /**
     * Add all headers from an existing collection.
     */
    public HeadersBuilder addAll(u60 headers) {
        for (int i = 0, size = headers.i(); i < size; i++) {
            addUnchecked(headers.e(i), headers.j(i));
        }
        return this;
    }

    /**
     * Set a field with the specified value. If the field is not found, it is added. If the field is
     * found, the existing values are replaced.
     */
    public HeadersBuilder set(String name, String value) {
        u60.a(name);
        u60.b(value, name);
        // Old values are removed first, so the new one ends up last.
        removeAll(name);
        addUnchecked(name, value);
        return this;
    }

    /**
     * Returns the last value added for {@code name}, or null if there is none.
     */
    @Nullable
    public String get(String name) {
        // Walks backwards from the last name so the most recent value wins; names compare
        // case-insensitively.
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Removes all headers named {@code name}.
     */
    public HeadersBuilder removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i); // name
                namesAndValues.remove(i); // value
                // Steps back so the loop's += 2 revisits index i, which now holds the following
                // pair.
                i -= 2;
            }
        }
        return this;
    }

    /**
     * Creates the headers from this builder.
     */
    public u60 build() {
        return new u60(this);
    }
}
