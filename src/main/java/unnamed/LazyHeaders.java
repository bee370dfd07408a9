/*
 * Header map whose values are built on first use from lists of factories. getHeaders computes the
 * map once and caches an unmodifiable copy. generateHeaders joins each key's factory outputs with
 * commas and leaves out any key whose joined value is empty. Equality, hash code and toString use
 * only the factory map, never the computed values.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements Headers {
  public final Map<String, List<LazyHeaderFactory>> headers;

  /**
   * volatile, so a thread that reads a non-null value also sees the whole map built inside the
   * lock.
   */
  public volatile Map<String, String> computedHeaders;

  public LazyHeaders(Map<String, List<LazyHeaderFactory>> headers) {
    // Read-only view, so later changes the caller makes to its own map still show through.
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public Map<String, String> getHeaders() {
    if (computedHeaders == null) {
      synchronized (this) {
        // Checked again inside the lock, so two threads that both pass the first check build the
        // map only once.
        if (computedHeaders == null) {
          computedHeaders = Collections.unmodifiableMap(generateHeaders());
        }
      }
    }
    return computedHeaders;
  }

  @NonNull
  public final String buildHeaderValue(@NonNull List<LazyHeaderFactory> headers) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0, size = headers.size(); i < size; i++) {
      String header = headers.get(i).buildHeader();
      // Empty factory outputs are skipped with no comma; for example outputs "a", "" and "c" give
      // "a,c".
      if (!TextUtils.isEmpty(header)) {
        sb.append(header);

        if (i != headers.size() - 1) {
          sb.append(',');
        }
      }
    }
    return sb.toString();
  }

  public final Map<String, String> generateHeaders() {
    Map<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<LazyHeaderFactory>> entry : headers.entrySet()) {
      String value = buildHeaderValue(entry.getValue());
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof LazyHeaders) {
      LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return headers.hashCode();
  }

  @Override
  public String toString() {
    return "LazyHeaders{"
        + "headers=" + headers
        + '}';
  }
}
