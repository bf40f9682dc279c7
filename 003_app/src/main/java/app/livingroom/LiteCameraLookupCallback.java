/*
 * Handles the outcome of a lite-camera lookup for QRCodeFragmentLiteCamera. A successful reply is
 * split by its QR status. INVALID shows the server message. VALID either shows a gated popover,
 * reports that no URL came back, or passes the redirect to showResult. A failure or a local
 * redirect goes to logLookupResult or showResult in the same way. Most paths end by posting a
 * ResetScannerRunnable after resetDelayMs, which re-arms scanning. A null result and an offline
 * redirect do not post it.
 */
package app.livingroom;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.enums.GraphQLQRCodeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

public final class LiteCameraLookupCallback implements LookupCallback {
    public final QRCodeFragmentLiteCamera fragment;
    public final boolean shouldVibrate;
    public final String lookupUrl;
    public final DecodeResult decodeResult;
    /**
     * pendingCount as it stood when the lookup was sent, counting empty frames and this decode.
     */
    public final int decodeCount;
    /**
     * Milliseconds between this lookup and the fragment's previous one.
     */
    public final long elapsedMs;

    public LiteCameraLookupCallback(QRCodeFragmentLiteCamera fragment, String lookupUrl, boolean shouldVibrate, int decodeCount, DecodeResult decodeResult, long elapsedMs) {
        this.fragment = fragment;
        this.lookupUrl = lookupUrl;
        this.shouldVibrate = shouldVibrate;
        this.decodeCount = decodeCount;
        this.decodeResult = decodeResult;
        this.elapsedMs = elapsedMs;
    }

    @Override // app.livingroom.LookupCallback
    public final void onLookupSucceeded(GSTModelShape1S0000000 result) {
        this.fragment.qrFunnelLogger.logEvent("LOOKUP_REQUEST_SUCCESS");
        // A null reply only clears the scanning state and returns before the reset is posted, so
        // rescanRequested stays as it was.
        if (result == null) {
            QRCodeFragmentLiteCamera.setScanning(this.fragment, false);
            return;
        }
        // A missing or unknown status falls through both branches and only posts the reset.
        GraphQLQRCodeStatus status = result.getEnumField(-892481550, GraphQLQRCodeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (status == GraphQLQRCodeStatus.INVALID) {
            this.fragment.qrFunnelLogger.logEvent("INVALID_CODE");
            // The three flags passed here (false, true, false) set this path apart from the
            // others.
            QRCodeFragmentLiteCamera.logLookupResult(this.fragment, this.lookupUrl, null, this.shouldVibrate, false, true, false, this.decodeCount, this.decodeResult.timestampMs, this.elapsedMs);
            FragmentActivity activity = this.fragment.A0t();
            String message = result.getStringField(295);
            // The toast is skipped when no activity is returned.
            if (activity != null) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } else if (status == GraphQLQRCodeStatus.VALID) {
            String stringField = result.getStringField(416);
            GSTModelShape1S0000000 modelField = result.getModelField(1320);
            // The gatekeeper value defaults to false, so without it the popover path is never
            // taken.
            boolean isStaffQuickPromotionPopoverEnabled = ((GatekeeperStore2) ServiceLocator.get(2, 49377, this.fragment.injector)).getBoolean(1138, false);
            if (modelField != null && isStaffQuickPromotionPopoverEnabled) {
                Object popoverModel = modelField.getObjectField(208);
                ComponentContext componentContext = new ComponentContext(this.fragment.getContext());
                // The model's int field becomes the LithoView's minimum height.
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
                // The fragment is paused while the popover shows. ResumeLiteCameraListener resumes
                // it on dismiss.
                this.fragment.onPause();
                PopoverWindow popoverWindow = new PopoverWindow(this.fragment.getContext(), 0);
                popoverWindow.addView(lithoView);
                popoverWindow.setPosition(TooltipPosition.CENTER);
                popoverWindow.setDimAmount(0.6f);
                popoverWindow.setOnDismissListener(new ResumeLiteCameraListener(this.fragment));
                popoverWindow.show(this.fragment.A0q());
            } else if (StringUtil.isEmpty(stringField)) {
                this.fragment.qrFunnelLogger.logEvent("NO_URL_DECODED");
                QRCodeFragmentLiteCamera.logLookupResult(this.fragment, this.lookupUrl, null, this.shouldVibrate, false, true, true, this.decodeCount, this.decodeResult.timestampMs, this.elapsedMs);
                String message2 = result.getStringField(295);
                if (StringUtil.isEmpty(message2)) {
                    // When the server gives no message, the lookup URL is shown instead.
                    message2 = this.lookupUrl;
                }
                FragmentActivity activity2 = this.fragment.A0t();
                if (activity2 != null) {
                    Toast.makeText(activity2, message2, Toast.LENGTH_LONG).show();
                }
            } else {
                this.fragment.qrFunnelLogger.logEvent("HANDLE_REDIRECT");
                // A VALID code with a redirect string hands it to showResult with the same flags
                // as the no-URL path.
                QRCodeFragmentLiteCamera.showResult(this.fragment, this.lookupUrl, stringField, this.shouldVibrate, false, true, true, this.decodeCount, this.decodeResult.timestampMs, this.elapsedMs);
            }
        }
        // Runs for every non-null result, whatever its status.
        this.fragment.handler.postDelayed(new ResetScannerRunnable(this.fragment), this.fragment.resetDelayMs);
    }

    @Override // app.livingroom.LookupCallback
    public final void onLookupFailed() {
        this.fragment.qrFunnelLogger.logEvent("LOOKUP_REQUEST_FAILED");
        // All three flags are false for a failed request, and the toast shows the lookup URL.
        QRCodeFragmentLiteCamera.logLookupResult(this.fragment, this.lookupUrl, null, this.shouldVibrate, false, false, false, this.decodeCount, this.decodeResult.timestampMs, this.elapsedMs);
        FragmentActivity activity = this.fragment.A0t();
        String message = this.lookupUrl;
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        this.fragment.handler.postDelayed(new ResetScannerRunnable(this.fragment), this.fragment.resetDelayMs);
    }

    @Override // app.livingroom.LookupCallback
    public final void onOfflineRedirect(String url) {
        this.fragment.qrFunnelLogger.logEvent("OFFLINE_REDIRECT");
        QRCodeFragmentLiteCamera cameraFragment = this.fragment;
        ((DonationLinkHandler) ServiceLocator.get(3, 9766, cameraFragment.injector)).open(cameraFragment.context, StringUtil2.buildUrl(StringResources2.baseUrl, url), null, null, 2, this.fragment);
    }

    @Override // app.livingroom.LookupCallback
    public final void onLocalRedirect(String url) {
        this.fragment.qrFunnelLogger.logEvent("HANDLE_LOCAL_REDIRECT");
        // A local redirect passes true as the first flag and false for the other two.
        QRCodeFragmentLiteCamera.showResult(this.fragment, this.lookupUrl, url, this.shouldVibrate, true, false, false, this.decodeCount, this.decodeResult.timestampMs, this.elapsedMs);
        this.fragment.handler.postDelayed(new ResetScannerRunnable(this.fragment), this.fragment.resetDelayMs);
    }
}
