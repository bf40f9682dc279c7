package app.livingroom;

/** Lets a living room's controls hide while its video plays and come back when it stops. */
public final class LiveVideoEventListener implements VideoEventListener {
    public final LiveVideoControlsPlugin plugin;

    public LiveVideoEventListener(LiveVideoControlsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onPlayStarted(VideoEvent event) {
        this.plugin.autoHideIfPlaying();
    }

    @Override
    public final void onPlayStopped(VideoEvent event) {
        this.plugin.showControlsAuto();
    }
}
