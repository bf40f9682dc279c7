package app.livingroom;

/** What the top-fan upsell banner works with in the comment flyout that shows it. */
public final class FanOptInProvider {
    public final FlyoutController flyoutController;

    public FanOptInProvider(FlyoutController flyoutController) {
        this.flyoutController = flyoutController;
    }
}
