package app.livingroom;

/**
 * Holds the host so the Book Now configs result can reach it. Without the configs no step can be
 * shown, so a failure ends the flow.
 */
public final class BookNowConfigsCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public BookNowConfigsCallback(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.host.finishFlow();
    }
}
