/*
 * Outgoing binary messages wait in a queue guarded by this object's lock. send adds one message,
 * and writeOneFrame removes one and writes it through the FrameWriter after releasing the lock.
 * Once fail or cancel sets failed, send refuses new messages, writeOneFrame writes nothing, and
 * the sink has been closed.
 */
package http2;

import java.io.IOException;
import java.util.ArrayDeque;

import okio.BufferedSink;
import okio.ByteString;

/** A client WebSocket connection over an okio sink: a queue of outgoing binary messages and the ping state. */
public final class WebSocketConnection {
    public final FrameWriter writer;
    public final long pingIntervalMillis;
    public boolean failed;
    public boolean awaitingPong;
    public int sentPingCount;
    public Exception failure;
    private final BufferedSink sink;
    private final ArrayDeque<ByteString> queue = new ArrayDeque<>();

    public WebSocketConnection(BufferedSink sink, long pingIntervalMillis) {
        this.sink = sink;
        this.writer = new FrameWriter(sink);
        this.pingIntervalMillis = pingIntervalMillis;
    }

    /**
     * Returns false after a failure or cancel. ArrayDeque rejects a null message with a
     * NullPointerException.
     */
    public final synchronized boolean send(ByteString message) {
        if (this.failed) {
            return false;
        }
        return this.queue.add(message);
    }

    public final boolean writeOneFrame() throws IOException {
        ByteString message;
        synchronized (this) {
            if (this.failed) {
                return false;
            }
            message = this.queue.poll();
        }
        // Nulls never enter the queue, so null here only means nothing is waiting.
        if (message == null) {
            return false;
        }
        // Opcode 2 marks a binary frame.
        this.writer.writeMessageFrame(2, message);
        return true;
    }

    /**
     * Only the first failure is recorded and closes the sink; any later call returns at once.
     */
    public final void fail(Exception e, Object response) {
        synchronized (this) {
            if (this.failed) {
                return;
            }
            this.failed = true;
            this.failure = e;
        }
        closeSink();
    }

    /**
     * Unlike fail, cancel leaves failure null and closes the sink again on every call.
     */
    public final void cancel() {
        synchronized (this) {
            this.failed = true;
        }
        closeSink();
    }

    private void closeSink() {
        try {
            this.sink.close();
        } catch (IOException ignored) {
        }
    }
}
