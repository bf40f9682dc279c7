/*
 * Video player event subscriber that shows the music tray when a MusicSubscribedEvent arrives.
 */
package app.livingroom;

public final class MusicTrayEventSubscriber extends VideoPlayerEventSubscriber {
    public final MusicBottomTrayController trayController;

    public MusicTrayEventSubscriber(MusicBottomTrayController musicBottomTrayController) {
        this.trayController = musicBottomTrayController;
    }

    /**
     * Only events of this class are delivered to onEvent.
     */
    public final Class getEventClass() {
        return MusicSubscribedEvent.class;
    }

    /**
     * Ignores the event's content. Each event posts a MusicTrayShowRunnable to the main-thread
     * executor.
     */
    public final void onEvent(Event event) {
        ((MainThreadExecutor2) ServiceLocator.getInstance(7, 17994, this.trayController.scope)).post(new MusicTrayShowRunnable(this));
    }
}
