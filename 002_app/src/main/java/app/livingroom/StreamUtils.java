/*
 * Small stream helpers: a bounded read loop, an unbounded copy, a read-all into a byte array, and
 * a shared output stream that discards everything written to it. toByteArray is built on copy.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    public static final OutputStream NULL_OUTPUT_STREAM = ByteStreams.nullOutputStream();

    public static int readFully(InputStream is, byte[] bytes, int off, int len) {
        try {
            int total = 0;
            Preconditions.checkNotNull(is);
            Preconditions.checkNotNull(bytes);
            if (len < 0) {
                throw new IndexOutOfBoundsException(StringConstants2.$const$string(203));
            }
            // Loops because one read may return fewer bytes than requested. It stops early at end
            // of stream, so the count can be below len; a 10-byte stream read with len 16 returns
            // 10.
            while (total < len) {
                int read = is.read(bytes, off + total, len - total);
                if (read == -1) break;
                total += read;
            }
            return total;
        } catch (IOException e) {
            // The IOException leaves through sneakyThrow unchanged, so callers still receive it
            // although the method declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    public static void copy(InputStream input, OutputStream output) throws IOException {
        Preconditions.checkNotNull(input);
        Preconditions.checkNotNull(output);
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1; neither stream is closed or flushed here.
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead != -1) {
                output.write(buffer, 0, bytesRead);
            } else {
                return;
            }
        }
    }

    public static byte[] toByteArray(InputStream input) throws IOException {
        // available() serves only as a starting size, at least 32 bytes; the output buffer grows
        // as the copy needs.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(32, input.available()));
        copy(input, output);
        return output.toByteArray();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original checked exception is
        // thrown as it is.
        throw (T) thrown;
    }
}
