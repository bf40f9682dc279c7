/*
 * Reacts to each player state change by setting the controller's live bitrate monitor active or
 * inactive.
 */
package app.livingroom;

/** Keeps the controller's live bitrate monitor on while its video plays, from the moment it starts. */
public final class PlaybackPluginAbr extends VideoPlayerEventSubscriber {
    public final PlaybackController3 controller;

    public PlaybackPluginAbr(PlaybackController3 controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        LiveAbrMonitor monitor = controller.liveAbrMonitor;
        // With no monitor on the controller there is nothing to switch, so the event is ignored.
        if (monitor == null) {
            return;
        }
        boolean playing = ((PlayerStateChangedEvent) event).state == PlayerState2.PLAYING;
        // The start is recorded only while the monitor is still inactive, so repeated PLAYING
        // events do not record it again.
        if (playing && !monitor.active) {
            LiveAbrMonitor.recordStart(monitor);
        }
        monitor.setActive(playing && controller.isLiveStream());
    }
}
