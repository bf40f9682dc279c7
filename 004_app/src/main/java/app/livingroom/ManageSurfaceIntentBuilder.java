package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the manage surface in the fragment chrome activity; its props hold no values to pass. */
public final class ManageSurfaceIntentBuilder extends IntentBuilderBase {
    private ManageSurfaceIntentBuilder() {
    }

    public static ManageSurfaceIntentBuilder create(Context context, ManageSurfaceProps props) {
        return new ManageSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
