package app.livingroom;

import android.content.Context;
import android.net.Uri;

/**
 * Opens a URI from a context, in whatever screen or app handles it.
 */
public abstract class UriLauncher {
    /**
     * The launcher that opens a URI the way a tapped link is opened: as an ACTION_VIEW intent.
     */
    public static UriLauncher create(InjectorContext injectorContext) {
        return new IntentUriLauncher(new ActionIntentBuilder("android.intent.action.VIEW"));
    }

    /**
     * True when something took the URI.
     */
    public abstract boolean launch(Uri uri, Context context);

    public boolean launch(Context context, String uri) {
        return launch(Uri.parse(uri), context);
    }
}
