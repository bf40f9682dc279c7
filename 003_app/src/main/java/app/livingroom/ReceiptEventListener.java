package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * What a receipt's views ask of the receipt screen: links open in a viewer, dialogs show over the
 * screen, events go to the screen, activities start through the screen's secure context helper,
 * and tracked work shows the loading state, then fetches the receipt again. Other requests are
 * not needed by a receipt.
 */
public final class ReceiptEventListener implements PaymentsComponentCallback {
    public final ReceiptController target;

    public ReceiptEventListener(ReceiptController target) {
        this.target = target;
    }

    @Override
    public final void openUri(Uri uri) {
        UriLauncher uriLauncher = new IntentUriLauncher(new ActionIntentBuilder("android.intent.action.VIEW"));
        uriLauncher.launch(uri, this.target.getContext());
    }

    @Override
    public final void showDialog(ListenerDialogFragment dialog) {
        dialog.showFragment(this.target.getHostFragmentManager().A0g(), "payments_dialog_fragment", true);
    }

    /**
     * Work tracked while no list is attached, or without combine, gets no callback. The receipt
     * cancels nothing, so earlier work keeps running.
     */
    @Override
    public final void trackFuture(ListenableFuture future, boolean combine, String completionMessage) {
        final ReceiptController controller = this.target;
        if (controller.listView != null && combine) {
            controller.listView.showLoading();
            FutureCallbacks.addCallback(future, new FutureCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Type 4 fetches the receipt again.
                    controller.handleEvent(new ReceiptEvent(4, null));
                }

                @Override
                public void onFailure(Throwable error) {
                    controller.handleEvent(new ReceiptEvent(4, null));
                }
            }, controller.executor);
        }
    }

    @Override
    public final void handleResult(ReceiptEvent event) {
        this.target.handleEvent(event);
    }

    @Override
    public final void launchIntent(Intent intent) {
        this.target.secureContextHelper.startFacebookActivity(intent, this.target.getContext());
    }

    @Override
    public final void startActivity(Intent intent) {
        throw new UnsupportedOperationException("Not needed in simple callback!");
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        this.target.secureContextHelper.startFacebookActivityFragment(intent, requestCode, this.target);
    }

    @Override
    public final void launchIntentForResult(Intent intent, int requestCode) {
        throw new UnsupportedOperationException("Not needed in simple callback!");
    }
}
