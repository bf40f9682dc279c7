/*
 * Carries the host state and a source label that OfferViewHolder reads when an offer is clicked.
 */
package app.livingroom;

public final class OfferClickContext {

    public final OffersHostState adapter;

    public final String source;

    public OfferClickContext(OffersHostState adapter, String source) {
        this.adapter = adapter;
        this.source = source;
    }

}
