package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * The map of the app's React routes: builds a route's URI from its pattern and its values, and the
 * intent that opens a route's URI.
 */
public interface ReactNavigationUriMap {
    String buildUriForRoute(Context context, FormattedString formattedString);

    Intent getIntentForUri(Context context, String uri);
}
