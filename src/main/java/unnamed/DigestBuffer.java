/*
 * Holds a MessageDigest supplied by the caller next to a SharedBuffer created once per instance,
 * and returns that same buffer from every getBuffer call.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DigestBuffer implements BufferSource {
    public final SharedBuffer buffer = SharedBuffer.create();
    public final MessageDigest digest;

    public DigestBuffer(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    @NonNull
    public SharedBuffer getBuffer() {
        return this.buffer;
    }
}
