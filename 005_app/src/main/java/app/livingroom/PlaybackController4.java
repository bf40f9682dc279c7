/*
 * Links composer music preview playback to three video player event handlers that share its flags
 * and its lazily made MediaPlayerWrapper. getPlayerWrapper creates the wrapper on first use,
 * taking the video player path when the music picker config reports the picker enabled, and
 * returns that same wrapper afterwards. The host is held weakly, so the controller does not keep
 * it alive, and the toggle handler requires it to still be present. The start handler sets
 * isStarted and the toggle handler clears it.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PlaybackController4 {
    public final PlaybackToggleHandler toggleHandler;
    public final PlaybackStartHandler startHandler;
    public final PlaybackRefreshHandler refreshHandler;
    private MediaPlayerWrapper playerWrapper;
    public final PlayerCallbacks callbacks;
    public ScopeSnapshot injector;
    public WeakReference hostRef;
    public boolean isStarted;
    /** Whether the player waits for data; cleared when playback follows the preview's visibility. */
    public boolean isBuffering;

    public PlaybackController4(InjectorContext injectorContext, ComposerModelHolder host, PlayerCallbacks callbacks) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        // A null host fails here instead of later through the weak reference.
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
        this.callbacks = callbacks;
        this.toggleHandler = new PlaybackToggleHandler(this);
        this.startHandler = new PlaybackStartHandler(this);
        this.refreshHandler = new PlaybackRefreshHandler(this);
    }

    public static MediaPlayerWrapper getPlayerWrapper(PlaybackController4 controller) {
        if (controller.playerWrapper == null) {
            // Slot 1 supplies the wrapper factory and slot 0 the music picker config.
            controller.playerWrapper = ((APAProviderShape0S0000000)
                    ServiceLocator.get(1, 26774, controller.injector)).createWrapper(
                    ((MusicPickerConfig) ServiceLocator.get(0, 49229,
                            controller.injector)).isMusicPickerEnabled());
        }
        return controller.playerWrapper;
    }

    public static void setBuffering(PlaybackController4 controller, boolean buffering) {
        controller.isBuffering = buffering;
    }

    /** Plays while the preview is shown and pauses while it is hidden. */
    public final void setPlaybackActive(boolean active) {
        MediaPlayerWrapper wrapper = getPlayerWrapper(this);
        if (active) {
            wrapper.play();
        } else {
            wrapper.pause();
        }
    }
}
