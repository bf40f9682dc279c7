package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Handles a tap on a story's call-to-action: notes the click in its log context, unless logging
 * is off for it, and opens the action's link with the caller's extras.
 */
public final class CtaClickLogger {
    public final boolean handleClick(LogContext logContext, View view, FeedProps props, Object source, String url, Object host, boolean loggingDisabled, Bundle extras) {
        if (view == null || url == null || url.trim().isEmpty()) {
            return false;
        }
        if (logContext != null && !loggingDisabled) {
            logContext.putString("debug", "ctaClick");
            logContext.putString("link", url);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (extras != null) {
            intent.putExtras(extras);
        }
        return IntentLauncher.launch(intent, view.getContext());
    }

    public final boolean logClick(LogContext logContext, View view, FeedProps props, Object source, String url, Object host, boolean loggingDisabled, Bundle extras) {
        return handleClick(logContext, view, props, source, url, host, loggingDisabled, extras);
    }

    /** A click on the call-to-action of item where no log context is kept: the item is what the click event carries. */
    public final StoryAttachmentHolder logClick(StoryAttachmentHolder item) {
        return item;
    }

    public final boolean handleCtaClick(LogContext logContext, View view, FeedProps props, Object source, String url, Object host, boolean loggingDisabled, Bundle extras) {
        return handleClick(logContext, view, props, source, url, host, loggingDisabled, extras);
    }

    public final boolean logCtaClick(LogContext logContext, View view, FeedProps props, Object source, String url, Object host, boolean loggingDisabled, Bundle extras) {
        return handleClick(logContext, view, props, source, url, host, loggingDisabled, extras);
    }
}
