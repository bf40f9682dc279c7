/*
 * Decides where the zero balance spinner goes once the paid state and the upsell trigger are
 * known, logging a funnel action in each case. A paid state always finishes as paid; the action
 * names whether the upsell flow finished or an external top-up happened. An unpaid state at the
 * start of the flow may show a webview upsell dialog, and any other unpaid case finishes as free.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class SpinnerTransitionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.zero.upsell.ui.screencontroller.FbZeroBalanceSpinnerController$3";
    public final ZeroBalanceSpinnerController controller;
    public final Boolean isPaid;
    public final UpsellFlowTrigger trigger;

    public SpinnerTransitionRunnable(ZeroBalanceSpinnerController controller, Boolean isPaid, UpsellFlowTrigger trigger) {
        this.controller = controller;
        this.isPaid = isPaid;
        this.trigger = trigger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.isPaid) {
            // Any trigger other than UPSELL_FLOW_FINISHING is logged as an external top-up.
            if (this.trigger == UpsellFlowTrigger.UPSELL_FLOW_FINISHING) {
                this.controller.funnelLogger.logAction(AnalyticsEvent5.ZERO_BALANCE_UPSELL, "upsell_complete_transition_to_paid");
            } else {
                this.controller.funnelLogger.logAction(AnalyticsEvent5.ZERO_BALANCE_UPSELL, "upsell_external_topup_transition_to_paid");
            }
            ZeroBalanceSpinnerController.finishAsPaid(this.controller);
        } else if (this.trigger == UpsellFlowTrigger.UPSELL_FLOW_STARTING) {
            this.controller.funnelLogger.logAction(AnalyticsEvent5.ZERO_BALANCE_UPSELL, "upsell_display_webview");
            // With neither webview feature enabled, the starting case only logs the action and
            // leaves the spinner as it is.
            if (this.controller.dialtoneFeatures.isEnabled(DialtoneFeature.WEBVIEW_UPSELL_PRIMARY) || this.controller.dialtoneFeatures.isEnabled(DialtoneFeature.WEBVIEW_UPSELL_SECONDARY)) {
                ZeroBalanceSpinnerController zeroBalanceSpinnerController = this.controller;
                FragmentManager fragmentHost = ((Fragment) ((UpsellComponent) zeroBalanceSpinnerController).host).Atm();
                WebviewUpsellDialog webviewUpsellDialog = new WebviewUpsellDialog();
                webviewUpsellDialog.controller = zeroBalanceSpinnerController;
                // If showing the dialog throws IllegalStateException, the controller's onPrepare
                // runs in its place.
                try {
                    ((BaseDialogFragment) webviewUpsellDialog).show(fragmentHost, "webview_upsell_dialog");
                } catch (IllegalStateException unused) {
                    ((UpsellComponent) zeroBalanceSpinnerController).onPrepare();
                }
            }
        } else {
            this.controller.funnelLogger.logAction(AnalyticsEvent5.ZERO_BALANCE_UPSELL, "upsell_stay_in_free");
            ZeroBalanceSpinnerController.finishAsFree(this.controller);
        }
    }
}
