package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.intent.feed.IFeedIntentBuilder;

import java.util.Map;

/**
 * Opens a profile from a story's avatar through the feed's intent builder, with the extras and
 * tracking map, and tells the callback whether a screen took it.
 */
public final class FeedLaunchCallback {
    public final String url;
    public final Bundle extras;
    public final Map trackingMap;
    public final ShareCallback callback;
    public final LogContext logContext;

    public FeedLaunchCallback(String url, Bundle extras, Map trackingMap, ShareCallback callback, LogContext logContext) {
        this.url = url;
        this.extras = extras;
        this.trackingMap = trackingMap;
        this.callback = callback;
        this.logContext = logContext;
    }

    public final boolean launch(Context context, IFeedIntentBuilder intentBuilder) {
        boolean launched = intentBuilder.handleUri(context, this.url, this.extras, this.trackingMap);
        if (this.logContext != null) {
            this.logContext.putString("launched_uri", this.url);
        }
        if (this.callback != null) {
            if (launched) {
                this.callback.onSuccess();
            } else {
                this.callback.onFailure();
            }
        }
        return launched;
    }
}
