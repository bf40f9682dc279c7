package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the summary surface in the fragment chrome activity; its props hold no values to pass. */
public final class SummarySurfaceIntentBuilder extends IntentBuilderBase {
    private SummarySurfaceIntentBuilder() {
    }

    public static SummarySurfaceIntentBuilder create(Context context, SummarySurfaceProps props) {
        return new SummarySurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
