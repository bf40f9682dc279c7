package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * An HTTP download: where from, what turns the body into the result, and who asks for it.
 */
public final class DownloadRequest {
    public final Uri uri;
    public final StreamProcessor streamProcessor;
    public final CallerContext callerContext;

    public DownloadRequest(Uri uri, StreamProcessor streamProcessor, CallerContext callerContext) {
        this.uri = uri;
        this.streamProcessor = streamProcessor;
        this.callerContext = callerContext;
    }
}
