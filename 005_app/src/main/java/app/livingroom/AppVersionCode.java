/*
 * Produces a signal with the package's baseRevisionCode. It gives an ERROR-state signal instead
 * when package info is missing or the platform is below API 22, where PackageInfo has no
 * baseRevisionCode.
 */
package app.livingroom;

import android.os.Build;

public final class AppVersionCode implements SignalProvider {
    public final PackageState packageState;

    public AppVersionCode(PackageState packageState) {
        this.packageState = packageState;
    }

    @Override
    public final Signal2 collect() {
        if (this.packageState.packageInfo == null || Build.VERSION.SDK_INT < 22) {
            return this.packageState.createIntegerSignal(VisibilityState2.ERROR);
        }
        return this.packageState.createIntSignal(this.packageState.packageInfo.baseRevisionCode);
    }
}
