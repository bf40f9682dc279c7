/*
 * The constructor requires GET and makes a random Sec-WebSocket-Key. open takes the upgraded
 * socket, starts an optional ping timer and reports onOpen. readFrames then runs the receive loop
 * on its caller's thread until the connection closes or fails. Writes from send, close, the ping
 * timer and pong replies all go through the synchronized writeFrame, so frames never interleave.
 * finished and closeSent are kept under this object's lock. The listener hears onFailure at most
 * once, and never after onClosed.
 */
package app.livingroom;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A web socket (RFC 6455) over the socket its opening call left open: sends text messages and
 * pings as masked frames, reads the server's frames and hands its text messages, its close and
 * any failure to the listener.
 */
public final class WebSocketConnection {
    /**
     * The upgrade handshake of RFC 6455 is defined on HTTP/1.1, so that is the only protocol
     * listed.
     */
    public static final List<HttpProtocol> PROTOCOLS = Collections.singletonList(HttpProtocol.HTTP_1_1);

    /**
     * Opcodes are the low four bits of a frame's first byte, as RFC 6455 numbers them.
     */
    private static final int OP_CONTINUATION = 0x0;
    private static final int OP_TEXT = 0x1;
    private static final int OP_BINARY = 0x2;
    private static final int OP_CLOSE = 0x8;
    private static final int OP_PING = 0x9;
    private static final int OP_PONG = 0xA;

    public final HttpRequest originalRequest;
    public final ConnectionListener listener;
    private final SecureRandom random;
    /** The Sec-WebSocket-Key of the opening request. */
    public final String key;
    public HttpCall call;
    private Socket socket;
    private OutputStream out;
    private Timer pinger;
    private boolean closeSent;
    private volatile boolean finished;

    public WebSocketConnection(HttpRequest request, ConnectionListener listener, SecureRandom random) {
        if (!"GET".equals(request.method)) {
            throw new IllegalArgumentException("Request must be GET: " + request.method);
        }
        this.originalRequest = request;
        this.listener = listener;
        this.random = random;
        // Sixteen random bytes encode to 24 base64 characters, the key form RFC 6455 asks for.
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        this.key = Base64.encodeToString(nonce, Base64.NO_WRAP);
    }

