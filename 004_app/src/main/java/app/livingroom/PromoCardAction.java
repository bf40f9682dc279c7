package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * The corner action of a promo card (the x-out): its label and the handler a tap on it runs.
 */
public final class PromoCardAction {
    public final String label;
    public final EventHandler handler;

    public PromoCardAction(String label, EventHandler handler) {
        this.label = label;
        this.handler = handler;
    }
}
