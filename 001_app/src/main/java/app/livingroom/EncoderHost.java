package app.livingroom;

/**
 * What runs a live stream's encoders: handleFrameAvailable encodes the frame the camera has ready,
 * updateStats refreshes the encoders' statistics.
 */
public interface EncoderHost {
    void handleFrameAvailable();

    void updateStats();
}
