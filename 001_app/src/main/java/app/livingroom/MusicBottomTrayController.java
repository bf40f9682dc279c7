package app.livingroom;

import android.view.ViewStub;

import java.lang.ref.WeakReference;

/**
 * The camera composer's music picker tray. While the composer is started it listens on the event
 * bus for a subscribed song and then shows the music screen; a cancel while the screen is shown
 * removes it again. Both steps are posted to the main thread.
 */
public final class MusicBottomTrayController implements AttachmentHost, ComposerStateListener2 {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.MusicBottomTrayController";
    /**
     * The source named on every screen change this tray makes.
     */
    public static final Logger3 SOURCE = Logger3.forClass(MusicBottomTrayController.class);
    public final ScopeSnapshot scope;
    /**
     * Held weakly; the posted tasks check it for null when they run.
     */
    public final WeakReference composerRef;
    public boolean isMusicTrayShown;
    public final MusicPickerController musicPicker;
    public final ArViewController inputController;
    public final ComposerLogger composerLogger;
    public final InspirationLogger2 sessionLogger;
    public final ViewStub trayStub;
    public final MusicTrayListener trayListener;
    private final MusicTrayEventSubscriber subscriber = new MusicTrayEventSubscriber(this);
    private final MusicTrayDismisser dismisser = new MusicTrayDismisser(this);
    private boolean subscribed;

    public MusicBottomTrayController(InjectorContext injector, MusicPickerController musicPicker, ArViewController inputController, ComposerStateHolder composerStateHolder, ComposerLogger composerLogger, InspirationLogger2 sessionLogger, ViewStub trayStub, MusicTrayListener trayListener) {
        this.scope = new ScopeSnapshot(9, injector);
        Preconditions4.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
        this.musicPicker = musicPicker;
        this.inputController = inputController;
        this.composerLogger = composerLogger;
        this.sessionLogger = sessionLogger;
        this.trayStub = trayStub;
        this.trayListener = trayListener;
    }

    private EventBus2 getEventBus() {
        return (EventBus2) ServiceLocator.getInstance(8, 8696, this.scope);
    }

    @Override
    public final BottomTrayState getTrayType() {
        return BottomTrayState.MUSIC_PICKER;
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        switch (event) {
            case ON_START:
            case ON_RESUME:
                if (!this.subscribed) {
                    getEventBus().register(this.subscriber);
                    this.subscribed = true;
                }
                break;
            case ON_PAUSE:
            case ON_DESTROY_VIEW:
                if (this.subscribed) {
                    getEventBus().unregister(this.subscriber);
                    this.subscribed = false;
                }
                break;
            case ON_USER_CANCEL:
                if (this.isMusicTrayShown) {
                    this.isMusicTrayShown = false;
                    // Playback of the previewed song stops with the screen.
                    this.trayListener.onPlaybackPaused();
                    this.dismisser.dismiss();
                }
                break;
            default:
                break;
        }
    }
}
