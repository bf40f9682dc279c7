package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the hub surface in the fragment chrome activity; its props hold no values to pass. */
public final class HubSurfaceIntentBuilder extends IntentBuilderBase {
    private HubSurfaceIntentBuilder() {
    }

    public static HubSurfaceIntentBuilder create(Context context, HubSurfaceProps props) {
        return new HubSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
