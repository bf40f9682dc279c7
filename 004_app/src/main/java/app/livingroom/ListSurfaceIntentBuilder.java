package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the list surface in the fragment chrome activity; its props hold no values to pass. */
public final class ListSurfaceIntentBuilder extends IntentBuilderBase {
    private ListSurfaceIntentBuilder() {
    }

    public static ListSurfaceIntentBuilder create(Context context, ListSurfaceProps props) {
        return new ListSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
