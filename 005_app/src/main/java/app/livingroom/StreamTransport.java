package app.livingroom;

import java.io.InputStream;

/**
 * The bytes a Thrift protocol reads from: a stream read from start to end.
 */
public final class StreamTransport {
    public final InputStream in;

    public StreamTransport(InputStream in) {
        this.in = in;
    }
}
