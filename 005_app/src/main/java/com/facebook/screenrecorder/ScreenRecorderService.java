package com.facebook.screenrecorder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the service that captures and streams the screen: capture and the streaming server
 * are not here, so it keeps the parameters of the recording it was asked for and whether one runs or
 * is paused, and stops itself when told to stop.
 */
public class ScreenRecorderService extends Service {
    public static final String ACTION_START = "com.facebook.screenstreaming.start";
    public static final String ACTION_PAUSE = "com.facebook.screenstreaming.pause";
    public static final String ACTION_RESUME = "com.facebook.screenstreaming.resume";
    public static final String ACTION_STOP = "com.facebook.screenstreaming.stop";

    public ScreenRecorderParameters parameters;
    public String randomToken;
    public String applicationId;
    public boolean recording;
    public boolean paused;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_START.equals(intent.getAction())) {
            parameters = intent.getParcelableExtra("SCREEN_RECORDER_PARAMETERS_INTENT");
            randomToken = intent.getStringExtra("FACEBOOK_RANDOM_TOKEN_INTENT");
            applicationId = intent.getStringExtra("FACEBOOK_APPLICATION_ID_INTENT");
            recording = parameters != null;
            paused = false;
        } else if (intent != null && ACTION_PAUSE.equals(intent.getAction())) {
            paused = recording;
        } else if (intent != null && ACTION_RESUME.equals(intent.getAction())) {
            paused = false;
        } else if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            recording = false;
            stopSelf();
        }
        return START_NOT_STICKY;
    }
}
