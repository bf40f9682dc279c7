/*
 * Captures the last battery intent once at construction. It shares that intent and the context
 * with the battery readers, which all check present and the intent before reading extras.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BatteryState extends Reporter {
    public Context context;
    public Intent batteryIntent;
    public boolean present;

    public BatteryState(Context context) {
        this.context = context;
        // Sticky broadcast: passing a null receiver returns the last battery intent
        this.batteryIntent = context.registerReceiver(null, new IntentFilter(StringConstants2.get(10)));
        if (this.batteryIntent != null) {
            // A missing "present" extra counts as present; without an intent the field keeps its
            // default of false.
            this.present = this.batteryIntent.getBooleanExtra("present", true);
        }
    }
}
