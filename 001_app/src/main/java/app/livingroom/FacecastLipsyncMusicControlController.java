/*
 * Drives the lipsync music button: it becomes the click listener of the LipsyncMusicStateView it
 * is bound to, and finds a title button and a download progress bar inside it. A tap dispatches on
 * the button's current music state to refresh the download, pause the song or play it, and each
 * pause or play is logged. Nothing reacts until LipsyncPlugin sets listener in attachToSession,
 * and detachFromSession clears it again.
 */
package app.livingroom;

import android.view.View;

import java.io.File;

public final class FacecastLipsyncMusicControlController extends LivingRoomController2 implements View.OnClickListener {
    public File file;
    public BroadcastHost session;
    public ColorableButton titleText;
    public DownloadProgressView progressView;
    /**
     * Null until LipsyncPlugin.attachToSession sets it; while it is null, taps and
     * maybeStartCountdown do nothing.
     */
    public DownloadRefresher listener;
    public ScopeSnapshot injectorScope;

    public FacecastLipsyncMusicControlController(InjectorContext injectorContext, QuickPerfLoggerProvider perfLoggerProvider) {
        super(perfLoggerProvider);
        this.injectorScope = new ScopeSnapshot(3, injectorContext);
    }

    @Override
    public final void onViewLoaded(Object view) {
        LipsyncMusicStateView lipsyncMusicStateView = (LipsyncMusicStateView) view;
        lipsyncMusicStateView.setOnClickListener(this);
        this.titleText = (ColorableButton) lipsyncMusicStateView.findViewById(2131298788);
        this.progressView = (DownloadProgressView) (Object) lipsyncMusicStateView.findViewById(2131298798);
    }

    @Override
    public final void onViewSwitched(Object view, Object newView, Object obj) {
        LipsyncMusicStateView lipsyncMusicStateView = (LipsyncMusicStateView) view;
        ((LipsyncMusicStateView) newView).setOnClickListener(null);
        lipsyncMusicStateView.setOnClickListener(this);
    }

    @Override
    public final void detachView(Object unboundView) {
        this.file = null;
        ((LipsyncMusicStateView) this.view).setOnClickListener(null);
    }

    public final void setProgressVisible(boolean visible) {
        // Progress is reset on both show and hide, so a shown bar starts at zero.
        this.progressView.setProgress(0L);
        this.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the COUNTDOWN state and refreshes the download only when a listener is set, the
     * session is LIVE and the gate checked here is on; otherwise nothing happens. session must
     * already be set, as attachToSession does.
     */
    public static void maybeStartCountdown(FacecastLipsyncMusicControlController controller) {
        if (controller.listener != null
                && controller.session.getStateManager().currentState == AnalyticsEventType.LIVE
                && ((ExperimentConfig) ((LipsyncGatekeeperHolder) ServiceLocator.getService(1, 25317, controller.injectorScope)).gatekeepers).isEnabled(287651139689955L)) {
            ((LipsyncMusicStateView) controller.view).setMusicState(LipsyncMusicState.COUNTDOWN);
            controller.listener.refreshIfDownloaded();
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            // Dispatch on the ordinal of the button's current music state
            switch (((LipsyncMusicStateView) view).musicState.ordinal()) {
                // Ordinal 0 asks the listener to refresh the download; ordinal 1 and any other
                // value reach default and do nothing.
                case 0:
                    this.listener.refreshIfDownloaded();
                    return;
                case 2:
                    // Pause is sent only if the player is playing, but PAUSE_SONG and live.pause
                    // are logged either way; logSongEvent needs the plugin's currentSong to be
                    // set.
                    if (((MusicPlayer) ServiceLocator.getService(0, 33692, this.listener.host.injectorScope)).isPlaying()) {
                        ((MusicPlayer) ServiceLocator.getService(0, 33692, this.listener.host.injectorScope)).pause();
                    }

                    LipsyncPlugin.logSongEvent(this.listener.host, "PAUSE_SONG");
                    ((LivingRoomLogger) ServiceLocator.getService(7, 61116, this.listener.host.injectorScope)).logAction("live.pause");
                    return;
                case 3:
                    // Mirrors the pause case: play is sent only when not already playing, then
                    // PLAY_SONG and live.play are logged.
                    if (!((MusicPlayer) ServiceLocator.getService(0, 33692, this.listener.host.injectorScope)).isPlaying()) {
                        ((MusicPlayer) ServiceLocator.getService(0, 33692, this.listener.host.injectorScope)).play();
                    }
                    LipsyncPlugin.logSongEvent(this.listener.host, "PLAY_SONG");
                    ((LivingRoomLogger) ServiceLocator.getService(7, 61116, this.listener.host.injectorScope)).logAction("live.play");
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public final String getControllerName() {
        return "FacecastLipsyncMusicControlController";
    }
}
