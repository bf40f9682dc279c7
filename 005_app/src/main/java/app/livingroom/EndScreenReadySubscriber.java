/*
 * Shows the end screen on every player-ready event through showIfReady, which checks readiness and
 * may defer the work to the UI thread.
 */
package app.livingroom;

public final class EndScreenReadySubscriber extends VideoPlayerEventSubscriber {
    public final EndScreenBasePlugin endScreen;

    public EndScreenReadySubscriber(EndScreenBasePlugin endScreenBasePlugin) {
        this.endScreen = endScreenBasePlugin;
    }

    @Override
    public final Class getEventClass() {
        return PlayerReadyEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        // There is no enabled check here; showIfReady asserts that the plugin is enabled.
        EndScreenBasePlugin.showIfReady(this.endScreen);
    }
}
