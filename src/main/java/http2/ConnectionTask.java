/*
 * Runs one of three jobs on a WebSocketConnection, chosen by kind. Kind 0 writes frames until
 * writeOneFrame returns false, kind 1 cancels the connection, and any other value sends a ping. A
 * ping run instead fails the connection if the previous ping got no pong.
 */
package http2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.ByteString;

public final class ConnectionTask implements Runnable {
    public final int kind;
    public final WebSocketConnection connection;

    public ConnectionTask(WebSocketConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebSocketConnection socket = this.connection;
                try {
                    // The empty body is intended, since writeOneFrame does the work. An
                    // IOException fails the connection instead of leaving run.
                    do {
                    } while (socket.writeOneFrame());
                    return;
                } catch (IOException e) {
                    socket.fail(e, null);
                    return;
                }
            case 1:
                this.connection.cancel();
                return;
            default:
                WebSocketConnection socket2 = this.connection;
                int i = -1;
                FrameWriter writer = null;
                // State is read and updated under the connection's lock, but the ping is written
                // after the lock is released.
                synchronized (socket2) {
                    if (socket2.failed) {
                        return;
                    }
                    writer = socket2.writer;
                    if (socket2.awaitingPong) {
                        // For example, if awaitingPong is still true and sentPingCount is 3, the
                        // third ping went unanswered, so the message reports 2 successful
                        // ping/pongs.
                        i = socket2.sentPingCount;
                    }
                    socket2.sentPingCount++;
                    socket2.awaitingPong = true;
                }
                if (i != -1) {
                    socket2.fail(new SocketTimeoutException("sent ping but didn't receive pong within "
                            + socket2.pingIntervalMillis + "ms (after " + (i - 1) + " successful ping/pongs)"), null);
                    return;
                }
                try {
                    // opcode 9: ping frame with an empty payload
                    writer.writeControlFrame(ByteString.EMPTY, 9);
                    return;
                } catch (IOException e2) {
                    socket2.fail(e2, null);
                    return;
                }
        }
    }
}
