package app.livingroom;

/**
 * Fires the page call-to-action NUX when the composer's page CTA is on.
 */
public final class PagesCtaTrigger extends BackPressHandlerBase {
    public final InterstitialTriggerOwner owner;

    public PagesCtaTrigger(InterstitialTriggerOwner owner) {
        this.owner = owner;
    }
}
