package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * The app's state as its activities come and go: the activity in front, how many are started,
 * and whether the app is in the foreground. The activity lifecycle dispatcher keeps the fields
 * current; the injector binds it as id 33287.
 */
public class ActivityProvider {
    public WeakReference<Activity> currentActivity;
    public int activityCount;
    public boolean isForeground;
    /** The id of the app's current foreground session. */
    public long sessionId;
    /** The app session's id as the loggers write it; null until a session has one. */
    public String appSessionId;
    /** When the app first came to the foreground (elapsed ms); 0 until it has. */
    public long startTime;

    /** The provider the injector binds. */
    public static ActivityProvider getInstance(InjectorLike injector) {
        return (ActivityProvider) ServiceLocator.get(33287, injector);
    }

    /** Whether the app is in the background, where live work such as subscriptions waits. */
    public final boolean isDisabled() {
        return !this.isForeground;
    }

    /** How long, in ms, the app's process has been running. */
    public final long getTimeSinceAppStart() {
        return SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
    }

    /** The app's activity level: how many of its activities are started. */
    public final int getCurrentValue() {
        return this.activityCount;
    }

    /** The activity level at or below which the app counts as idle: none of its activities started. */
    public final int getThreshold() {
        return 0;
    }

    public final boolean isForeground() {
        return this.isForeground;
    }

    public final com.facebook.common.util.TriState getForegroundState() {
        return com.facebook.common.util.TriState.valueOf(this.isForeground);
    }

    /** The activity in front, or null when there is none or it was collected. */
    public final Activity getActivity() {
        WeakReference<Activity> reference = this.currentActivity;
        return reference == null ? null : reference.get();
    }

    /** Whether the device has a network connection, as the activity in front sees it; false with none. */
    public final boolean isConnected() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The device's location goes out with feed requests only while the app is in the foreground. */
    public final boolean isLocationAllowed() {
        return this.isForeground;
    }
}
