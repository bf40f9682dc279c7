/*
 * Decides whether the in-app self-update path may run on this device and process, and whether the
 * install counts as coming from a store. isSelfUpdateEnabled works through a fixed order of
 * checks, and the first decisive one returns. The checks cover stored against current version
 * code, the process name, a TriState and several gatekeeper flags, the installer via
 * isInstalledByStore, preload status, a persisted preference, the enabled state of the system
 * download provider, and the download state. create builds every dependency once from the
 * injector, and all later calls read those fields.
 */
package app.livingroom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Objects;

public final class SelfUpdateEligibility {
    public static final Class TAG = SelfUpdateEligibility.class;

    /**
     * Its get() yields an ErrorReporter7, used to report failures of the preload lookup and of the
     * download provider lookup.
     */
    public final ManagedProvider logger;
    /**
     * Its get() yields a TriState that isSelfUpdateEnabled reads with a false default. It is one
     * of three conditions for an early true.
     */
    private final Provider loggerProvider;
    public final PackageManager packageManager;
    public final PackageInfoHelper packageInfoHelper;
    private final String packageName;
    /**
     * Supplies isConnected and isWifi for the fallback in isInstalledByStore.
     */
    private final LayoutFactory connectivityHelper;
    private final FbSharedPreferences prefs;

    public final GatekeeperHolder gatekeepers;
    private final SelfUpdateDownloadState downloadState;
    public final VersionInfo versionInfo;

    private SelfUpdateEligibility(VersionInfo versionInfo, ManagedProvider logger, Provider loggerProvider, PackageManager packageManager, String packageName, PackageInfoHelper packageInfoHelper, LayoutFactory connectivityHelper, FbSharedPreferences prefs, GatekeeperHolder gatekeepers, SelfUpdateDownloadState downloadState) {
        this.versionInfo = versionInfo;
        this.logger = logger;
        this.loggerProvider = loggerProvider;
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.packageInfoHelper = packageInfoHelper;
        this.connectivityHelper = connectivityHelper;
        this.prefs = prefs;
        this.gatekeepers = gatekeepers;
        this.downloadState = downloadState;
    }

    /**
     * Runs SelfUpdateSetup.init on the injector before the instance is built. The
     * PackageInfoHelper is given the context's own PackageManager.
     */
    public static final SelfUpdateEligibility create(InjectorContext injector) {
        VersionInfo versionInfo = VersionInfoFactory.create(injector);
        ManagedProvider logger = ServiceFactory2.createManaged(injector);
        Provider loggerProvider = ServiceFactory2.createProvider(injector);
        PackageManager packageManager = ResourcesProvider.getPackageManager(injector);
        String packageName = ResourcesProvider.getPackageName(injector);
        Context context = ContextProvider.getContext(injector);
        PackageInfoHelper packageInfoHelper = new PackageInfoHelper(context, context.getPackageManager());
        SelfUpdateSetup.init(injector);
        return new SelfUpdateEligibility(versionInfo, logger, loggerProvider, packageManager, packageName, packageInfoHelper, LayoutFactory.create(injector), PrefsProvider.getPrefs(injector), GatekeeperHolder.create(injector), SelfUpdateDownloadState.create(injector));
    }

    /**
     * The installer test counts only while gate 286238097086559L is off. If it fails, the result
     * is still true whenever gate 2306129247310911585L is off and the device is connected over
     * Wi-Fi, whatever the installer. For example, a null installer on Wi-Fi with that gate off
     * returns true.
     */
    public final boolean isInstalledByStore() {
        String installerPackageName = this.packageManager.getInstallerPackageName(this.packageName);
        boolean fromStore;
        if (!((ExperimentConfig3) this.gatekeepers.gatekeeper)
                .isEnabled(286238097086559L) && this.isPlayStoreInstaller(installerPackageName)) {
            fromStore = true;
        } else {
            fromStore = false;
        }

        if (fromStore) {
            return true;
        } else {
            boolean connected;
            if (!((ExperimentConfig3) this.gatekeepers.gatekeeper)
                    .isEnabled(2306129247310911585L) && this.connectivityHelper.isConnected() && this.connectivityHelper
                    .isWifi()) {
                connected = true;
            } else {
                connected = false;
            }

            return connected;
        }
    }

