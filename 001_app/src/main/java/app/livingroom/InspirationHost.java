package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.lang.ref.WeakReference;

/**
 * The inspiration camera as its music and mask helpers see it: the composer (held weakly), the
 * injector scope, the action logger and the music player made on first use.
 */
public class InspirationHost {
    public final WeakReference composerRef;
    public final ScopeSnapshot serviceProvider;
    private final InspirationLogger2 actionLogger;
    private MediaPlayerWrapper musicPlayer;
    /** Set when music arrives while playback is paused, so it is applied on resume. */
    public boolean musicPlaybackPending;

    public InspirationHost(InjectorContext injector, ComposerStateHolder composer, InspirationLogger2 actionLogger) {
        this.serviceProvider = new ScopeSnapshot(6, injector);
        this.composerRef = new WeakReference(composer);
        this.actionLogger = actionLogger;
    }

    public static InspirationLogger2 getActionLogger(InspirationHost host) {
        return host.actionLogger;
    }

    /** Created once; the player variant is fixed by the picker flag read at that moment. */
    public static MediaPlayerWrapper getMusicPlayer(InspirationHost host) {
        if (host.musicPlayer == null) {
            ScopeSnapshot scope = host.serviceProvider;
            host.musicPlayer = ((APAProviderShape0S0000000) ServiceLocator.get(4, 26774, scope)).A1y(((MusicPickerConfig) ServiceLocator.get(2, 49229, scope)).isMusicPickerEnabled());
        }
        return host.musicPlayer;
    }
}
