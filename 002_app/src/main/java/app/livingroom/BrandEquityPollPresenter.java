package app.livingroom;

/**
 * Presents a brand equity poll; its cancel and submit buttons post their page and close events
 * on the poll's event bus.
 */
public final class BrandEquityPollPresenter {
    public ContextScopedSproutsState eventBus;
}
