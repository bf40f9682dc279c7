package app.livingroom;

/**
 * Hears the stub blocks an article binds; while a paywall model is set, each bound stub (the
 * paywall's placeholder in the article) is tracked as a paywall impression.
 */
public final class PaywallImpressionBinder extends AbstractStubBinder {
    public final PaywallController controller;

    public PaywallImpressionBinder(PaywallController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        if (controller.paywallModel != null) {
            PaywallController.logEvent(controller, "paywall_stub_impression");
        }
    }
}
