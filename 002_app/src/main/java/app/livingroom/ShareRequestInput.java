package app.livingroom;

/**
 * A game share mutation to message threads; its "input" carries the game and the thread ids, and
 * for score and async shares what they add.
 */
public final class ShareRequestInput extends GraphQLQuery2 {

    public ShareRequestInput() {
        this("MessengerGameShareMutation");
    }

    public ShareRequestInput(String mutationName) {
        super(ShareRequestInput.class, "game_share", mutationName);
    }
}
