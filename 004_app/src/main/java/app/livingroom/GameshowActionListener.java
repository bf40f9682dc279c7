package app.livingroom;

/** Hears the game show card's buttons: following the show's page, and the card's action clearing it. */
public interface GameshowActionListener {
    /** The follow button of the show's page was tapped; following is the card's follow state. */
    void onFollowChanged(String pageId, boolean following);

    void onClear();

    /** The card's action button: it clears the card. */
    default void onActionClicked() {
        onClear();
    }
}
