/*
 * Registers the private-sharing entry point NUX with no cooldown and unconditional visibility.
 * Construction goes through create, which resolves several services from the injector before
 * returning. getTriggers builds a new trigger object for the entry-point action on every call.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.google.common.collect.ImmutableList;

public final class PrivateSharingEntryTrigger implements InterstitialController {
    static {
        new InterstitialTrigger(Action.WEM_PRIVATE_SHARING_ENTRY_POINT_NUX);
    }

    private PrivateSharingEntryTrigger(InjectorLike injectorLike) {
        // Dependencies are resolved eagerly; the results are not kept.
        ActionRunner.getInstance(injectorLike);
        DrawableResolver.getInstance(injectorLike);
        MainThreadExecutor.getInstance();
        MobileConfigProvider.getInstance(injectorLike);
        ContextProvider.getInstance(injectorLike);
    }

    public static final PrivateSharingEntryTrigger create(InjectorLike injectorLike) {
        return new PrivateSharingEntryTrigger(injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "6569";
    }

    public final long getCooldownMs() {
        // A zero cooldown: this class sets no minimum gap between showings.
        return 0;
    }

    public final Integer getVisibility(InterstitialTrigger interstitialTrigger) {
        return VisibilityState.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        // A new InterstitialTrigger on each call, not a shared static instance as in several
        // sibling classes.
        return ImmutableList.of(new InterstitialTrigger(Action.WEM_PRIVATE_SHARING_ENTRY_POINT_NUX));
    }

    public final void onImpression(long timestamp) {
    }
}
