package app.livingroom;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Starts activities from intents, from any context: one that is not an activity starts the
 * activity in a new task. An intent that no activity takes is logged and dropped.
 */
public final class IntentLauncher {
    private static final String TAG = "IntentLauncher";

    /** True when an activity took intent; a URI that no route maps gives no intent, which is dropped. */
    public static boolean launch(Intent intent, Context context) {
        if (intent == null) {
            Log.w(TAG, "No intent to start");
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
            return false;
        }
    }

    /** Starts intent for a result the activity receives under requestCode; true when an activity took it. */
    public static boolean launchActivityForResult(Intent intent, int requestCode, Activity activity) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
            return false;
        }
    }

    /** Starts an activity of another app, such as a share target; true when one took intent. */
    public static boolean launchOutside(Intent intent, Context context) {
        return launch(intent, context);
    }

    /** Starts the system package installer on intent; true when it took the intent. */
    public static boolean launchInstall(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean launchIntent(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean launchFallbackIntent(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean launchActivity(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean startActivity(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean start(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean open(Intent intent, Context context) {
        return launch(intent, context);
    }

    public static boolean navigate(Intent intent, Context context) {
        return launch(intent, context);
    }

    /** True when a service took intent. */
    public static boolean startService(Intent intent, Context context) {
        return context.startService(intent) != null;
    }

    public static boolean stopService(Intent intent, Context context) {
        return context.stopService(intent);
    }

    public static boolean startActivityForResult(Intent intent, int requestCode, Activity activity) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
            return false;
        }
    }

    public static boolean launchForResult(Intent intent, int requestCode, Activity activity) {
        return startActivityForResult(intent, requestCode, activity);
    }

    public static boolean launchForResult(Intent intent, int requestCode, Fragment fragment) {
        return startActivityForResult(intent, requestCode, fragment);
    }

    public static boolean startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        try {
            fragment.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent, e);
            return false;
        }
    }

    public static boolean startForResult(Intent intent, int requestCode, Activity activity) {
        return startActivityForResult(intent, requestCode, activity);
    }

    public static boolean startForResult(Intent intent, int requestCode, Fragment fragment) {
        return startActivityForResult(intent, requestCode, fragment);
    }

    /** Opens one of the app's own screens. */
    public static boolean launchInternal(Intent intent, Context context) {
        return startActivity(intent, context);
    }

    private static final IntentLauncher INSTANCE = new IntentLauncher();

    /** The launcher, for callers that hold one; its methods need no state. */
    public static IntentLauncher getInstance(InjectorLike injector) {
        return INSTANCE;
    }
}
