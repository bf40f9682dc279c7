/*
 * Reports the installer package name recorded for this app. PackageManager gives null when no
 * installer is known, such as for sideloaded installs.
 */
package app.livingroom;

public final class InstallerPackage implements SettingsReader {
    public final SystemServices services;

    public InstallerPackage(SystemServices systemServices) {
        this.services = systemServices;
    }

    @Override
    public final void collect() {
        Reporter.put("app_installer_package_name", this.services.packageManager.getInstallerPackageName(this.services.context.getPackageName()));
    }
}
