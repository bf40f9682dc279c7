package app.livingroom;

import android.net.Uri;

/** The content URIs the app's provider answers, one path per content type. */
public final class ContentUriFactory {
    private ContentUriFactory() {
    }

    public static Uri get(Integer type) {
        return Uri.parse("content://com.jalsator.runtime/" + type);
    }
}
