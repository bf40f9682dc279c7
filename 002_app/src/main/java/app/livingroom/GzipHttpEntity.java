/*
 * Wraps an Apache HTTP entity so that its body is gzip-compressed as it is written out. The
 * compressed size is not known in advance, so the entity reports length -1, asks for chunked
 * transfer and names gzip as its content encoding.
 */
package app.livingroom;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

public final class GzipHttpEntity extends WrappedHttpEntity {
    public final long getContentLength() {
        return -1;
    }

    public final boolean isChunked() {
        return true;
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        if (outputStream == null) {
            throw new IllegalArgumentException("Output stream may not be null");
        }
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
        try {
            this.wrappedEntity.writeTo(gZIPOutputStream);
        } finally {
            gZIPOutputStream.close();
        }
    }

    public GzipHttpEntity(HttpEntity httpEntity) {
        super(httpEntity);
    }

    public final Header getContentEncoding() {
        // Header name comes from the string table; the value is gzip.
        return new BasicHeader(StringTable.$const$string(86), "gzip");
    }
}
