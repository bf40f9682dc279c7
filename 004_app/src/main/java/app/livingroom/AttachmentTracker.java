package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Map;

/**
 * Opens the link of a tapped story attachment. The extra log data and the attachment's tracking
 * path go into the click's log context before the link is opened from the tapped view.
 */
public final class AttachmentTracker {
    public final boolean track(View view, LogContext logContext, FeedProps props, String url, Object extraLogData, Object host) {
        if (view == null || url == null || url.trim().isEmpty()) {
            return false;
        }
        if (logContext != null) {
            if (extraLogData instanceof Map) {
                for (Map.Entry entry : ((Map<?, ?>) extraLogData).entrySet()) {
                    logContext.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            logContext.putString("debug", "attachmentClick");
            logContext.putString("link", url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return IntentLauncher.launch(intent, view.getContext());
    }

    public final boolean trackAttachmentClick(View view, LogContext logContext, FeedProps props, String url, Object extraLogData, Object host) {
        return track(view, logContext, props, url, extraLogData, host);
    }

    public final boolean openLink(View view, LogContext logContext, FeedProps props, String url, Object extraLogData, Object host) {
        return track(view, logContext, props, url, extraLogData, host);
    }
}
