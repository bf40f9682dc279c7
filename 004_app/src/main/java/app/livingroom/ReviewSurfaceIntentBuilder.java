package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the review surface in the fragment chrome activity; its props hold no values to pass. */
public final class ReviewSurfaceIntentBuilder extends IntentBuilderBase {
    private ReviewSurfaceIntentBuilder() {
    }

    public static ReviewSurfaceIntentBuilder create(Context context, ReviewSurfaceProps props) {
        return new ReviewSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
