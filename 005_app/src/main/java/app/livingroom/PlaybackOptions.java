package app.livingroom;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

/**
 * Mutable playback flags. enabled and playOnPrepare start true; the other flags start false and
 * the references start null.
 */
public final class PlaybackOptions {
    public boolean enabled = true;
    public boolean playOnPrepare = true;
    public boolean autoplayEnabled;
    public boolean started;
    public boolean skipped;
    public PlayReason origin;
    public PlaybackLoader loader;
    public TransitionSource transitionSource;
    public boolean fullscreen;
    public boolean muted;
    public boolean looping;
    public TraySizeState reason;
    public PersistentState persistentState;
    public boolean featureEnabled;
    public InlineVideoSoundSettings soundSettings;
}
