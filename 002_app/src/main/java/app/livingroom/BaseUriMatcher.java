package app.livingroom;

import android.net.Uri;

/** Decides whether a URI is one that a screen may open or trust. */
public abstract class BaseUriMatcher {
    public abstract boolean matches(Uri uri);
}
