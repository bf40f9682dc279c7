package app.livingroom;

import android.content.Intent;
import android.net.Uri;

/**
 * Makes the intents that carry a URI with one action.
 */
public final class ActionIntentBuilder {
    public final String action;

    public ActionIntentBuilder(String action) {
        this.action = action;
    }

    public final Intent build(Uri uri) {
        return new Intent(this.action, uri);
    }
}
