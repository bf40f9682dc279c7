/*
 * Subscribes a live video controls plugin to GameshowUiState events and calls
 * showControlsDelayed(200) on it when the state reports visible; hidden states are ignored.
 */
package app.livingroom;

public final class ControlsVisibilitySubscriber2 extends VideoPlayerEventSubscriber {
    public final LiveVideoControlsPlugin plugin;

    public ControlsVisibilitySubscriber2(LiveVideoControlsPlugin liveVideoControlsPlugin) {
        this.plugin = liveVideoControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return GameshowUiState.class;
    }

    @Override
    public final void onEvent(final Event event) {
        if (((GameshowUiState) event).visible) {
            ((VideoControlsView) this.plugin).showControlsDelayed(200);
        }
    }
}
