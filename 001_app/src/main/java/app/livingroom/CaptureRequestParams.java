/*
 * Bundles primary and secondary capture settings with the factory that turns them into a session
 * bundle.
 */
package app.livingroom;

public class CaptureRequestParams {

    public final CaptureSettings primaryParams;
    public final CaptureSettings secondaryParams;
    public final SessionBundleFactory strategy;

    public CaptureRequestParams(CaptureSettings primaryParams, CaptureSettings secondaryParams, SessionBundleFactory strategy) {
        this.primaryParams = primaryParams;
        this.secondaryParams = secondaryParams;
        this.strategy = strategy;
    }

    /**
     * A plain instance always counts as enabled; a FlaggedCaptureParams answers with its mutable
     * enabled field, so the result can change after construction.
     */
    public final boolean isEnabled() {
        if (!(this instanceof FlaggedCaptureParams)) return true;
        FlaggedCaptureParams flagged = (FlaggedCaptureParams) this;
        return flagged.enabled;
    }
}