    /** The opening succeeded: frames go over socket from now on. */
    void open(Socket socket, int pingInterval) throws IOException {
        // A timeout of zero lets readFrames wait for the next frame for as long as it takes,
        // instead of failing with a read timeout.
        socket.setSoTimeout(0);
        synchronized (this) {
            this.socket = socket;
            this.out = socket.getOutputStream();
            if (pingInterval > 0) {
                // The timer runs on a daemon thread, so it does not keep the process alive. The
                // first ping goes one interval after open, then one more after each interval.
                this.pinger = new Timer("WebSocketPinger", true);
                this.pinger.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            writeFrame(OP_PING, new byte[0]);
                        } catch (IOException e) {
                            // A ping that cannot be written fails the whole connection.
                            fail(e);
                        }
                    }
                }, pingInterval, pingInterval);
            }
        }
        // onOpen is called outside the lock, so the listener can call send or close from inside
        // it.
        this.listener.onOpen(this);
    }

    /** Sends text as one message; false when the connection is not open or is closing. */
    public boolean send(String text) {
        IOException failure;
        synchronized (this) {
            // out is null until open, so a send before the handshake, after close was started or
            // after a failure returns false and writes nothing.
            if (this.out == null || this.closeSent || this.finished) {
                return false;
            }
            try {
                writeFrame(OP_TEXT, text.getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (IOException e) {
                failure = e;
            }
        }
        // fail runs after the lock is released, so the listener's onFailure is not called while
        // this object is locked.
        fail(failure);
        return false;
    }

    /** Starts the closing handshake; the listener hears onClosed when the server answers. */
    public boolean close(int code, String reason) {
        synchronized (this) {
            if (this.out == null || this.closeSent || this.finished) {
                // A close before open sends no frame; it cancels the opening call instead.
                if (this.out == null && this.call != null) {
                    this.call.cancel();
                }
                return false;
            }
            // closeSent is set under the lock before writing, so a second close or a racing send
            // sees it at once. readFrames reads the same flag to decide whether to answer a server
            // close.
            this.closeSent = true;
        }
        try {
            writeFrame(OP_CLOSE, closePayload(code, reason));
            return true;
        } catch (IOException e) {
            fail(e);
            return false;
        }
    }

    private static byte[] closePayload(int code, String reason) {
        byte[] text = reason == null ? new byte[0] : reason.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[2 + text.length];
        // The code is written big-endian in two bytes, so 1000 gives 0x03 0xE8, and the reason
        // follows in UTF-8.
        payload[0] = (byte) (code >> 8);
        payload[1] = (byte) code;
        System.arraycopy(text, 0, payload, 2, text.length);
        return payload;
    }

    private synchronized void writeFrame(int opcode, byte[] payload) throws IOException {
        if (this.out == null) {
            throw new IOException("Web socket not open");
        }
        // The extra 14 bytes cover the largest header: two bytes, eight bytes of length and four
        // bytes of mask.
        ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 14);
        // 0x80 sets FIN, so each message goes out as one unfragmented frame.
        frame.write(0x80 | opcode);
        int length = payload.length;
        // The length fits in seven bits below 126. Up to 65535 it is 126 plus two bytes, and
        // beyond that 127 plus eight bytes. For example, a 300-byte payload gives 0xFE, 0x01,
        // 0x2C.
        if (length < 126) {
            frame.write(0x80 | length);
        } else if (length <= 0xFFFF) {
            frame.write(0x80 | 126);
            frame.write(length >> 8);
            frame.write(length);
        } else {
            frame.write(0x80 | 127);
            for (int shift = 56; shift >= 0; shift -= 8) {
                frame.write((int) ((long) length >> shift));
            }
        }
        // Client frames must be masked: a fresh random key for each frame is XORed over the
        // payload, byte i with mask[i % 4].
        byte[] mask = new byte[4];
        this.random.nextBytes(mask);
        frame.write(mask, 0, 4);
        for (int i = 0; i < length; i++) {
            frame.write(payload[i] ^ mask[i % 4]);
        }
        // The frame is built in memory first, so the socket gets the whole frame in a single
        // write.
        this.out.write(frame.toByteArray());
        this.out.flush();
    }

    /** Reads the server's frames until the connection closes or fails. */
    void readFrames() {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOpcode = -1;
        try {
            DataInputStream in = new DataInputStream(this.socket.getInputStream());
            while (!this.finished) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                boolean fin = (first & 0x80) != 0;
                int opcode = first & 0x0F;
                // The low seven bits of the second byte hold the length; 126 and 127 mean that a
                // 16-bit or a 64-bit length follows.
                long length = second & 0x7F;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = null;
                // A frame with the mask bit set is unmasked here rather than refused.
                if ((second & 0x80) != 0) {
                    mask = new byte[4];
                    in.readFully(mask);
                }
                if (length > Integer.MAX_VALUE) {
                    throw new IOException("Frame too large: " + length);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                }
                switch (opcode) {
                    case OP_TEXT:
                    case OP_BINARY:
                        // A new text or binary frame drops any unfinished message and starts
                        // another, and continuation frames append to it.
                        message.reset();
                        messageOpcode = opcode;
                        // fall through
                    case OP_CONTINUATION:
                        message.write(payload, 0, payload.length);
                        // Only text messages reach the listener; binary messages are collected and
                        // then discarded.
                        if (fin && messageOpcode == OP_TEXT) {
                            this.listener.onMessage(this, new String(message.toByteArray(), StandardCharsets.UTF_8));
                        }
                        if (fin) {
                            // After a final frame messageOpcode is -1, so a stray continuation is
                            // collected but never delivered.
                            messageOpcode = -1;
                        }
                        break;
                    case OP_PING:
                        // Each ping is answered with a pong that carries the same payload.
                        writeFrame(OP_PONG, payload);
                        break;
                    case OP_PONG:
                        break;
                    case OP_CLOSE:
                        // A close frame with no code reads as 1005, meaning no status was given.
                        int code = payload.length >= 2 ? ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF) : 1005;
                        String reason = payload.length > 2 ? new String(payload, 2, payload.length - 2, StandardCharsets.UTF_8) : "";
                        boolean answer;
                        synchronized (this) {
                            // The flag is read and set in one locked step. If this side already
                            // sent a close, the server's frame is the answer, and nothing is sent
                            // back.
                            answer = !this.closeSent;
                            this.closeSent = true;
                        }
                        if (answer) {
                            // 1005 must not go on the wire, so the answer carries 1000 in its
                            // place.
                            writeFrame(OP_CLOSE, closePayload(code == 1005 ? 1000 : code, ""));
                        }
                        // finish sets finished before onClosed, so a later fail returns early and
                        // no onFailure follows.
                        finish();
                        this.listener.onClosed(this, code, reason);
                        return;
                    default:
                        throw new IOException("Unknown opcode: " + opcode);
                }
            }
        } catch (IOException e) {
            // Any read or write error ends the loop through fail, and so does end of stream, since
            // readUnsignedByte throws EOFException there.
            fail(e);
        }
    }

    /** The connection failed: it is torn down and the listener told, once. */
    void fail(Throwable error) {
        synchronized (this) {
            // finished is checked and set under the lock, so only the first failure reaches the
            // listener.
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        finish();
        this.listener.onFailure(this, error);
    }

    private void finish() {
        Socket open;
        synchronized (this) {
            // Closing the socket also wakes a readFrames call blocked on it. That call then fails,
            // and the failure is ignored because finished is already set.
            this.finished = true;
            if (this.pinger != null) {
                this.pinger.cancel();
            }
            open = this.socket;
        }
        if (open != null) {
            try {
                open.close();
            } catch (IOException ignored) {
            }
        } else if (this.call != null) {
            // Before open there is no socket, so the pending opening call is cancelled instead.
            this.call.cancel();
        }
    }
}
