/*
 * Writes bytes from a segmented buffer to an OutputStream one segment at a time, and returns
 * emptied segments to a shared cache.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink {
    public final SinkTimeout timeout;
    public final OutputStream stream;

    public OutputStreamSink(SinkTimeout timeout, OutputStream stream) {
        this.timeout = timeout;
        this.stream = stream;
    }

    @Override
    public SinkTimeout timeout() {
        return this.timeout;
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) throws IOException {
        // byteCount must fit within source.size, so a write never reads past the buffered data.
        RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            // The deadline is checked before each chunk, so a long write can stop between
            // segments.
            this.timeout.throwIfReached();
            BufferSegment head = source.head;
            // Each chunk is the rest of the head segment or the rest of byteCount, whichever is
            // smaller. For example, 10000 bytes over a head holding 8192 bytes copies 8192, then
            // 1808 from the next segment.
            int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
            this.stream.write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            long copied = toCopy;
            byteCount -= copied;
            source.size -= copied;
            if (head.pos == head.limit) {
                // A drained head is unlinked and recycled, and the next segment becomes the head.
                source.head = head.pop();
                SegmentCache.recycle(head);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public String toString() {
        return "sink(" + this.stream + ')';
    }
}
