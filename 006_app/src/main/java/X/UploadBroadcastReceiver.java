package X;

import android.content.Context;
import android.content.Intent;

import com.facebook.photos.upload.manager.UploadManager;

import app.livingroom.BroadcastReceiverCallback;
import app.livingroom.PendingResult2;

/** Hears the app going to the background (true) or coming back (false) and logs it for every upload. */
public final class UploadBroadcastReceiver implements BroadcastReceiverCallback {
    public final UploadManager uploadManager;
    public final boolean isBackground;

    public UploadBroadcastReceiver(UploadManager uploadManager, boolean isBackground) {
        this.uploadManager = uploadManager;
        this.isBackground = isBackground;
    }

    @Override
    public void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        UploadManager.updateAllForBackground(uploadManager, isBackground);
    }
}
