/*
 * Handles the outcome of a lookup started by DecodeResultRunnable for QRCodeFragment. A successful
 * reply is split by QR status. INVALID reports the code and toasts the server message. VALID
 * either shows a gated popover, reports that no URL came back, or opens the redirect. A redirect
 * link is opened through DonationLinkHandler, or else through an ACTION_VIEW intent, and each
 * outcome is passed to showResult with the scan's referrer. Most paths post an EnableScanRunnable
 * after resetDelayMs. A null result and an offline redirect do not.
 */
package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.GraphQLQRCodeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

public final class QRCodeLookupCallback implements LookupCallback {
    public final QRCodeFragment fragment;
    public final boolean shouldVibrate;
    public final String lookupUrl;
    public final ScanData scanData;
    /**
     * The DecodeCounter snapshot: scan events since the last lookup, including this decode.
     */
    public final int scanIndex;
    /**
     * This holds the gap in milliseconds since the fragment's previous lookup, as
     * DecodeResultRunnable computed it, not a clock time.
     */
    public final long startTime;

    public QRCodeLookupCallback(QRCodeFragment fragment, String lookupUrl, boolean shouldVibrate, int scanIndex, ScanData scanData, long startTime) {
        this.fragment = fragment;
        this.lookupUrl = lookupUrl;
        this.shouldVibrate = shouldVibrate;
        this.scanIndex = scanIndex;
        this.scanData = scanData;
        this.startTime = startTime;
    }

