/*
 * Runs ConnectionTask with kinds 0, 1 and 2 on WebSocketConnection objects whose sinks are either
 * an in-memory Buffer or a sink whose every write throws. readFrame decodes the written frames so
 * their opcodes and payloads can be compared.
 */
package http2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.Buffer;
import okio.ByteString;
import okio.Okio;
import okio.Sink;
import okio.Timeout;
import org.junit.Test;

/** Runs ConnectionTask's three kinds against connections over in-memory and failing sinks. */
public class ConnectionTaskTest {
    /**
     * Parses one masked client frame of RFC 6455. The first byte must be FIN plus the opcode and
     * the mask bit must be set; a 7-bit length of 126 or 127 reads a 16- or 64-bit length instead.
     * The 4-byte key is then XORed over the payload; for example, "abc" repeated 100 times is 300
     * bytes and uses the 126 form.
     */
    private static ByteString readFrame(Buffer in, int opcode) throws IOException {
        assertEquals(0x80 | opcode, in.readByte() & 0xff);
        int b = in.readByte() & 0xff;
        assertTrue((b & 0x80) != 0);
        long length = b & 0x7f;
        if (length == 126) {
            length = in.readShort() & 0xffff;
        } else if (length == 127) {
            length = in.readLong();
        }
        byte[] key = in.readByteArray(4);
        byte[] data = in.readByteArray(length);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % 4];
        }
        return ByteString.of(data);
    }

    @Test
    public void kindZeroWritesQueuedMessagesThenStops() throws IOException {
        Buffer out = new Buffer();
        WebSocketConnection c = new WebSocketConnection(out, 1000);
        ByteString big = ByteString.encodeUtf8("abc".repeat(100));
        assertTrue(c.send(ByteString.encodeUtf8("hello")));
        assertTrue(c.send(big));
        new ConnectionTask(c, 0).run();
        // Opcode 2 is a binary frame; the messages come out in send order and nothing follows
        // them.
        assertEquals(ByteString.encodeUtf8("hello"), readFrame(out, 2));
        assertEquals(big, readFrame(out, 2));
        assertTrue(out.exhausted());
        assertFalse(c.failed);
    }

    @Test
    public void kindTwoPingsThenTimesOutWithoutPong() throws IOException {
        Buffer out = new Buffer();
        WebSocketConnection c = new WebSocketConnection(out, 0);
        new ConnectionTask(c, 2).run();
        // Opcode 9 is a ping, here with an empty payload.
        assertEquals(ByteString.EMPTY, readFrame(out, 9));
        // A 126-byte control payload is refused; RFC 6455 caps control frames at 125 bytes.
        assertThrows(IllegalArgumentException.class, () -> c.writer.writeControlFrame(ByteString.of(new byte[126]), 9));
        // A second run with no pong in between fails the connection with a SocketTimeoutException
        // that reports 0 ping/pongs.
        new ConnectionTask(c, 2).run();
        assertTrue(c.failed);
        assertTrue(c.failure instanceof SocketTimeoutException);
        assertTrue(c.failure.getMessage().contains("after 0 successful ping/pongs"));
    }

    @Test
    public void sinkErrorFailsAndKindOneCancels() {
        Sink broken = new Sink() {
            public void write(Buffer source, long byteCount) throws IOException {
                throw new IOException("broken");
            }
            public void flush() {}
            public Timeout timeout() { return Timeout.NONE; }
            public void close() {}
        };
        // Every write to this sink throws, so kind 0 with a queued message records that
        // IOException as the failure.
        WebSocketConnection c = new WebSocketConnection(Okio.buffer(broken), 1000);
        c.send(ByteString.encodeUtf8("x"));
        new ConnectionTask(c, 0).run();
        assertTrue(c.failed);
        assertEquals("broken", c.failure.getMessage());

        WebSocketConnection d = new WebSocketConnection(Okio.buffer((Sink) new Buffer()), 1000);
        // Kind 1 on a working sink fails the connection; afterwards send returns false and control
        // frames throw IllegalStateException.
        new ConnectionTask(d, 1).run();
        assertTrue(d.failed);
        assertFalse(d.send(ByteString.encodeUtf8("y")));
        assertThrows(IllegalStateException.class, () -> d.writer.writeControlFrame(ByteString.EMPTY, 9));
    }
}
