package app.livingroom;

/**
 * Base of the paywall views of an article: the event bus their clicks are posted on.
 */
public abstract class PaywallViewBase {
    public final BaseEventBus eventBus;

    public PaywallViewBase(BaseEventBus eventBus) {
        this.eventBus = eventBus;
    }
}
