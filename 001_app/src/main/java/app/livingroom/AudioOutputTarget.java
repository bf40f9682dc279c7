package app.livingroom;

/** The audio track a recording writes. */
public final class AudioOutputTarget {
    public final OutputConfig outputSettings;
    public final CaptureConfig config;
    public final CaptureFlags flags;
    /** The sample rate of the audio graph recorded from; null for the microphone's default. */
    public final Integer sampleRate;
    public final Integer channelCount;

    public AudioOutputTarget(OutputConfig outputSettings, CaptureConfig config, CaptureFlags flags, Integer sampleRate, Integer channelCount) {
        this.outputSettings = outputSettings;
        this.config = config;
        this.flags = flags;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
