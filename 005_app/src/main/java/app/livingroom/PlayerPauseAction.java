/*
 * Click handler that starts the persisted state's player with a user play reason; nothing happens
 * when the state has no player view or no player.
 */
package app.livingroom;

public final class PlayerPauseAction
implements ClickHandler {
    /**
     * Must not be null; handleClick reads it without a check.
     */
    public final PersistentState persistentState;

    public PlayerPauseAction(PersistentState pPersistentState) {
        this.persistentState = pPersistentState;
    }

    @Override
    public final void handleClick() {
        RichVideoPlayer player;
        VideoOnDisplayListener pStoryListener = this.persistentState.getPlayerView();
        if (pStoryListener != null && (player = pStoryListener.getRichVideoPlayer()) != null) {
            player.play(PlayReason.BY_USER);
        }
    }
}
