/*
 * Searches device storage for a downloaded apk that can update this app and, when one is found,
 * prompts the user through a notification to install it. If a gatekeeper allows, init queues a
 * ScanTask on the executor, which calls scanForApks. That method is throttled by a stored
 * last-scan time and lists configured third-party download directories plus the public Downloads
 * directory. It keeps as candidate the highest-version apk whose package matches this app or a
 * stored previous name and whose signatures equal the installed app's. The candidate, the cached
 * own package info and a per-instance session id live in fields shared across scans, and every
 * analytics event carries that session id.
 */
package app.livingroom;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.selfupdate2.SelfApkUpdateService;

import X.NotificationBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApkUpdateScanner implements Initializable {
    /**
     * The candidate apk and its package info are only ever replaced, never cleared. One found in
     * an earlier scan on the same instance stays and is notified again, unless a later scan finds
     * a strictly higher version code.
     */
    public File candidateApk;
    public PackageInfo candidatePackageInfo;
    public final Clock5 clock;
    private final ExecutorService executor;
    public ScopeSnapshot injector;
    /**
     * Fetched with signatures the first time a matching apk is checked, then reused for every
     * later comparison. A failed fetch leaves it null, so the next matching apk retries.
     */
    public PackageInfo ownPackageInfo;
    /**
     * A random id created once per scanner and attached to every scan event and to the error
     * extras, so all events from one instance share it.
     */
    public final String sessionId = UuidGenerator.generate().toString();

    public ApkUpdateScanner(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(13, injectorContext);
        this.clock = ClockProvider.create();
        ExecutorHolder executorHolder = (ExecutorHolder) ServiceLocator.getService(12, 33597, this.injector);
        ExecutorService executorService = (ExecutorService) ServiceLocator.getService(11, 33937, this.injector);
        // init hands each scan to this executor rather than running it inline.
        this.executor = new SerialExecutor(executorHolder.executor, executorService);
    }

    /**
     * Returns the string stored under the previous-version-name preference, or null when it is
     * missing or empty. scanForApks compares it against apk package names, so an apk under that
     * stored name is also accepted.
     */
    public static String getPreviousPackageName(ApkUpdateScanner scanner) {
        return PendingInstallState.getPreviousVersionName((FbSharedPreferences) ServiceLocator.getService(8, 25872, scanner.injector));
    }

    private void showInstallNotification(PackageInfo packageInfo, File file) {
        // The intent targets the update service class with the install action and the apk's
        // absolute path, and setPackage limits it to this app's package.
        Intent intent = new Intent((Context) ServiceLocator.getService(1, 41360, this.injector), SelfApkUpdateService.class);
        intent.setAction(SelfApkUpdateService.ACTION_INSTALL_APK);
        intent.putExtra(SelfApkUpdateService.EXTRA_APK_PATH, file.getAbsolutePath());
        Context context = (Context) ServiceLocator.getService(1, 41360, this.injector);
        intent.setPackage(context.getPackageName());
        // The request code is fixed at 0, and intents that differ only in extras count as the same
        // pending intent. The flag passed here therefore decides what happens to one already
        // created for an older path.
        PendingIntent service = PendingIntent.getService(context, 0, intent, 268435456);
        NotificationBuilder create = ((NotificationBuilderProvider) ServiceLocator.getService(9, 25429, this.injector)).create();
        create.setSmallIcon(2131235148);
        create.setContentTitle(((Context) ServiceLocator.getService(1, 41360, this.injector)).getResources().getString(2131830762, new Object[]{(String) ServiceLocator.getService(3, 25868, this.injector)}));
        create.setContentText(((Context) ServiceLocator.getService(1, 41360, this.injector)).getResources().getString(2131830751, new Object[]{(String) ServiceLocator.getService(3, 25868, this.injector)}));
        create.setContentIntent(service);
        create.setAutoCancel(true);
        ((NotificationManager) ServiceLocator.getService(2, 25863, this.injector)).notify("selfupdate_notification", 0, create.build());
        // The prompt event carries the session id, the candidate's version code and the apk path.
        // Its fields are filled and it is sent only when the event is sampled.
        ApkScanLogger apkScanLogger = (ApkScanLogger) ServiceLocator.getService(4, 33721, this.injector);
        String session = this.sessionId;
        int versionCode = packageInfo.versionCode;
        String absolutePath = file.getAbsolutePath();
        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, apkScanLogger.injector)).newEvent("apk_scan_install_prompt");
        StructuredLogEvent promptEvent = new StructuredLogEvent(event, 55);
        if (((AnalyticsEventBuilder) promptEvent).isSampled()) {
            promptEvent.withString(session, 451);
            promptEvent.withInteger(versionCode, 4);
            promptEvent.withString(absolutePath, 16);
            ((AnalyticsEventBuilder) promptEvent).send();
        }
    }

    @Override
    public final void init() {
        // Scanning starts only when this gatekeeper is on; otherwise init does nothing, so no
        // scan, event or notification happens.
        if (((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).isEnabled(286238095513681L)) {
            this.executor.execute(new ScanTask(this));
        }
    }

    public final void scanForApks() {
        long lastScanTime = ((FbSharedPreferences) ServiceLocator.getService(8, 25872, this.injector)).getLong(UpdatePrefKeys.LAST_SCAN_TIME, 0L);
        // Throttle example: with a stored last scan of 1000 and an interval of 500, scanning
        // proceeds only once the clock reads more than 1500. With nothing stored and an interval
        // of 0, any positive clock value passes.
        int scanInterval = ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getInt(567713072285556L, 0);
        // Only rescan once the configured interval has elapsed.
        if (this.clock.now() > lastScanTime + scanInterval) {
            try {
                // Below API 23 no runtime permission check is made. From 23 on, only a result of
                // -1 (denied) skips the scan, which then logs the skipped event.
                if (Build.VERSION.SDK_INT < 23
                        || ((Context) ServiceLocator.getService(1, 41360, this.injector)).checkCallingOrSelfPermission(StringTable.get(0)) != -1) {
                    ArrayList<File> directories = new ArrayList<>();
                    String directoriesJson = ((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).getString(849188049126029L);
                    // Download directories of third-party apps, used only when that app is installed.
                    JSONArray array = null;
                    try {
                        // If the whole configuration fails to parse, array stays null and only
                        // Downloads is scanned. A single malformed entry is skipped on its own at
                        // the inner catch.
                        array = new JSONArray(directoriesJson);
                    } catch (JSONException e) {
                        Logger2.warn("SelfApkUpdateManager", "Could not parse third party app download directory JSON", e);
                    }
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            try {
                                ThirdPartyDirectory directory = new ThirdPartyDirectory(array.getJSONObject(i));
                                // The directory, taken relative to external storage, joins the
                                // list only when that package is found on the device.
                                if (((PackageInfoHelper) ServiceLocator.getService(5, 17152, this.injector)).findPackage(directory.packageName, 128) != null) {
                                    directories.add(new File(Environment.getExternalStorageDirectory(), directory.relativePath));
                                }
                            } catch (JSONException e) {
                                Logger2.warn("SelfApkUpdateManager", "Could not parse third party app download directory JSON", e);
                            }
                        }
                    }
                    // Downloads is added last, so third-party directories are scanned first.
                    // Because the candidate changes only on a strictly higher version code, an apk
                    // found earlier at the same version wins: version 100 in a third-party folder
                    // beats version 100 in Downloads.
                    directories.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
                    // Collects every .apk file, but only while the logging preference is on; the
                    // list is read again after the loop.
                    ArrayList<File> apkFiles = new ArrayList<>();
                    for (File directory : directories) {
                        // Null or missing directories take the else branch, which logs the
                        // canonical path. That lookup can itself throw IOException, which is
                        // caught there.
                        if (directory != null && directory.exists()) {
                            File[] files = directory.listFiles();
                            if (files != null && files.length != 0) {
                                boolean loggingEnabled = ((FbSharedPreferences) ServiceLocator.getService(8, 25872, this.injector)).getBoolean(ApkScanKeys.APKSCAN_LOGGING, false);
                                for (File apk : files) {
                                    // The suffix test is case-sensitive on the full path, so
                                    // "update.APK" is skipped.
                                    if (!apk.getAbsolutePath().endsWith(".apk")) {
                                        continue;
                                    }
                                    if (loggingEnabled) {
                                        apkFiles.add(apk);
                                    }
                                    apk.getAbsolutePath();
                                    // This first read, with flag 0, is only used for the package
                                    // name. The second read, with flag 64, supplies the signatures
                                    // compared below and is made only for packages matching this
                                    // app or the stored previous name.
                                    PackageInfo archiveInfo = ((PackageManager) ServiceLocator.getService(0, 25849, this.injector))
                                            .getPackageArchiveInfo(apk.getAbsolutePath(), 0);
                                    // A file the package manager cannot read as an apk gives null
                                    // here and is skipped with a warning.
                                    if (archiveInfo == null) {
                                        Logger2.warn("SelfApkUpdateManager", "Could not read apk info");
                                    } else if (archiveInfo.packageName.equals(((Context) ServiceLocator.getService(1, 41360, this.injector)).getPackageName())
                                            || getPreviousPackageName(this) != null && archiveInfo.packageName.equals(getPreviousPackageName(this))) {
                                        PackageInfo signedInfo = ((PackageManager) ServiceLocator.getService(0, 25849, this.injector))
                                                .getPackageArchiveInfo(apk.getAbsolutePath(), 64);
                                        if (signedInfo == null) {
                                            Logger2.warn("SelfApkUpdateManager", "Could not get apk signatures");
                                            continue;
                                        }
                                        if (this.ownPackageInfo == null) {
                                            ScopeSnapshot scope = this.injector;
                                            this.ownPackageInfo = ((PackageInfoHelper) ServiceLocator.getService(5, 17152, scope))
                                                    .getPackageInfo(((Context) ServiceLocator.getService(1, 41360, scope)).getPackageName(), 64);
                                            if (this.ownPackageInfo == null) {
                                                Logger2.info("SelfApkUpdateManager", "Could not get own package info");
                                                continue;
                                            }
                                        }
                                        // The signature arrays must match element by element in
                                        // order; any difference rejects the apk.
                                        if (!Arrays.equals(this.ownPackageInfo.signatures, signedInfo.signatures)) {
                                            Logger2.warn("SelfApkUpdateManager", "Apk signatures don't match");
                                            continue;
                                        }
                                        PackageInfo current = this.candidatePackageInfo;
                                        // A candidate is replaced only by a strictly higher
                                        // version code; ties keep the earlier find.
                                        if (current == null || current.versionCode < signedInfo.versionCode) {
                                            // An apk that is not newer than the installed app is only taken
                                            // while the installed version is older than the pending one.
                                            if (((AppVersionInfo) ServiceLocator.getService(6, 25841, this.injector)).getVersionCode() >= signedInfo.versionCode) {
                                                // Worked case: the installed version is 200 and the
                                                // apk is 150. With a stored previous version code of
                                                // 250 the apk is taken (200 < 250); with 180, or
                                                // nothing stored, it is skipped. An apk of 210
                                                // bypasses these checks entirely.
                                                if (PendingInstallState.getPreviousVersionCode((FbSharedPreferences) ServiceLocator.getService(8, 25872, this.injector)) == null) {
                                                    continue;
                                                }
                                                if (((AppVersionInfo) ServiceLocator.getService(6, 25841, this.injector)).getVersionCode()
                                                        >= PendingInstallState.getPreviousVersionCode((FbSharedPreferences) ServiceLocator.getService(8, 25872, this.injector)).intValue()) {
                                                    continue;
                                                }
                                            }
                                            this.candidatePackageInfo = signedInfo;
                                            this.candidateApk = apk;
                                            apk.getAbsolutePath();
                                        }
                                    }
                                }
                            }
                        } else {
                            try {
                                Logger2.warnf("SelfApkUpdateManager", "Could not find storage directory: %s",
                                        new Object[]{directory != null ? directory.getCanonicalPath() : "(null)"});
                            } catch (IOException e) {
                                Logger2.error("SelfApkUpdateManager", "Could not find storage directory", e);
                            }
                        }
                    }
                    if (((FbSharedPreferences) ServiceLocator.getService(8, 25872, this.injector)).getBoolean(ApkScanKeys.APKSCAN_LOGGING, false)) {
                        apkFiles.size();
                        for (File apk : apkFiles) {
                            apk.length();
                            // getCanonicalPath may throw IOException, which falls to the outer
                            // catch and is reported as an install error.
                            apk.getCanonicalPath();
                        }
                    }
                    // After the loop the candidate may come from this scan or from an earlier one.
                    // The found event is sent only when sampled, and then the notification is
                    // posted.
                    File foundApk = this.candidateApk;
                    if (foundApk != null) {
                        PackageInfo foundInfo = this.candidatePackageInfo;
                        if (foundInfo != null) {
                            ApkScanLogger apkScanLogger = (ApkScanLogger) ServiceLocator.getService(4, 33721, this.injector);
                            String session = this.sessionId;
                            int versionCode = foundInfo.versionCode;
                            String absolutePath = foundApk.getAbsolutePath();
                            AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, apkScanLogger.injector)).newEvent("apk_scan_found_apk");
                            StructuredLogEvent foundEvent = new StructuredLogEvent(event, 54);
                            if (((AnalyticsEventBuilder) foundEvent).isSampled()) {
                                foundEvent.withString(session, 451);
                                foundEvent.withInteger(versionCode, 4);
                                foundEvent.withString(absolutePath, 16);
                                ((AnalyticsEventBuilder) foundEvent).send();
                            }
                            showInstallNotification(this.candidatePackageInfo, this.candidateApk);
                            // With this second gatekeeper on, the notification is posted a second
                            // time. The same tag and id make it replace the first, while a second
                            // prompt event is logged.
                            if (((GatekeeperStore) ServiceLocator.getService(7, 41425, this.injector)).isEnabled(286238095644754L)) {
                                showInstallNotification(this.candidatePackageInfo, this.candidateApk);
                            }
                        }
                    }
                    // The last scan time is written only on this completed path. A denied
                    // permission or any exception leaves it unchanged, so the next call scans
                    // again without waiting for the interval.
                    PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(8, 25872, this.injector)).edit();
                    editor.putLong(UpdatePrefKeys.LAST_SCAN_TIME, this.clock.now());
                    editor.apply();
                    return;
                }
                Logger2.info("SelfApkUpdateManager", "External storage permission not granted");
                ApkScanLogger apkScanLogger = (ApkScanLogger) ServiceLocator.getService(4, 33721, this.injector);
                String session = this.sessionId;
                AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, apkScanLogger.injector)).newEvent("apk_scan_skipped");
                StructuredLogEvent skippedEvent = new StructuredLogEvent(event, 57);
                if (((AnalyticsEventBuilder) skippedEvent).isSampled()) {
                    skippedEvent.withString(session, 451);
                    ((AnalyticsEventBuilder) skippedEvent).send();
                }
            } catch (Exception e) {
                String session = this.sessionId;
                // Any failure in the scan is logged under the install-error event name, with only
                // the session id as extra and the exception attached.
                JSONObject extras = new JSONObject();
                if (session != null) {
                    JsonUtil.putStringOrNull(extras, "update_session_id", session);
                }
                ((ApkScanLogger) ServiceLocator.getService(4, 33721, this.injector)).logEvent("apk_scan_install_error", extras, e);
                Logger2.error("SelfApkUpdateManager", "Could not read downloads directory", e);
            }
        }
    }
}
