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

    /** Who the download is for, in logs; null when not given. */
    public String callerTag;
    public DownloadPriority priority = DownloadPriority.DEFAULT;

    public DownloadRequest(Uri uri, StreamProcessor streamProcessor, CallerContext callerContext, String callerTag, DownloadPriority priority) {
        this(uri, streamProcessor, callerContext);
        this.callerTag = callerTag;
        this.priority = priority;
    }

    public DownloadRequest(Uri uri, StreamProcessor streamProcessor, CallerContext callerContext) {
        this.uri = uri;
        this.streamProcessor = streamProcessor;
        this.callerContext = callerContext;
    }
}
