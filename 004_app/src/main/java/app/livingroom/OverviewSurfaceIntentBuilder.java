package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the overview surface in the fragment chrome activity; its props hold no values to pass. */
public final class OverviewSurfaceIntentBuilder extends IntentBuilderBase {
    private OverviewSurfaceIntentBuilder() {
    }

    public static OverviewSurfaceIntentBuilder create(Context context, OverviewSurfaceProps props) {
        return new OverviewSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
