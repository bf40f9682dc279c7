package app.livingroom;

/**
 * Lets back presses through while the game show is not on screen.
 */
public final class GameshowEventSubscriber extends VideoPlayerEventSubscriber {
    public final GameshowPlugin plugin;

    public GameshowEventSubscriber(GameshowPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class getSubscribedEventType() {
        return GameshowUiState.class;
    }

    @Override
    public void handleEvent(Event event) {
        this.plugin.allowBackPress = ((GameshowUiState) event).hidden;
    }
}
