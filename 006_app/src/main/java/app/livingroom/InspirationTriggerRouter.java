package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Routes the inspiration camera's NUX triggers (binding 10357) to the trigger dispatcher: the
 * tone trigger, fired from the tone pill.
 */
public final class InspirationTriggerRouter {
    public static final InterstitialTrigger TRIGGER_EVENT = new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_TONE);
    public static final String TRIGGER_SOURCE = "inspiration_tone_pill";
    public final ScopeSnapshot injector;

    public InspirationTriggerRouter(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(4, injectorLike);
    }
}
