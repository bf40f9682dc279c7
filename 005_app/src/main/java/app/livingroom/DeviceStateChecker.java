package app.livingroom;

import android.content.Context;
import android.os.PowerManager;

/**
 * Whether the device is in doze (idle) mode, when background work is best left for later.
 */
public final class DeviceStateChecker {
    private final Context context;

    public DeviceStateChecker(final InjectorLike injector) {
        this.context = ContextProvider.getAppContext(injector);
    }

    public final boolean isDeviceIdle() {
        final PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isDeviceIdleMode();
    }
}
