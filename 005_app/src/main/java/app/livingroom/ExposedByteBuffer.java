package app.livingroom;

import java.io.ByteArrayOutputStream;

// byte stream whose buffer can be copied out without an intermediate array
public final class ExposedByteBuffer extends ByteArrayOutputStream {
    public final void copyTo(byte[] dest, int destPos) {
        // dest needs count free bytes from destPos, or arraycopy throws.
        System.arraycopy(this.buf, 0, dest, destPos, this.count);
    }
}
