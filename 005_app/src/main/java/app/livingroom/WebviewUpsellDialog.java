package app.livingroom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The carrier's top-up page in a web view, opened from the zero-balance spinner. It loads the
 * location the primary ping was redirected to, or the secondary one when the primary's feature is
 * off or it has none. Closing it pings again as the end of the upsell flow, so the spinner finishes
 * as paid or free.
 */
public class WebviewUpsellDialog extends BaseDialogFragment {
    public ZeroBalanceSpinnerController controller;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        WebView webView = new WebView(getContext());
        ZeroBalancePingController pingController = controller.pingController;
        String location = pingController.primaryLocation;
        if (location == null || !controller.dialtoneFeatures.isEnabled(DialtoneFeature.WEBVIEW_UPSELL_PRIMARY)) {
            location = pingController.secondaryLocation;
        }
        if (location != null) {
            webView.loadUrl(location);
        }
        dialog.setContentView(webView);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        controller.pingController.sendPings(UpsellFlowTrigger.UPSELL_FLOW_FINISHING);
    }
}
