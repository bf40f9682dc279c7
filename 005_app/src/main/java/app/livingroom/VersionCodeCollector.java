/*
 * Reports the app's version code from the shared PackageInfo: a long from getLongVersionCode on
 * API 28 and later, the int versionCode before that, and UNAVAILABLE when no PackageInfo is held.
 */
package app.livingroom;

import android.os.Build;

public final class VersionCodeCollector implements SignalProvider 
{
    public final PackageState source;

    public VersionCodeCollector(PackageState packageState) {
        this.source = packageState;
    }

    @Override 
    public final Signal2 collect() {
        Signal2 signal;
        if (this.source.packageInfo != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                signal = this.source.createLongSignal(this.source.packageInfo.getLongVersionCode());
            } else {
                signal = this.source.createIntSignal(this.source.packageInfo.versionCode);
            }
        } else {
            signal = this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
        }
        return signal;
    }
}
