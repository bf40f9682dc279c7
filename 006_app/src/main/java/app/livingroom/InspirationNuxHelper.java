package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * The triggers of the camera's share nuxes: the prompt shown before a share, the share button nux
 * and the text nux, and the scope their showings are counted under.
 */
public final class InspirationNuxHelper {
    public static final InterstitialTrigger promptNuxId = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_SHARE_BUTTON_CAPTURE_NUX);
    public static final InterstitialTrigger shareNuxId = promptNuxId;
    public static final InterstitialTrigger textNuxId = promptNuxId;
    public static final String scopeKey = "inspiration_share";
    public ScopeSnapshot injector;

    public InspirationNuxHelper(InjectorContext injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }
}
