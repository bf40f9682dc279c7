package app.livingroom;

/**
 * How inline video players start: muted unless turned off.
 */
public final class VideoPlayerSettings {
    public boolean startMuted = true;

    public VideoPlayerSettings(InjectorLike injector) {
    }
}
