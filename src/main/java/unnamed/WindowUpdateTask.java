/*
 * Task that, when k runs, calls connection.v.U with streamId and windowSizeIncrement. An
 * IOException from that call is passed to i80.a along with the connection instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public class WindowUpdateTask extends cv0 {

    public final int streamId;
    public final long windowSizeIncrement;
    public final i80 connection;

    public WindowUpdateTask(i80 http2Connection, String name, Object[] args, int streamId, long windowSizeIncrement) {
        super(name, args);
        this.connection = http2Connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public void k() {
        try {
            this.connection.v.U(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            i80.a(this.connection, e);
        }
    }
}
