/*
 * Camera overlay service that ScreenRecorderActivity starts and binds; it holds one
 * ScreenRecorderController at a time. The static isRunning flag is shared across instances:
 * onStartCommand uses it to tell a first start from a repeat, and onDestroy uses it to decide
 * whether a controller needs stopping. Both methods are synchronized on the service.
 */
package com.facebook.screenrecorder;

import app.livingroom.ScreenRecorderBinder;
import app.livingroom.ScreenRecorderController;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ScreenRecorderCameraService extends Service {
    private static volatile boolean isRunning;
    public ScreenRecorderActivity hostActivity;
    private final IBinder binder = new ScreenRecorderBinder(this);
    private ScreenRecorderController recorder = null;

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final synchronized int onStartCommand(Intent intent, int flags, int startId) {
        // A first start returns START_STICKY (1). A repeat start stops the old controller, makes a
        // new one and returns START_NOT_STICKY (2).
        if (!isRunning) {
            isRunning = true;
            this.recorder = new ScreenRecorderController(this);
            return 1;
        }
        if (this.recorder != null) {
            this.recorder.stop();
        }
        this.recorder = new ScreenRecorderController(this);
        return 2;
    }

    @Override
    public final synchronized void onDestroy() {
        super.onDestroy();
        if (isRunning) {
            isRunning = false;
            ScreenRecorderController screenRecorderController = this.recorder;
            if (screenRecorderController != null) {
                screenRecorderController.stop();
            }
            this.recorder = null;
        }
    }
}
