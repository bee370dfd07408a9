/*
 * Source that reads ahead from a BufferedSource without consuming it. Bytes are copied out of the
 * upstream buffer from a private position, and upstream is asked to load more when needed. It
 * records the buffer's head segment and that segment's pos. If upstream is read afterwards, both
 * change and further reads fail.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class PeekSource implements Source {
    public final BufferedSource upstream;
    public final Buffer buffer;
    public boolean closed;
    public Segment peekedSegment;
    public long position;
    public int expectedPos;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        this.peekedSegment = this.buffer.head;
        this.expectedPos = this.peekedSegment != null ? this.peekedSegment.pos : -1;
    }

    @Override
    public void close() throws IOException {
        // Closing only ends this peek and leaves upstream open.
        this.closed = true;
    }

    @Override
    public long read(@NonNull Buffer buffer, long byteCount) throws IOException {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (this.peekedSegment != null && (this.peekedSegment != this.buffer.head || this.expectedPos != this.buffer.head.pos)) {
            throw new IllegalStateException("Peek source is invalid because upstream source was used");
        } else if (byteCount == 0L) {
            return 0L;
        } else if (!this.upstream.request(this.position + 1L)) {
            return -1L;
        } else {
            // If the buffer was empty at construction, the first read that loads data records the
            // head segment to guard from then on.
            if (this.peekedSegment == null && this.buffer.head != null) {
                this.peekedSegment = this.buffer.head;
                this.expectedPos = this.buffer.head.pos;
            }

            // Copies no more than what is buffered beyond position. Example: with buffer size 100,
            // position 40 and byteCount 200, 60 bytes are copied and position moves to 100.
            long toCopy = Math.min(byteCount, this.buffer.size - this.position);
            this.buffer.copyTo(buffer, this.position, toCopy);
            this.position += toCopy;
            return toCopy;
        }
    }

    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }

}
