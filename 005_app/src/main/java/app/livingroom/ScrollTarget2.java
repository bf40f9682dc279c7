package app.livingroom;

/**
 * What a lead form scrolls to the bottom of while its deferred action is still pending.
 */
public final class ScrollTarget2 {
    public LeadGenDeferredAction deferredAction;
    public ScrollableContainer scrollView;
}
