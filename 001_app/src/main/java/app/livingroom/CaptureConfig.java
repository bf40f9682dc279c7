package app.livingroom;

/** How a camera capture coordinator records and takes photos. */
public final class CaptureConfig {
    public boolean boomerangEnabled;
    /** Records through the media pipeline rather than a capture controller. */
    public boolean useMediaPipeline;
    /** The media pipeline runs on its own thread instead of the coordinator's callback handler. */
    public boolean useOwnThread;
    public boolean useHighQualityProfile;
    /** Photos are taken from the rendered frame with the effects drawn in. */
    public boolean captureWithEffects;
    /** The channel count recordings are made with; null for the default of 1. */
    public Integer audioChannelCount;
    /** Which Android camera API devices are opened with: 1 or 2. */
    public int cameraApi = 1;
}
