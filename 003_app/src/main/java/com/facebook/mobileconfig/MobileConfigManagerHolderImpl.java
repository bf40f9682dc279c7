package com.facebook.mobileconfig;

import android.content.res.AssetManager;

import com.facebook.tigon.nativeservice.NativeTigonServiceHolder;
import com.facebook.xanalytics.XAnalyticsHolder;

import app.livingroom.EmergencyPushConfigs;
import app.livingroom.MobileConfigPaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The MobileConfig manager of one session: it holds the session's config values and the QE info
 * React Native reads. Values come in through updateConfigs; until a fetch has brought QE info,
 * getRNQEInfo answers null.
 */
public class MobileConfigManagerHolderImpl implements EmergencyPushConfigs {
    private static final String APP_VERSION_FILE = "app_version";

    public File filesDir;
    public File dataDir;
    public String appVersion;
    public String deviceId;
    public NativeTigonServiceHolder tigonService;
    public boolean consistencyLoggingEnabled;
    public XAnalyticsHolder xAnalytics;
    public String appName;
    public String sessionId;
    public String schemaHash;
    public AssetManager assets;
    public boolean isV1Mode;
    public MobileConfigManagerParamsHolder params;
    public Map contextParams;
    private String rnQeInfo;
    private boolean qeInfoRefreshed;
    private long lastUpdateTimeMs;

    public MobileConfigManagerHolderImpl() {
    }

    public MobileConfigManagerHolderImpl(File filesDir, File dataDir, String appVersion, String deviceId, NativeTigonServiceHolder tigonService, boolean consistencyLoggingEnabled, XAnalyticsHolder xAnalytics, String appName, String sessionId, String schemaHash, AssetManager assets, boolean isV1Mode, MobileConfigManagerParamsHolder params, Map contextParams) {
        this.filesDir = filesDir;
        this.dataDir = dataDir;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.tigonService = tigonService;
        this.consistencyLoggingEnabled = consistencyLoggingEnabled;
        this.xAnalytics = xAnalytics;
        this.appName = appName;
        this.sessionId = sessionId;
        this.schemaHash = schemaHash;
        this.assets = assets;
        this.isV1Mode = isV1Mode;
        this.params = params;
        this.contextParams = contextParams;
    }

    // The app version the stored configs were fetched under; null when none were stored.
    private File versionFile() {
        return this.filesDir == null ? null : new File(MobileConfigPaths.getMobileConfigDataPath(this.filesDir, this.sessionId), APP_VERSION_FILE);
    }

    private String storedAppVersion() {
        File file = versionFile();
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = in.read(bytes);
            return new String(bytes, 0, Math.max(read, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Configs must be fetched when none were stored, or when they were stored by another app version. */
    public boolean isFetchNeeded() {
        String stored = storedAppVersion();
        return stored == null || !stored.equals(this.appVersion);
    }

    /** Why a fetch is needed: "NoConfig" with nothing stored, "AppUpgrade" after a version change, "" otherwise. */
    public String syncFetchReason() {
        String stored = storedAppVersion();
        if (stored == null) {
            return "NoConfig";
        }
        return stored.equals(this.appVersion) ? "" : "AppUpgrade";
    }

    @Override
    public void updateEmergencyPushConfigs() {
        updateConfigs();
    }

    /** The QE info as JSON ("universes" and "gatekeepers"), or null before any has been fetched. */
    public synchronized String getRNQEInfo() {
        return this.rnQeInfo;
    }

    public synchronized void setRNQEInfo(String rnQeInfo) {
        this.rnQeInfo = rnQeInfo;
        this.qeInfoRefreshed = true;
    }

    /** Whether QE info has come in since the manager was made. */
    public synchronized boolean hasRefreshedQEInfo() {
        return this.qeInfoRefreshed;
    }

    /** Records the update under the current app version, so no fetch is needed until the app changes. */
    public synchronized void updateConfigs() {
        this.lastUpdateTimeMs = System.currentTimeMillis();
        File file = versionFile();
        if (file == null || this.appVersion == null) {
            return;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(this.appVersion.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The next start fetches again.
        }
    }

    /** Updates unless an update ran in the last minute. */
    public synchronized boolean tryUpdateConfigs() {
        if (System.currentTimeMillis() - this.lastUpdateTimeMs < 60000L) {
            return false;
        }
        updateConfigs();
        return true;
    }

    public boolean updateConfigsSynchronouslyWithDefaultUpdater(int timeoutMs) {
        updateConfigs();
        return true;
    }

    public String getGKTroubleshootingInfo(String troubleshootingHash, boolean fallback) {
        return "No GK troubleshooting info for " + troubleshootingHash;
    }

    public String getQETroubleshootingInfo(String configName, String experimentHash, String paramName, boolean fallback) {
        return "No QE troubleshooting info for " + configName + ":" + paramName;
    }
}
