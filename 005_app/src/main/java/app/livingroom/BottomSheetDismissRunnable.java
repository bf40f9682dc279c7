/*
 * Lets an outside touch cancel the presenter's dialog and clears the dialog's show listener, so a
 * later show schedules nothing more. When the dialog is null it does nothing.
 */
package app.livingroom;

public final class BottomSheetDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.instantarticles.paywall.StonehengeBottomSheetWithOfferPresenter$1";
    public final PaywallBottomSheetPresenter presenter;

    public BottomSheetDismissRunnable(PaywallBottomSheetPresenter paywallPresenter) {
        this.presenter = paywallPresenter;
    }

    @Override
    public void run() {
        BaseDialog2 dialog = this.presenter.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            this.presenter.dialog.setOnShowListener(null);
        }
    }
}
