/*
 * Reads the whole content behind a URI through the content resolver and returns it as a Base64
 * string.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriBase64Encoder {
    public static String encode(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Content is copied in 4096-byte chunks into an in-memory buffer, so memory use grows with
        // the content size.
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                int read = inputStream.read(buffer, 0, buffer.length);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byte[] bytes = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                    inputStream.close();
                    // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded output.
                    return Base64.encodeToString(bytes, 0);
                }
            }
        } finally {
            // Closes the stream on every exit, including when a read throws.
            inputStream.close();
        }
    }
}