    @Override // app.livingroom.LookupCallback
    public final void onLookupSucceeded(GSTModelShape1S0000000 result) {
        this.fragment.qrFunnelLogger.logEvent("LOOKUP_REQUEST_SUCCESS");
        // A null reply clears the scanning state and returns without posting EnableScanRunnable.
        if (result == null) {
            QRCodeFragment.setScanning(this.fragment, false);
            return;
        }
        // Statuses other than INVALID and VALID skip both branches and only schedule re-enabling.
        GraphQLQRCodeStatus status = result.getEnumField(-892481550, GraphQLQRCodeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (status == GraphQLQRCodeStatus.INVALID) {
            this.fragment.qrFunnelLogger.logEvent("INVALID_CODE");
            // The flags (false, true, false) with a null redirect mark the invalid path. The
            // referrer comes from the scan.
            QRCodeFragment.showResult(this.fragment, this.lookupUrl, null, this.shouldVibrate, false, true, false, this.scanIndex, this.scanData.timestampMs, this.startTime, this.scanData.referrer);
            FragmentActivity activity = this.fragment.A0t();
            String message = result.getStringField(295);
            if (activity != null) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } else if (status == GraphQLQRCodeStatus.VALID) {
            String stringField = result.getStringField(416);
            GSTModelShape1S0000000 modelField = result.getModelField(1320);
            // This check defaults to false, which keeps the popover branch off unless it is
            // enabled.
            boolean isStaffQuickPromotionPopoverEnabled = ((GatekeeperStore2) ServiceLocator.get(2, 49377, this.fragment.injector)).getBoolean(1138, false);
            if (modelField != null && isStaffQuickPromotionPopoverEnabled) {
                Object popoverModel = modelField.getObjectField(208);
                ComponentContext componentContext = new ComponentContext(this.fragment.getContext());
                int intField = modelField.getIntField(53);
                LithoView lithoView = new LithoView(this.fragment.getContext());
                ComponentWrapper componentBuilderFactory2 = new ComponentWrapper(componentContext.context);
                Component component = componentContext.component;
                if (component != null) {
                    componentBuilderFactory2.key = component.globalKey;
                }
                componentBuilderFactory2.model = popoverModel;
                lithoView.setComponent(componentBuilderFactory2);
                lithoView.setMinimumHeight(intField);
                // The fragment stays paused until ResumeFragmentListener resumes it when the
                // popover is dismissed.
                this.fragment.onPause();
                PopoverWindow popoverWindow = new PopoverWindow(this.fragment.getContext(), 0);
                popoverWindow.addView(lithoView);
                popoverWindow.setPosition(TooltipPosition.CENTER);
                popoverWindow.setDimAmount(0.6f);
                popoverWindow.setOnDismissListener(new ResumeFragmentListener(this.fragment));
                popoverWindow.show(this.fragment.A0q());
            } else if (StringUtil.isEmpty(stringField)) {
                this.fragment.qrFunnelLogger.logEvent("NO_URL_DECODED");
                // A VALID code with an empty redirect string, shown with the flags (false, true,
                // true).
                QRCodeFragment.showResult(this.fragment, this.lookupUrl, null, this.shouldVibrate, false, true, true, this.scanIndex, this.scanData.timestampMs, this.startTime, this.scanData.referrer);
                String message2 = result.getStringField(295);
                if (StringUtil.isEmpty(message2)) {
                    // Falls back to the lookup URL when the reply has no message.
                    message2 = this.lookupUrl;
                }
                FragmentActivity activity2 = this.fragment.A0t();
                if (activity2 != null) {
                    Toast.makeText(activity2, message2, Toast.LENGTH_LONG).show();
                }
            } else {
                this.fragment.qrFunnelLogger.logEvent("HANDLE_REDIRECT");
                QRCodeFragment qRCodeFragment = this.fragment;
                // The redirect string from the reply is parsed once and used for the intent.
                Uri uri = Uri.parse(stringField);
                QrFunnelLogger qrFunnelLogger = qRCodeFragment.qrFunnelLogger;
                if (uri == null) {
                    qrFunnelLogger.funnelLogger.logAction(AnalyticsEvent5.QR_CODE_FUNNEL, "BLANK_TEXT_DETECTED");
                } else {
                    qrFunnelLogger.logEvent("HANDLE_URI");
                    // Open the link in-app if possible, otherwise hand it to an external viewer
                    if (!((DonationLinkHandler) ServiceLocator.get(3, 9766, qRCodeFragment.injector)).handleLink(qRCodeFragment.context, stringField)) {
                        IntentLauncher.launch(new Intent("android.intent.action.VIEW", uri), qRCodeFragment.context);
                    }
                    // showResult is called after the link is handed off, with the redirect as its
                    // result.
                    QRCodeFragment.showResult(qRCodeFragment, this.lookupUrl, stringField, this.shouldVibrate, false, true, true, this.scanIndex, this.scanData.timestampMs, this.startTime, this.scanData.referrer);
                }
            }
        }
        // Runs for every non-null result, re-enabling scanning after resetDelayMs.
        this.fragment.handler.postDelayed(new EnableScanRunnable(this.fragment), this.fragment.resetDelayMs);
    }

    @Override // app.livingroom.LookupCallback
    public final void onLookupFailed() {
        this.fragment.qrFunnelLogger.logEvent("LOOKUP_REQUEST_FAILED");
        // The failure path passes false for all three flags and then toasts the lookup URL.
        QRCodeFragment.showResult(this.fragment, this.lookupUrl, null, this.shouldVibrate, false, false, false, this.scanIndex, this.scanData.timestampMs, this.startTime, this.scanData.referrer);
        FragmentActivity activity = this.fragment.A0t();
        String message = this.lookupUrl;
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        this.fragment.handler.postDelayed(new EnableScanRunnable(this.fragment), this.fragment.resetDelayMs);
    }

    @Override // app.livingroom.LookupCallback
    public final void onOfflineRedirect(String url) {
        this.fragment.qrFunnelLogger.logEvent("OFFLINE_REDIRECT");
        QRCodeFragment qRCodeFragment = this.fragment;
        ((DonationLinkHandler) ServiceLocator.get(3, 9766, qRCodeFragment.injector)).open(qRCodeFragment.context, StringUtil2.buildUrl(StringResources2.baseUrl, url), null, null, 2, this.fragment);
    }

    @Override // app.livingroom.LookupCallback
    public final void onLocalRedirect(String url) {
        this.fragment.qrFunnelLogger.logEvent("HANDLE_LOCAL_REDIRECT");
        QRCodeFragment qRCodeFragment = this.fragment;
        Uri uri = Uri.parse(url);
        QrFunnelLogger qrFunnelLogger = qRCodeFragment.qrFunnelLogger;
        if (uri == null) {
            qrFunnelLogger.funnelLogger.logAction(AnalyticsEvent5.QR_CODE_FUNNEL, "BLANK_TEXT_DETECTED");
        } else {
            qrFunnelLogger.logEvent("HANDLE_URI");
            // Open the link in-app if possible, otherwise hand it to an external viewer
            if (!((DonationLinkHandler) ServiceLocator.get(3, 9766, qRCodeFragment.injector)).handleLink(qRCodeFragment.context, url)) {
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", uri), qRCodeFragment.context);
            }
            // A local redirect passes true as the first flag. Otherwise it is opened just like a
            // server redirect.
            QRCodeFragment.showResult(qRCodeFragment, this.lookupUrl, url, this.shouldVibrate, true, false, false, this.scanIndex, this.scanData.timestampMs, this.startTime, this.scanData.referrer);
        }
        this.fragment.handler.postDelayed(new EnableScanRunnable(this.fragment), this.fragment.resetDelayMs);
    }
}
