/*
 * Reports whether this app may request package installs as a boolean signal, falling back to
 * UNSUPPORTED below API 26 or to UNAVAILABLE when the shared PackageState has no PackageManager.
 */
package app.livingroom;

import android.os.Build;

public final class CanRequestPackageInstallsCollector implements SignalProvider
{
    public final PackageState source;

    public CanRequestPackageInstallsCollector(PackageState packageState) {
        this.source = packageState;
    }

    @Override 
    public final Signal2 collect() {
        return Build.VERSION.SDK_INT < 26 
            ? this.source.createIntegerSignal(VisibilityState2.UNSUPPORTED) 
        : this.source.packageManager != null 
            ? this.source.createBooleanSignal(this.source.packageManager.canRequestPackageInstalls()) 
        : this.source.createIntegerSignal(VisibilityState2.UNAVAILABLE);
    }
}
