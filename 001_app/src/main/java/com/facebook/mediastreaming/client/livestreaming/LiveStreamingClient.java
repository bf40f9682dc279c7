package com.facebook.mediastreaming.client.livestreaming;

import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;

/**
 * A live stream's client: it encodes the tracks it was built with and sends them to the publish
 * endpoint of its config, telling the session callbacks how the session goes.
 */
public interface LiveStreamingClient {
    void start();

    /** With cleanup the session is also released once it stopped. */
    void stop(boolean cleanup);

    /** With withVideo the video track pauses as well as the audio. */
    void pause(boolean withVideo);

    void resume();

    /** 1 streams the video as it is captured, 2 mirrored. */
    void enableStreamingMode(int mode);

    void updateAspectRatio(float aspectRatio);

    void updateConfig(LiveStreamingConfig config);

    void setSessionCallbacks(LiveStreamingSessionCallbacks callbacks);

    void setTransportCallbacks(TransportCallbacks callbacks);

    /** How a streaming session goes, from its initialization to its release. */
    interface LiveStreamingSessionCallbacks {
        void onInitialized();

        void onStarted();

        void onStopped();

        void onReleased();

        void onPaused();

        void onResumed();

        void onError(int errorCode, String description, String cause, String stackTrace, String errorDetail);
    }
}
