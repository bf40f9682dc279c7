package app.livingroom;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches downloads over HTTP for the stores that keep their bodies on disk. A request that can't
 * reach its server fails with an IOException.
 */
public class FileStorageFactory implements FileDownloader {
    private static final int TIMEOUT_MS = 30000;

    public static FileStorageFactory create(InjectorContext context) {
        return new FileStorageFactory();
    }

    @Override
    public Object download(DownloadRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("Download of " + request.uri + " failed with HTTP " + code);
            }
            try (InputStream stream = connection.getInputStream()) {
                return request.streamProcessor.processStream(stream, connection.getContentLengthLong(), null);
            }
        } finally {
            connection.disconnect();
        }
    }
}
