/*
 * Interstitial controller with id "6191", zero delay and a single on-open trigger. It shows only
 * while the opened-private-gallery preference is unset and the precapture experiment is on. The
 * tab page listener sets that same preference and logs an impression under the same id when the
 * private tab is first reached.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class PrecaptureGalleryInterstitial extends AbstractInterstitialController {
    private ImmutableList triggers;
    private ScopeSnapshot injector;

    @Override
    public final String getInterstitialId() {
        return "6191";
    }

    public final long getDelayMs() {
        return 0L;
    }

    private PrecaptureGalleryInterstitial(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final PrecaptureGalleryInterstitial create(InjectorContext injectorContext) {
        return new PrecaptureGalleryInterstitial(injectorContext);
    }

    public final Integer shouldShow(InterstitialTrigger trigger) {
        boolean hasViewedPrivateGallery = ((FbSharedPreferences) ServiceLocator
                .get(1, 25872, this.injector)).getBoolean(InspirationPrefKeys.hasOpenedPrivateGalleryTabKey, false);
        // Short-circuits: once the tab has been opened, the experiment is never looked up.
        boolean precaptureEnabled = !hasViewedPrivateGallery &&
                ((PrecaptureExperiment) ServiceLocator.get(0, 17028, this.injector)).isEnabled();
        return precaptureEnabled ? VisibilityState2.SHOWN : VisibilityState2.HIDDEN;
    }

    public final ImmutableList getTriggers() {
        // Built on first call and cached, so later calls return the same list.
        if (this.triggers == null) {
            this.triggers =
                    ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.ON_OPEN));
        }
        return this.triggers;
    }
}
