/*
 * create keeps only the screen component. createIntent builds an intent with no action or
 * component, limits it to the caller's package when a context is given, and copies the component's
 * bundle in as extras.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Makes the intent that opens a resolved screen, carrying the screen's arguments as extras. */
public final class ScreenIntentFactory {
    public final ScreenComponent screenComponent;

    private ScreenIntentFactory(ScreenComponent screenComponent) {
        this.screenComponent = screenComponent;
    }

    public static ScreenIntentFactory create(Context context, ScreenComponent screenComponent) {
        return new ScreenIntentFactory(screenComponent);
    }

    public final Intent createIntent(Context context) {
        Intent intent = new Intent();
        // A null context leaves the package unset, so the intent is not limited to this app.
        if (context != null) {
            intent.setPackage(context.getPackageName());
        }
        intent.putExtras(this.screenComponent.getBundle());
        return intent;
    }
}
