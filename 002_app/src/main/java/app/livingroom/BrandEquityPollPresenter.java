package app.livingroom;

/**
 * Presents a brand equity poll; its cancel and submit buttons post their page and close events
 * on the poll's event bus.
 */
public final class BrandEquityPollPresenter {
    public ContextScopedSproutsState eventBus;
    public int currentQuestion;

    /**
     * Moves on to the next question each time a page is selected.
     */
    public final void advance() {
        this.currentQuestion++;
    }
}
