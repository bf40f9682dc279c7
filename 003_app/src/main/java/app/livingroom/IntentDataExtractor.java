package app.livingroom;

import android.content.Intent;

/** The link an intent was opened with, or its key uri when it has no data; null for neither. */
public final class IntentDataExtractor {
    public static String extract(Intent intent) {
        if (intent.getData() != null) {
            return intent.getData().toString();
        }
        return intent.getStringExtra("key_uri");
    }
}
