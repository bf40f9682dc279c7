package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the tab surface in the fragment chrome activity; its props hold no values to pass. */
public final class TabSurfaceIntentBuilder extends IntentBuilderBase {
    private TabSurfaceIntentBuilder() {
    }

    public static TabSurfaceIntentBuilder create(Context context, TabSurfaceProps props) {
        return new TabSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