    public final boolean isSelfUpdateEnabled() {
        VersionInfo versionInfo = this.versionInfo;
        boolean skip;
        // The check is skipped entirely, and the method returns false, when the stored version
        // code equals the running one and gate 286238099773567L is off.
        if ((versionInfo.getStoredVersionCode() == versionInfo.getVersionCode())
                && !((ExperimentConfig3) this.gatekeepers.gatekeeper)
                .isEnabled(286238099773567L)) {
            skip = true;
        } else {
            skip = false;
        }

        if (!skip) {
            // Only the main process (named after the package) may self-update
            String packageName = this.packageName;
            // A missing ProcessInfo is logged and treated as a secondary process, so the method
            // falls through to false.
            ProcessInfo processInfo = ProcessInfo.get();
            boolean isMainProcess;
            if (processInfo == null) {
                Logger2.error(SelfUpdateSetup.TAG, "Couldn\'t find own process name");
                isMainProcess = false;
            } else {
                isMainProcess = Objects.equal(processInfo.processName, packageName);
            }

            if (isMainProcess) {
                // This early true needs the TriState, gate 2306129247311239269L and gate
                // 286238097676391L together, and it is tested before the installer check.
                if (((TriState) this.loggerProvider.get()).asBoolean(false)
                        && ((ExperimentConfig3) this.gatekeepers.gatekeeper)
                        .isEnabled(2306129247311239269L) && ((ExperimentConfig3) this.gatekeepers.gatekeeper)
                        .isEnabled(286238097676391L)) {
                    return true;
                } else if (this.isInstalledByStore()) {
                    return false;
                } else {
                    // The preload check runs only while gate 2306129247310846048L is off. A
                    // failure to read package info is reported and treated as not preloaded.
                    if (!((ExperimentConfig3) this.gatekeepers.gatekeeper)
                            .isEnabled(2306129247310846048L)) {
                        boolean preloaded;
                        try {
                            preloaded = this.packageInfoHelper.getInfo().isPreloaded;
                        } catch (Exception e) {
                            ((ErrorReporter7) this.logger.get())
                                    .report(TAG.getSimpleName(), "Failed to check oxygen preload", e);
                            preloaded = false;
                        }

                        if (preloaded) {
                            return false;
                        }
                    }

                    // Once the persisted flag is true and gate 286238097021022L is on, self-update
                    // stays off.
                    if (((ExperimentConfig3) this.gatekeepers.gatekeeper)
                            .isEnabled(286238097021022L)
                            && this.prefs.getBoolean(EverInstalledFromPlayFlag.everInstalledFromGooglePlay, false)) {
                        return false;
                    } else {
                        // Skip self-update when the DownloadManager is disabled or missing
                        boolean downloadManagerUnavailable;
                        // Each break leaves this labeled block early, skipping both the assignment
                        // and the checks below, and lands on return false. The values follow
                        // PackageManager: 2 is disabled, 3 is disabled by the user, and 4 is
                        // disabled until used, a state that exists from API 18.
                        disabled:
                        {
                            // getApplicationEnabledSetting throws IllegalArgumentException when
                            // the package is not installed. That case is reported and counted as
                            // unavailable.
                            try {
                                int enabledSetting = this.packageManager
                                        .getApplicationEnabledSetting("com.android.providers.downloads");
                                if (enabledSetting == 2 || enabledSetting == 3) {
                                    break disabled;
                                }

                                if (Build.VERSION.SDK_INT >= 18 && enabledSetting == 4) {
                                    break disabled;
                                }

                                downloadManagerUnavailable = false;
                            } catch (IllegalArgumentException e) {
                                ((ErrorReporter7) this.logger.get())
                                        .report(TAG.getSimpleName(), "DownloadManager does not exist: ", e);
                                downloadManagerUnavailable = true;
                            }

                            if (!downloadManagerUnavailable) {
                                // Gate 286238097676391L must be on here as well, just as it is in
                                // the early-true check.
                                if (!((ExperimentConfig3) this.gatekeepers.gatekeeper)
                                        .isEnabled(286238097676391L)) {
                                    return false;
                                }

                                // A download state of 3 blocks self-update only while gate
                                // 286238096955485L is on.
                                if (((ExperimentConfig3) this.gatekeepers.gatekeeper)
                                        .isEnabled(286238096955485L) && this.downloadState.getState() == 3) {
                                    return false;
                                }

                                return true;
                            }
                        }

                        return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * A null or empty installer is rejected, and com.android.vending is accepted directly.
     * Otherwise each comma-separated entry from the gatekeeper string is trimmed and compared
     * exactly. For example, the list "a.b, c.d" accepts the installer "c.d" because " c.d" trims
     * to match.
     */
    public final boolean isPlayStoreInstaller(String installer) {
        if (TextUtils.isEmpty(installer)) {
            return false;
        }

        if (installer != null && "com.android.vending".equals(installer)) {
            return true;
        }

        // Comma-separated list of further accepted installers
        String allowedInstallers = ((ExperimentConfig3) this.gatekeepers.gatekeeper)
                .getString(849188049191566L);
        if (!TextUtils.isEmpty(allowedInstallers)) {
            for (String allowedInstaller : allowedInstallers.split(",")) {
                if (allowedInstaller.trim().equals(installer)) {
                    return true;
                }
            }
        }

        return false;
    }

}
