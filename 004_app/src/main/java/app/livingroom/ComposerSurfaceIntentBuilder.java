package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the composer surface in the fragment chrome activity; its props hold no values to pass. */
public final class ComposerSurfaceIntentBuilder extends IntentBuilderBase {
    private ComposerSurfaceIntentBuilder() {
    }

    public static ComposerSurfaceIntentBuilder create(Context context, ComposerSurfaceProps props) {
        return new ComposerSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
