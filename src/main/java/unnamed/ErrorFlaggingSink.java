/*
 * Passes writes, flushes and closes to a delegate sink, but turns the first IOException into a set
 * failed flag and a call to onIoError instead of throwing it. After that, writes discard their
 * bytes and flush and close do nothing, so later calls do not report again.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public abstract class ErrorFlaggingSink extends ForwardingSink {
    public boolean failed;

    public abstract void onIoError(IOException exception);

    public ErrorFlaggingSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.failed) {
            // Skipping still consumes byteCount bytes from the source, just as a successful write
            // would.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            onIoError(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (this.failed) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.failed = true;
            onIoError(e);
        }
    }

    @Override
    public void flush() throws IOException {
        if (this.failed) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            onIoError(e);
        }
    }
}
