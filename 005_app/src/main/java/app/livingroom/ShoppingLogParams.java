/*
 * Carries the catalog session, catalog, tracking and logging token strings that a shop-and-browse
 * event is logged with; the constructor stores them unchecked, so any may be null.
 */
package app.livingroom;

/** The catalog session a shop-and-browse event belongs to. */
public final class ShoppingLogParams {
    public final String catalogSessionId;
    public final String catalogId;
    public final String tracking;
    public final String loggingToken;

    public ShoppingLogParams(String catalogSessionId, String catalogId, String tracking, String loggingToken) {
        this.catalogSessionId = catalogSessionId;
        this.catalogId = catalogId;
        this.tracking = tracking;
        this.loggingToken = loggingToken;
    }
}
