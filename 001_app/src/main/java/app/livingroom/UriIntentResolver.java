package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * Maps an app URI to the intent that opens it, or null when no screen takes it.
 */
public interface UriIntentResolver {
    Intent getIntentForUri(Context context, String uri);
}
