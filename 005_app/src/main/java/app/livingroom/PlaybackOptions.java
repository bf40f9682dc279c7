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
    /** Whether the player was playing when the state these options travel on was built. */
    public boolean wasPlaying;
    public TrayEntryAction entryAction;
    public boolean orientationLocked;
    /** Opens the up-next chain as the player loads. */
    public boolean openChain;
    /** Opens the tray expanded when the player binds. */
    public boolean expandOnBind;
    public boolean scrollToComments;
    /** The tray tab to open on, or null for the default one. */
    public Integer targetTab;
    /** The comment to open the tray on, by id, or null. */
    public String targetComment;
    public boolean focusComposer;
    public boolean showChrome = true;
}
