/*
 * Gzip-compresses a byte array entirely in memory and returns the compressed bytes.
 */
package app.livingroom;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressor {
    public static byte[] compress(byte[] data) throws IOException {
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gzipOutputStream.write(data);
            }
            // The gzip stream is closed before this read so its trailer has been flushed into the
            // buffer; reading earlier would return incomplete output.
            return byteArrayOutputStream.toByteArray();
        }
    }
}
