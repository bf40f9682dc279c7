/*
 * Each time the dialog shows, posts the presenter's shared dismissRunnable on the given handler to
 * run 2000 ms later, which is when outside-touch cancel becomes possible.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.os.Handler;

public final class BottomSheetOnShowListener implements DialogInterface.OnShowListener {
    public final Handler handler;
    public final PaywallBottomSheetPresenter presenter;

    public BottomSheetOnShowListener(PaywallBottomSheetPresenter paywallPresenter, Handler handler) {
        this.presenter = paywallPresenter;
        this.handler = handler;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        this.handler.postDelayed(this.presenter.dismissRunnable, 2000L);
    }
}
