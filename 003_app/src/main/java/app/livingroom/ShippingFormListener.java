package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * What the shipping form's parts ask of the form: results close the screen with them, work in
 * the background shows the form's progress, dialogs and activities start from the form.
 */
public final class ShippingFormListener implements PaymentsComponentCallback {
    public final ShippingAddressFragment fragment;

    public ShippingFormListener(ShippingAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openUri(Uri uri) {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void showDialog(ListenerDialogFragment dialog) {
        dialog.show(this.fragment.getHostFragmentManager(), "shipping_address_dialog");
    }

    /** A newer future cancels the one before, so only the latest request drives the form. */
    @Override
    public void trackFuture(ListenableFuture future, boolean combine, String completionMessage) {
        final ShippingAddressFragment fragment = this.fragment;
        if (fragment.pendingFuture != null) {
            fragment.pendingFuture.cancel(true);
        }
        fragment.pendingFuture = future;
        if (combine) {
            ShippingAddressFragment.showProgress(fragment);
            FutureCallbacks.addCallback(future, new FutureCallback() {
                @Override
                public void onSuccess(Object result) {
                    ShippingAddressFragment.hideProgress(fragment);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    ShippingAddressFragment.hideProgress(fragment);
                }
            }, fragment.executor);
        }
    }

    /** A result event (type 0) goes to the form's host with the intent it carries. */
    @Override
    public void handleResult(ReceiptEvent event) {
        if (event.type.intValue() == 0 && this.fragment.dialogController != null) {
            this.fragment.dialogController.onResult((Intent) event.extras.getParcelable("extra_activity_result_data"));
        }
    }

    @Override
    public void launchIntent(Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void launchIntentForResult(Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
    }
}
