/*
 * Base collector that holds the context and settings and builds timestamped signals of each value
 * type. Every factory method stamps its signal with SystemClock.elapsedRealtime and the result of
 * getPackage. The constructor also captures a sticky intent once, which getIntExtraSignal and
 * subclasses read later.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.util.List;

public class SignalCollector {
    public final Intent batteryIntent;
    private final Context context;
    private final SettingsProvider config;

    public SignalCollector(Context context, SettingsProvider settingsProvider) {
        this.context = context;
        this.config = settingsProvider;
        // Registering with a null receiver returns the current sticky intent matching the filter,
        // or null if there is none. It is read once per collector and never refreshed.
        this.batteryIntent = context.registerReceiver(null, new IntentFilter(StringConstants2.getString(10)));
    }

    // Returns null when collection is disabled
    public final PackageName getPackage() {
        if (this.config.collectionMode == CollectionMode.DISABLED) {
            return null;
        }
        Context context = this.context;
        // A null context gives an empty name rather than null, so a null result from this method
        // means collection is disabled.
        String packageName = context == null ? "" : context.getPackageName();
        return new PackageName(packageName);
    }

    public final Signal2 createFloatSignal(float f) {
        return new ScalarSignal(SystemClock.elapsedRealtime(), getPackage(), f);
    }

    public final Signal2 createIntSignal(int i) {
        return new OrientationSignal(SystemClock.elapsedRealtime(), getPackage(), i);
    }

    public final Signal2 createLongSignal(long j) {
        return new FallbackSample(SystemClock.elapsedRealtime(), getPackage(), j);
    }

    public final Signal2 createIntegerSignal(Integer num) {
        SignalStatus status = new SignalStatus(num);
        return new IntegerValueSignal(SystemClock.elapsedRealtime(), getPackage(), status);
    }

    public final Signal2 createStringSignal(String str) {
        return new StringSignal(SystemClock.elapsedRealtime(), getPackage(), str);
    }

    public final Signal2 getIntExtraSignal(String str, int i) {
        Intent intent = this.batteryIntent;
        if (intent != null) {
            // getIntExtra returns the given default i when the extra is absent. A missing intent
            // gives an ERROR status signal instead.
            return createIntSignal(intent.getIntExtra(str, i));
        }
        return createIntegerSignal(VisibilityState2.ERROR);
    }

    public final Signal2 createListSignal(List list) {
        // ListSignal's constructor throws unless it supports this reason code.
        return new ListSignal(SystemClock.elapsedRealtime(), getPackage(), list, VisibilityState2.DEFAULT);
    }

    public final Signal2 createBooleanSignal(boolean z) {
        return new BooleanSignal(SystemClock.elapsedRealtime(), getPackage(), z);
    }
}
