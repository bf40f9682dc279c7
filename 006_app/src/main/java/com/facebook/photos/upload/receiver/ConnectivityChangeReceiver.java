package com.facebook.photos.upload.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.photos.upload.manager.UploadManager;

import app.livingroom.ServiceLocator;

/** Hears the network change while uploads wait for a retry and lets the upload manager try them. */
public final class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UploadManager uploadManager = UploadManager.getInstance(ServiceLocator.get(context));
        uploadManager.onConnectivityChanged();
        UploadManager.retryFailedUploads(uploadManager, "ConnectivityChangeReceiver");
    }
}
