package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.util.HashSet;
import java.util.Set;

/**
 * What the conditional workers wait for, read afresh on every snapshot: whether the device is
 * online (and on a metered network or not), whether a user is logged in, whether the app is in the
 * foreground, and whether the battery is above its low mark.
 */
public final class StateMonitor {
    private static final int LOW_BATTERY_PERCENT = 15;
    private final Context context;
    public final ActivityProvider processState;
    private final Provider<String> userIdProvider;

    public StateMonitor(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
        this.processState = NetworkStateMonitor.get(injector);
        this.userIdProvider = UserIdProvider.create(injector);
    }

    public StateSnapshot snapshot() {
        Set<Enum<?>> states = new HashSet<>();
        ConnectivityManager connectivity = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            states.add(ConnectivityState.CONNECTED);
            states.add(connectivity.isActiveNetworkMetered() ? ConnectivityState.CONNECTED_METERED : ConnectivityState.CONNECTED_UNMETERED);
        }
        if (this.userIdProvider.get() != null) {
            states.add(LoginState.LOGGED_IN);
        }
        states.add(this.processState.isForeground() ? AppProcessState.FOREGROUND : AppProcessState.BACKGROUND);
        states.add(AppProcessState.FOREGROUND_OR_BACKGROUND);
        if (!isBatteryLow()) {
            states.add(BatteryLevel.NOT_LOW);
        }
        return new StateSnapshot(new StateSet(states));
    }

    /** Low means at or under the mark and not charging; an unknown battery counts as not low. */
    private boolean isBatteryLow() {
        Intent battery = this.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
            return false;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level >= 0 && scale > 0 && level * 100 / scale <= LOW_BATTERY_PERCENT;
    }
}
