package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the detail surface in the fragment chrome activity; its props hold no values to pass. */
public final class DetailSurfaceIntentBuilder extends IntentBuilderBase {
    private DetailSurfaceIntentBuilder() {
    }

    public static DetailSurfaceIntentBuilder create(Context context, DetailSurfaceProps props) {
        return new DetailSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
