/*
 * Holds a single OfferBarController reference and does nothing else.
 */
package app.livingroom;

public final class OfferBarHolder {
    public final OfferBarController controller;

    public OfferBarHolder(OfferBarController controller) {
        this.controller = controller;
    }
}
