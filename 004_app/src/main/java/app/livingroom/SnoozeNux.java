/*
 * Declares the snooze interstitial controller with id "5499", bound to a single static trigger.
 * When triggered with a Dialog, it anchors a dimmed, touch-modal tooltip above the view tagged
 * "SNOOZE_VIEW_TAG". The title and message come from config lookups, and the thumbnail comes from
 * a drawable resource.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class SnoozeNux extends AbstractInterstitialController implements InterstitialController4 {
    public static final InterstitialTrigger snoozeTrigger = new InterstitialTrigger(InterstitialTrigger.Action.SNOOZE_NUX);
    private final Context context;
    private final GatekeeperStore resources;
    private final DrawableResolver nuxPresenter;

    public static final SnoozeNux create(InjectorLike injector) {
        return new SnoozeNux(injector);
    }

    private SnoozeNux(InjectorLike injector) {
        // The tooltip is built with this injected context, not with the context passed to
        // onTriggered.
        this.context = ContextProvider.get(injector);
        this.resources = MobileConfigProvider.get(injector);
        this.nuxPresenter = DrawableResolver.get(injector);
    }

    public final Integer getTriggerState(InterstitialTrigger trigger) {
        return VisibilityState2.DEFAULT;
    }

    @Override
    public final String getInterstitialId() {
        return "5499";
    }

    public final ImmutableList getTriggers() {
        return ImmutableList.of(snoozeTrigger);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object state) {
        Tooltip tooltip = null;
        // Any other state type, including null, makes onTriggered return without doing anything.
        if (state instanceof Dialog) {
            View snoozeView = ((Dialog) state).getWindow().getDecorView().findViewWithTag("SNOOZE_VIEW_TAG");
            if (snoozeView != null) {
                // The tooltip exists only when the tagged view is found, so the setup below never
                // runs with a null anchor.
                tooltip = new Tooltip(this.context, 2);
            }
            if (tooltip != null) {
                tooltip.setThumbnail(this.nuxPresenter.getDrawable(2131232954, -1));
                // Title and message are read from two different config keys on the same store.
                tooltip.setTitle(((ExperimentConfig3) this.resources).getString(852606842897403L));
                tooltip.setMessage(((ExperimentConfig3) this.resources).getString(852606842831866L));
                tooltip.setPosition(TooltipPosition.ABOVE);
                tooltip.setDimAmount(0.4f);
                tooltip.setTouchModal(true);
                tooltip.setTimeout(-1);
                tooltip.outsideTouchable = true;
                // Anchors to the same tagged view found above and shows the tooltip in one call,
                // after all styling is set.
                tooltip.setAnchorAndShow(snoozeView);
            }
        }
    }
}
