/*
 * Broadcast receiver that routes four screen recorder actions (start, pause, resume and stop) each
 * to its own handler object, by passing action and handler pairs to
 * DynamicSecureBroadcastReceiver.
 */
package com.facebook.screenrecorder;

import app.livingroom.PauseRecorderHandler;
import app.livingroom.ResumeRecorderHandler;
import app.livingroom.StartRecorderHandler;
import app.livingroom.StopRecorderHandler;
import com.facebook.content.DynamicSecureBroadcastReceiver;

public class ScreenRecorderReceiver extends DynamicSecureBroadcastReceiver {
    public ScreenRecorderReceiver() {
        super("com.facebook.screenrecorder.start", new StartRecorderHandler(), "com.facebook.screenrecorder.pause", new PauseRecorderHandler(), "com.facebook.screenrecorder.resume", new ResumeRecorderHandler(), "com.facebook.screenrecorder.stop", new StopRecorderHandler());
    }
}
