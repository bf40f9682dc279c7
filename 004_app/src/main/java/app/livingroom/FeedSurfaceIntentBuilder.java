package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the feed surface in the fragment chrome activity; its props hold no values to pass. */
public final class FeedSurfaceIntentBuilder extends IntentBuilderBase {
    private FeedSurfaceIntentBuilder() {
    }

    public static FeedSurfaceIntentBuilder create(Context context, FeedSurfaceProps props) {
        return new FeedSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
