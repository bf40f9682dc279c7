package app.livingroom;

import android.content.Context;
import android.net.Uri;

/** Claims the URIs it can open. A handler that claims a URI opens it; others pass it on. */
public interface UriHandler {
    boolean handleUri(Uri uri, Context context);

    default void open(Uri uri, Context context) {
        handleUri(uri, context);
    }
}
