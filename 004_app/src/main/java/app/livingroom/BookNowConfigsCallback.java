package app.livingroom;

/**
 * Holds the host so the Book Now configs result can reach it.
 */
public final class BookNowConfigsCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public BookNowConfigsCallback(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }
}
