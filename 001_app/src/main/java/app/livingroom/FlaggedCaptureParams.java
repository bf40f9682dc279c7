/*
 * Capture params with a mutable enabled flag, which the base class's isEnabled returns in place of
 * its default of true.
 */
package app.livingroom;

public final class FlaggedCaptureParams extends CaptureRequestParams {

    public boolean enabled;

    public FlaggedCaptureParams(CaptureSettings primaryParams, CaptureSettings secondaryParams, SessionBundleFactory strategy, boolean enabled) {
        super(primaryParams, secondaryParams, strategy);
        this.enabled = enabled;
    }
}
