package app.livingroom;

/**
 * Counts, over a feed request's response, the recommended and other stories before and after its
 * upsell unit, for the response log; reset before each request.
 */
public final class UpsellResponseLogger {
    public final ScopeSnapshot scope;
    /** The upsell's position among the response's edges; -1 until one is seen. */
    public int mUpsellPositionInNetworkResponse = -1;
    public int upsellFlag;
    public int mRecoSizeBeforeUpsell;
    public int mRecoSizeAfterUpsell;
    public int mNonRecoSizeBeforeUpsell;
    public int mNonRecoSizeAfterUpsell;
    public boolean mHasNonRecoAfterUpsell;
    /** The position of the next edge of the response. */
    public int position;

    public UpsellResponseLogger(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
