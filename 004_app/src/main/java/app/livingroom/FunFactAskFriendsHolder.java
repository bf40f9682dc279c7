package app.livingroom;

/** The fun fact ask-friends screen's send button: asks the chosen friends the prompt. */
public final class FunFactAskFriendsHolder extends BaseHolder {
    public final FunFactAskFriendsItemsState state;

    public FunFactAskFriendsHolder(FunFactAskFriendsItemsState state) {
        this.state = state;
    }
}
