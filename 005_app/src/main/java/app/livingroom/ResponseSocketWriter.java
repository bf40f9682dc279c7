/*
 * Writes a proxied HTTP response back over a local socket: first a length-prefixed block of header
 * lines, then the raw body bytes. Synthetic headers for time to first byte, status code and error
 * reason are gathered first, then the upstream response headers, all into one map. On an I/O
 * failure the upstream request is cancelled. In every case the socket is released and the
 * response, body stream and output stream are closed.
 */
package app.livingroom;

import android.net.LocalSocket;

import com.facebook.http.common.FbHttpRequestProcessor;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

public final class ResponseSocketWriter {
    public final LocalSocketProxyManager settings;
    public final LocalSocket socket;
    public final String key;

    public ResponseSocketWriter(LocalSocketProxyManager settings, LocalSocket socket, String key) {
        this.settings = settings;
        this.socket = socket;
        this.key = key;
    }

    public final void writeResponse(ProxyResponse response) {
        InputStream content = null;
        // Body copy buffer; each read moves at most 4096 bytes.
        byte[] bArr = new byte[4096];
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(this.socket.getOutputStream());
            // A HashMap, so a later put with the same name replaces an earlier one: an upstream
            // header called status-code overrides the synthetic one, repeated upstream names keep
            // their last value, and the order of lines is unspecified.
            Map<String, String> hashMap = new HashMap<>();
            // Synthetic entries are added only when they carry a value: a time to first byte above
            // 0, a status code of 0 or more, and a non-null error reason.
            if (response.timeToFirstByteMs > 0) {
                hashMap.put("up-ttfb", Long.toString(response.timeToFirstByteMs));
            }
            if (response.statusCode >= 0) {
                hashMap.put("status-code", Integer.toString(response.statusCode));
            }
            if (response.errorReason != null) {
                hashMap.put("error-reason", response.errorReason);
            }
            if (response.response != null) {
                for (Header header : response.response.getAllHeaders()) {
                    hashMap.put(header.getName(), header.getValue());
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                stringBuilder.append((String) entry.getKey()).append(": ").append((String) entry.getValue()).append("\r\n");
            }
            // Header block is sent length-prefixed, followed by the raw body
            byte[] bytes = stringBuilder.toString().getBytes();
            // writeInt sends four big-endian bytes. For the single line status-code: 200 plus
            // CRLF, the block is 18 bytes, so the prefix is 00 00 00 12. The text is encoded in
            // the platform default charset.
            dataOutputStream.writeInt(bytes.length);
            dataOutputStream.write(bytes);
            // With deferFlush set, no flush happens here; closing the stream in finally still
            // pushes out any buffered bytes.
            if (!this.settings.deferFlush) {
                dataOutputStream.flush();
            }
            if (response.response != null && response.response.getEntity() != null) {
                content = response.response.getEntity().getContent();
            }
            if (content != null) {
                while (true) {
                    int read = content.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    // The body follows without a length of its own, copied until read reports end
                    // of stream.
                    dataOutputStream.write(bArr, 0, read);
                }
                if (!this.settings.deferFlush) {
                    dataOutputStream.flush();
                }
            }
        } catch (IOException e) {
            LocalSocketProxyManager.logIoError(e);
            if (response != null) {
                NetworkRequest request = response.request;
                if (request != null) {
                    // The upstream request is cancelled through the request processor from the
                    // response owner's injector.
                    FbHttpRequestProcessor.getInstance(response.requestScope.owner.injectorContext).cancelRequest(request);
                }
            }
        } finally {
            // Cleanup runs in this order whether writing succeeded or failed. Each close swallows
            // its own IOException, so one failure does not skip the later steps.
            LocalSocketProxyManager.releaseSocket(this.key, this.socket);
            if (response != null) {
                try {
                    ((Closeable) response).close();
                } catch (IOException e) {
                }
            }
            if (content != null) {
                try {
                    content.close();
                } catch (IOException e) {
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
