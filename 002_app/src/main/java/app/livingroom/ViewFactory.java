package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The content view of the activity behind a context: where overlays, popovers and attachment
 * listeners hang when they need the whole screen. Null when the context has no activity.
 */
public final class ViewFactory {
    /** The provider the views of a notification bucket are made with; null for the static uses. */
    public APAProviderShape0S0000000 provider;

    private ViewFactory() {
    }

    public ViewFactory(APAProviderShape0S0000000 provider) {
        this.provider = provider;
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
