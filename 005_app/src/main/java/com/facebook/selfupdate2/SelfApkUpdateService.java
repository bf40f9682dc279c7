package com.facebook.selfupdate2;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import java.io.File;

/**
 * Started from the install prompt of an update APK found on the device: it opens the system
 * installer on the APK at EXTRA_APK_PATH, then stops. A missing file opens nothing.
 */
public class SelfApkUpdateService extends Service {
    public static final String ACTION_INSTALL_APK = "com.facebook.selfupdate2.ACTION_INSTALL_APK";
    public static final String EXTRA_APK_PATH = "apk_path";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String path = intent == null || !ACTION_INSTALL_APK.equals(intent.getAction()) ? null : intent.getStringExtra(EXTRA_APK_PATH);
        if (path != null && new File(path).isFile()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
