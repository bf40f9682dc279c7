/*
 * Finishes the zero balance spinner once the paid state is known, logging an upsell funnel action
 * first. When isPaid is true it logs "upsell_free_to_paid" and calls finishAsPaid; otherwise it
 * logs "upsell_free_to_free" and calls finishAsFree.
 */
package app.livingroom;

public final class FreeToPaidRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.zero.upsell.ui.screencontroller.FbZeroBalanceSpinnerController$2";
    public final ZeroBalanceSpinnerController controller;
    /**
     * Unboxed in run, so it must not be null.
     */
    public final Boolean isPaid;

    public FreeToPaidRunnable(ZeroBalanceSpinnerController controller, Boolean isPaid) {
        this.controller = controller;
        this.isPaid = isPaid;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.isPaid) {
            this.controller.funnelLogger.logAction(AnalyticsEvent5.ZERO_BALANCE_UPSELL, "upsell_free_to_paid");
            ZeroBalanceSpinnerController.finishAsPaid(this.controller);
            return;
        }
        this.controller.funnelLogger.logAction(AnalyticsEvent5.ZERO_BALANCE_UPSELL, "upsell_free_to_free");
        ZeroBalanceSpinnerController.finishAsFree(this.controller);
    }
}
