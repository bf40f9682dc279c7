package app.livingroom;

import android.content.Context;
import android.os.PowerManager;

/**
 * The "power" service may be null, so every power reader checks for that first.
 */
public final class PowerState extends Reporter {
    public final PowerManager powerManager;

    public PowerState(Context context) {
        this.powerManager = (PowerManager) context.getSystemService("power");
    }
}
