package X;

import android.content.Intent;

import app.livingroom.FeedProps;

/** Reads the feed props an intent carries under a key. */
public final class FeedPropsIntentHelper {
    private FeedPropsIntentHelper() {
    }

    public static FeedProps getFromIntent(Intent intent, String key) {
        Object value = intent.getExtras() == null ? null : intent.getExtras().get(key);
        return value instanceof FeedProps ? (FeedProps) value : null;
    }
}
