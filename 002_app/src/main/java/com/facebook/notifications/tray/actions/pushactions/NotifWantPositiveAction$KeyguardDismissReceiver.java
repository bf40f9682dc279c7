/*
 * Receives a result code on the main thread for a pending open-from-tray action. Only RESULT_OK
 * hands the stored OpenFromTrayHandler to openFromTray; any other code, such as a cancelled
 * dismissal, does nothing.
 */
package com.facebook.notifications.tray.actions.pushactions;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import app.livingroom.OpenFromTrayHandler;

/** Opens the notification once KeyguardDismissActivity reports the lock screen gone. */
public final class NotifWantPositiveAction$KeyguardDismissReceiver extends ResultReceiver {
    public final OpenFromTrayHandler handler;

    public NotifWantPositiveAction$KeyguardDismissReceiver(OpenFromTrayHandler handler) {
        // Binding the Handler to the main looper makes onReceiveResult, and so openFromTray, run
        // on the UI thread whichever thread sends the result.
        super(new Handler(Looper.getMainLooper()));
        this.handler = handler;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The keyguard was dismissed.
        if (resultCode == Activity.RESULT_OK) {
            OpenFromTrayHandler.openFromTray(this.handler);
        }
    }
}
