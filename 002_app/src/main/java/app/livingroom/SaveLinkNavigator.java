package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Hands an action (warm up, save link, close, inject cookies, ...) to the in-app browser as a
 * broadcast that stays inside the app, with the action's extras and whether the browser is kept
 * warm.
 */
public final class SaveLinkNavigator {
    private SaveLinkNavigator() {
    }

    public static void dispatch(Context context, String action, Bundle extras, boolean warmUp) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("BrowserLiteIntent.EXTRA_WARM_UP", warmUp);
        context.sendBroadcast(intent);
    }

    public static void navigate(Context context, String action, Bundle extras, boolean warmUp) {
        dispatch(context, action, extras, warmUp);
    }
}
