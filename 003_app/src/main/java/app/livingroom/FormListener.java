package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * What the checkout's form fragments ask of the checkout navigation: background work runs as
 * one of its loaders, dialogs and activities start from it.
 */
public final class FormListener implements PaymentsComponentCallback {
    public final CheckoutNavigationFragmentV2 fragment;

    public FormListener(CheckoutNavigationFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openUri(Uri uri) {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void showDialog(ListenerDialogFragment dialog) {
        dialog.show(this.fragment.getHostFragmentManager(), "checkout_dialog");
    }

    /** combine shows the loading content while the work runs. */
    @Override
    public void trackFuture(ListenableFuture future, boolean combine, String completionMessage) {
        CheckoutNavigationFragmentV2.startLoader(this.fragment, combine ? LoaderType.PAYMENTS_COMPONENT_WITH_UI_PROGRESS : LoaderType.PAYMENTS_COMPONENT_WITHOUT_UI_PROGRESS, future, null);
    }

    /** A result event (type 0) ends the checkout's activity with the intent it carries. */
    @Override
    public void handleResult(ReceiptEvent event) {
        android.app.Activity activity = this.fragment.getHostActivity();
        if (event.type.intValue() == 0 && activity != null) {
            activity.setResult(Activity.RESULT_OK, (Intent) event.extras.getParcelable("extra_activity_result_data"));
            activity.finish();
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
