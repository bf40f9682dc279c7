package app.livingroom;

import com.facebook.cameracore.mediapipeline.services.live.implementation.LiveStreamingDataWrapper;

/** The data a streaming session shows its viewers, wrapped for the live plugins. */
public class StreamingDataHolder {
    public LiveStreamingDataWrapper wrapper;
}
