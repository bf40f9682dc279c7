package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Makes the intent that opens a route's screen in the app's fragment host.
 */
public final class RouteIntentFactory {
    /** The fragment host's id of the page transparency screen. */
    private static final int PAGE_TRANSPARENCY_FRAGMENT = 572;

    private RouteIntentFactory() {
    }

    public static Intent createIntent(Context context, TransparencyRoute route) {
        ComponentName componentName = ((ComponentNameHolder) ServiceLocator.get(8609, ServiceLocator.get(context))).componentName;
        return new Intent().setComponent(componentName)
                .putExtra("target_fragment", PAGE_TRANSPARENCY_FRAGMENT)
                .putExtra("page_id", route.pageId)
                .putExtra("initial_tab", route.initialTab);
    }
}
