package app.livingroom;

import android.net.Uri;

/**
 * Marks shared links with where they were shared from.
 */
public final class UriTrackingUtils {
    private UriTrackingUtils() {
    }

    /**
     * Returns the uri with the tracking parameter key set to value; a value already under that key
     * is replaced, the other query parameters keep their order.
     */
    public static Uri appendTrackingParams(Uri uri, String key, String value) {
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String existing : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, existing);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build();
    }
}
