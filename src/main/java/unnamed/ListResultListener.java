/*
 * Receives either a list result or a cancellation.
 */
package unnamed;

import java.util.List;

public interface ListResultListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
