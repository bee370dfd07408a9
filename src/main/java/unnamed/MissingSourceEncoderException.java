package unnamed;

import androidx.annotation.NonNull;

/**
 * Reports that no source encoder was found for dataClass, naming the class in the message.
 */
public class MissingSourceEncoderException extends RuntimeException {
    public MissingSourceEncoderException(@NonNull Class<?> dataClass) {
        super("Failed to find source encoder for data class: " + dataClass);
    }
}
