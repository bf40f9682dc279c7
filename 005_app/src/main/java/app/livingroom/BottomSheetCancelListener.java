/*
 * Turns a cancel of the presenter's dialog into a CONFIRM result sent through dismissWithResult,
 * which notifies the offer's listener and then dismisses. Back press can cause the cancel, and so
 * can an outside touch once that is enabled.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class BottomSheetCancelListener implements DialogInterface.OnCancelListener {
    public final PaywallBottomSheetPresenter presenter;

    public BottomSheetCancelListener(PaywallBottomSheetPresenter paywallBottomSheetPresenter) {
        this.presenter = paywallBottomSheetPresenter;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        PaywallBottomSheetPresenter.dismissWithResult(this.presenter, VisibilityState2.CONFIRM);
    }
}
