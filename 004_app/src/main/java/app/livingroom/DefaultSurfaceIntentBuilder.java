package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the default surface in the fragment chrome activity; its props hold no values to pass. */
public final class DefaultSurfaceIntentBuilder extends IntentBuilderBase {
    private DefaultSurfaceIntentBuilder() {
    }

    public static DefaultSurfaceIntentBuilder create(Context context, DefaultSurfaceProps props) {
        return new DefaultSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
