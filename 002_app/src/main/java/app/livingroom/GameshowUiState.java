package app.livingroom;

/**
 * Player event telling the plugins whether the game show's UI is up, and whether the round's
 * results are out, which closes the viewers dialog.
 */
public final class GameshowUiState extends BasePlayerEvent {
    public final boolean visible;
    public final boolean hidden;
    public final boolean dismissRequested;

    public GameshowUiState(boolean visible, boolean dismissRequested) {
        this.visible = visible;
        this.hidden = !visible;
        this.dismissRequested = dismissRequested;
    }
}
