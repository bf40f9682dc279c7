/*
 * onCreate builds the logger and a main-looper handler, so both are null until the service is
 * created. logPlaybackEvent reads the service's current player params at the moment of the call.
 */
package com.facebook.video.backgroundplay.control;

import android.os.Handler;
import android.os.Looper;

import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsLogger;
import app.livingroom.ServiceLocator;
import com.facebook.base.service.FbService;
import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * Keeps a video playing behind its notification while the app is in the background. The player's
 * callbacks post to the handler; message code 2 ends the background session.
 */
public class ControlNotificationService extends FbService {
    public Handler handler;
    public VideoPlayerParams playerParams;
    public BackgroundPlaybackLogger playbackLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        this.playbackLogger = new BackgroundPlaybackLogger(AnalyticsLogger.getInstance(ServiceLocator.get(this)));
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            // Returning false for any other code leaves the message to the Handler's own
            // handleMessage.
            if (message.what != 2) {
                return false;
            }
            // The notification is removed first, and then the service is stopped.
            stopForeground(true);
            stopSelf();
            return true;
        });
    }

    public static void logPlaybackEvent(ControlNotificationService service, String event) {
        VideoPlayerParams playerParams = service.playerParams;
        AnalyticsEvent analyticsEvent = service.playbackLogger.analyticsLogger.newEvent("video_background_playback", false);
        // Only a sampled event gets its fields and is sent. An unsampled event is dropped.
        if (analyticsEvent.isSampled()) {
            analyticsEvent.put("event", event);
            // When there are no player params, the event logs a null video id instead of failing.
            analyticsEvent.put("video_id", playerParams == null ? null : playerParams.videoId);
            analyticsEvent.send();
        }
    }
}
