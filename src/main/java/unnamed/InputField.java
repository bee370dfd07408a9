/*
 * Text input abstraction with non-null text and hint getters, a text setter and clear.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface InputField {
    @NonNull
    String getText();

    void setText(@NonNull String text);

    @NonNull
    String getHint();

    void clear();

}
