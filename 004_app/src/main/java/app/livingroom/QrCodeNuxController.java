/*
 * Holds one controller per injector context and maps a numeric nux type to one of the three
 * QR-code search controllers. It asks ActionRunner for the matching controller. If one comes back,
 * it builds a tooltip below the given anchor and logs that controller's interstitial id.
 * QrCodeSearchNullStateNux, QrCodeSearchBarSelectedNux and QrCodeSearchBarNux each provide the
 * static trigger that is looked up.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.inject.ContextScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;

@ContextScoped
public final class QrCodeNuxController {
    /**
     * Shared by all calls and guarded by the class lock in getInstance. It is obtained and
     * released around each lookup.
     */
    private static ContextScopedInjection instanceHolder2;
    public final ActionRunner nuxManager;

    public static final QrCodeNuxController getInstance(InjectorLike injector) {
        QrCodeNuxController instance;
        synchronized (QrCodeNuxController.class) {
            instanceHolder2 = ContextScopedInjection.obtain(instanceHolder2);
            try {
                // enter returns true only when no value exists yet for this scope, so the
                // constructor runs once per context scope. The scope-aware injector supplies its
                // dependencies.
                if (instanceHolder2.enter((InjectorContext) injector)) {
                    instanceHolder2.value = new QrCodeNuxController((InjectorLike) instanceHolder2.getScopeAwareInjector());
                }
                instance = (QrCodeNuxController) instanceHolder2.value;
            } catch (Throwable th) {
                // Released on both the failure and the success path, so the holder never stays
                // entered after getInstance returns or throws.
                instanceHolder2.release();
                throw th;
            }
            instanceHolder2.release();
        }
        return instance;
    }

    private QrCodeNuxController(InjectorLike injector) {
        this.nuxManager = ActionRunner.getInstance(injector);
    }

    public final void showNux(View anchor, Integer nuxType) {
        AbstractInterstitialController mNux = null;
        InterstitialTrigger trigger;
        // nuxType is unboxed here, so a null throws NullPointerException. Any value other than 0,
        // 1 or 2 leaves mNux null, and the method does nothing. For example, nuxType 1 looks up
        // QrCodeSearchBarSelectedNux with its trigger.
        switch (nuxType) {
            case 0:
                trigger = QrCodeSearchNullStateNux.trigger;
                mNux = (AbstractInterstitialController) this.nuxManager.getController(trigger, QrCodeSearchNullStateNux.class);
                break;
            case 1:
                trigger = QrCodeSearchBarSelectedNux.trigger;
                mNux = (AbstractInterstitialController) this.nuxManager.getController(trigger, QrCodeSearchBarSelectedNux.class);
                break;
            case 2:
                trigger = QrCodeSearchBarNux.trigger;
                mNux = (AbstractInterstitialController) this.nuxManager.getController(trigger, QrCodeSearchBarNux.class);
                break;
        }
        // A null from getController means ActionRunner offered no controller for that trigger, so
        // no tooltip is built and nothing is logged.
        if (mNux != null) {
            Context context = anchor.getContext();
            Tooltip mTooltip = new Tooltip(context, 2);
            mTooltip.setTimeout(-1);
            mTooltip.setPosition(TooltipPosition.BELOW);
            mTooltip.setAnchor(anchor);
            mTooltip.setMessage(context.getString(2131829926));
            mTooltip.refreshPosition();
            // Logs the id of the chosen controller, for example "5227" when nuxType is 2.
            this.nuxManager.getLogger().logEvent(mNux.getInterstitialId());
        }
    }
}
