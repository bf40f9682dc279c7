package app.livingroom;

/** Holds the video while the subtitle language dialog is open, and plays it again when the dialog goes. */
public final class PlaybackPluginSubtitle extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;
    private boolean pausedForDialog;

    public PlaybackPluginSubtitle(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return SubtitleVisibilityEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        if (((SubtitleVisibilityEvent) event).visible) {
            if (controller.isPlaying()) {
                pausedForDialog = true;
                controller.pause(PlayReason.BY_USER);
            }
        } else if (pausedForDialog) {
            pausedForDialog = false;
            controller.play(PlayReason.BY_USER);
        }
    }
}
