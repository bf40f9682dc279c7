package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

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
    /** The scope the app state services are got from; set when the provider is bound. */
    public ScopeSnapshot scope;
    /** Wall-clock times, in ms, of the app state's events; 0 until each happened. */
    public long startTimeMs;
    public long launchTimeMs;
    public long pauseTimeMs;
    public long resumeTimeMs;
    public long foregroundTimeMs;
    public long foregroundUptimeMs;
    public long lastInteractionMs;
    /** When the app state last changed, and whether that change was a resume. */
    public long stateChangeTimeMs;
    public boolean resumed;
    /** The stop that runs when no activity resumes within the delay after a pause; null when none waits. */
    public ScheduledFuture pendingStop;

    /** The app left the foreground: the pending stop has run. */
    public final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ActivityProvider.this) {
                pendingStop = null;
            }
        }
    };

    /** The app came to the foreground: a new foreground session starts. */
    public final Runnable foregroundTask = new Runnable() {
        @Override
        public void run() {
            sessionId = foregroundTimeMs;
            appSessionId = UUID.randomUUID().toString();
        }
    };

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

    /** Whether the app runs without any activity ever made, as when a service started it. */
    public final boolean isInBackground() {
        return this.startTimeMs == 0L;
    }

    /** Whether the app state's performance markers are taken: once the provider is bound. */
    public static boolean isQuickPerfEnabled(ActivityProvider provider) {
        return provider.scope != null;
    }

    /** Notes a change of the app state, and whether it was a resume. */
    public static void updateState(ActivityProvider provider, boolean resumed) {
        synchronized (provider) {
            provider.resumed = resumed;
            provider.stateChangeTimeMs = System.currentTimeMillis();
        }
    }
}
