/*
 * Reports the install reason of package-installer session 0 as an int signal. It falls back to
 * status signals when the platform is too old or when the package manager, installer or session
 * info is null.
 */
package app.livingroom;

import android.os.Build;

public final class InstallReasonProvider implements SignalProvider {
    public final PackageState collector;

    public InstallReasonProvider(PackageState packageState) {
        this.collector = packageState;
    }

    @Override
    public final Signal2 collect() {
        // getInstallReason needs API 26, so older devices get the DEFAULT status.
        if (Build.VERSION.SDK_INT < 26) {
            return this.collector.createIntegerSignal(VisibilityState2.DEFAULT);
        }
        PackageState packageState = this.collector;
        if (packageState.packageManager == null || packageState.packageManager.getPackageInstaller() == null) {
            return this.collector.createIntegerSignal(VisibilityState2.ERROR);
        }
        PackageState packageState2 = this.collector;
        // getSessionInfo returns null for an unknown session id. The session is looked up once for
        // this check and again for the value.
        if (packageState2.packageManager.getPackageInstaller().getSessionInfo(0) == null) {
            return this.collector.createIntegerSignal(VisibilityState2.ERROR);
        }
        return packageState2.createIntSignal(packageState2.packageManager.getPackageInstaller().getSessionInfo(0).getInstallReason());
    }
}
