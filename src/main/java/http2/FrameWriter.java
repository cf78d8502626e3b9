/*
 * Every frame, whether message or control, goes through the synchronized writeFrame, so calls from
 * several threads never interleave their bytes on the sink.
 */
package http2;

import java.io.IOException;
import java.security.SecureRandom;

import okio.BufferedSink;
import okio.ByteString;

/** Writes masked client WebSocket frames (RFC 6455) to an okio sink, flushing after each frame. */
public final class FrameWriter {
    private final BufferedSink sink;
    private final SecureRandom random = new SecureRandom();

    public FrameWriter(BufferedSink sink) {
        this.sink = sink;
    }

    public final void writeControlFrame(ByteString payload, int opcode) throws IOException {
        // A control frame must fit the one-byte length form, so a payload over 125 bytes is
        // rejected before any byte is written.
        if (payload.size() > 125) {
            throw new IllegalArgumentException("control frame payload must be at most 125 bytes: " + payload.size());
        }
        writeFrame(opcode, payload);
    }

    public final void writeMessageFrame(int opcode, ByteString payload) throws IOException {
        writeFrame(opcode, payload);
    }

    private synchronized void writeFrame(int opcode, ByteString payload) throws IOException {
        int length = payload.size();
        // 0x80 sets the final-fragment bit, so each message goes out as one unfragmented frame.
        this.sink.writeByte(0x80 | opcode);
        // The second byte always carries the mask bit. For example, a 300-byte payload writes
        // 0x80|126 and then 300 as a two-byte short.
        if (length <= 125) {
            this.sink.writeByte(0x80 | length);
        } else if (length <= 0xffff) {
            this.sink.writeByte(0x80 | 126);
            this.sink.writeShort(length);
        } else {
            this.sink.writeByte(0x80 | 127);
            this.sink.writeLong(length);
        }
        // Each frame gets a fresh four-byte key, and payload byte i is XORed with key[i % 4]
        // before it is written.
        byte[] key = new byte[4];
        this.random.nextBytes(key);
        this.sink.write(key);
        byte[] data = payload.toByteArray();
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % 4];
        }
        this.sink.write(data);
        this.sink.flush();
    }
}
