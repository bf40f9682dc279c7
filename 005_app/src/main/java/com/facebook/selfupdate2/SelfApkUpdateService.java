package com.facebook.selfupdate2;

import app.livingroom.ApkScanLogger;
import app.livingroom.ApkUpdateScanner;

import com.facebook.base.service.FbIntentService;

/**
 * Started from the install prompt of an update APK found on the device: FbIntentService.handleIntent
 * checks the APK at EXTRA_APK_PATH (its package and signature), records the versions and opens the
 * system installer on it; a failed check opens nothing and is logged.
 */
public class SelfApkUpdateService extends FbIntentService {
    public static final String ACTION_INSTALL_APK = "com.facebook.selfupdate2.ACTION_INSTALL_APK";
    public static final String EXTRA_APK_PATH = "apk_path";
    public static final String INSTALL_ACTION = ACTION_INSTALL_APK;
    public static final String APK_PATH_EXTRA = EXTRA_APK_PATH;

    public ApkUpdateScanner scanner;
    public ApkScanLogger logger;

    public SelfApkUpdateService() {
        super("SelfApkUpdateService");
    }
}
