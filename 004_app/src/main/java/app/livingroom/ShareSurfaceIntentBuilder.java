package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the share surface in the fragment chrome activity; its props hold no values to pass. */
public final class ShareSurfaceIntentBuilder extends IntentBuilderBase {
    private ShareSurfaceIntentBuilder() {
    }

    public static ShareSurfaceIntentBuilder create(Context context, ShareSurfaceProps props) {
        return new ShareSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
