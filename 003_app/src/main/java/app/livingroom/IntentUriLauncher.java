package app.livingroom;

import android.content.Context;
import android.net.Uri;

/**
 * Opens a URI by starting the activity that takes the intent its builder makes for it.
 */
public final class IntentUriLauncher extends UriLauncher {
    private final ActionIntentBuilder intentBuilder;

    public IntentUriLauncher(ActionIntentBuilder intentBuilder) {
        this.intentBuilder = intentBuilder;
    }

    @Override
    public final boolean launch(Uri uri, Context context) {
        return IntentLauncher.launch(this.intentBuilder.build(uri), context);
    }
}
