/*
 * Reads several int extras from the battery intent held by a BatteryInfoProvider and returns them
 * as a map signal keyed by the caller's names.
 */
package app.livingroom;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Set;

public final class IntentExtrasProvider implements SignalProvider {
    public final BatteryInfoProvider intentSource;
    /**
     * Maps each output key to the name of the intent extra to read.
     */
    public final HashMap extraKeys;

    public IntentExtrasProvider(BatteryInfoProvider batteryInfoProvider, HashMap hashMap) {
        this.intentSource = batteryInfoProvider;
        this.extraKeys = hashMap;
    }

    @Override
    public final Signal2 collect() {
        BatteryInfoProvider batteryInfoProvider = this.intentSource;
        HashMap hashMap = this.extraKeys;
        if (batteryInfoProvider.batteryIntent == null) {
            return batteryInfoProvider.createIntegerSignal(VisibilityState2.ERROR);
        }
        HashMap hashMap2 = new HashMap();
        for (String str : (Set<String>) hashMap.keySet()) {
            // A missing extra yields Integer.MIN_VALUE. For an entry ("a", "b"), the result maps a
            // to extra b's value or to that sentinel.
            hashMap2.put(str, batteryInfoProvider.batteryIntent.getIntExtra((String) hashMap.get(str), Integer.MIN_VALUE));
        }
        return new MapSignal(SystemClock.elapsedRealtime(), batteryInfoProvider.getPackage(), hashMap2);
    }
}
