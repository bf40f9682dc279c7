package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The content view of the activity behind a context: where overlays, popovers and attachment
 * listeners hang when they need the whole screen. Null when the context has no activity.
 */
public final class ViewFactory {
    private ViewFactory() {
    }

    public static View getContentView(Context context) {
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        return activity == null ? null : activity.findViewById(android.R.id.content);
    }

    public static View createView(Context context) {
        return getContentView(context);
    }

    public static View create(Context context) {
        return getContentView(context);
    }
}
