/*
 * Handles the download button on the page admin upsell. In edit mode it logs the tap, records a
 * funnel step, returns a result intent carrying text with the page name and finishes the host
 * activity. In every mode it then shows a message through the fragment's layout factory.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class DownloadPmaClickListener implements View.OnClickListener {
    public final PageAdminDownloadPmaFragment state;

    public DownloadPmaClickListener(final PageAdminDownloadPmaFragment state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        PageAdminDownloadPmaFragment fragment = this.state;
        if (fragment.isEditMode) {
            AnalyticsEventLogger upsellLogger = fragment.upsellLogger;
            String pageId = fragment.pageId;
            AnalyticsEvent3 event = upsellLogger.analyticsLogger.newEvent("booking_admin_tap_download_pma_upsell");
            USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 101);
            // Fields are attached and the event is sent only when this event is sampled; an
            // unsampled tap skips this log but still reaches the funnel step below.
            if (shape.isSampled()) {
                shape.withString(pageId, 262);
                shape.withString("pages_public_view", 276);
                shape.log();
            }

            CtaViewHelper intentHelper = this.state.intentHelper;
            // The page name is formatted into a string resource, and that text becomes the payload
            // of the result intent.
            String resultText = ((Fragment)this.state).getString(2131828637, new Object[]{this.state.pageName});
            Activity activity = ((BaseFragment)this.state).getHostActivity();
            Intent intent = CtaViewHelper.createIntent(resultText);
            ((FunnelLogger)ServiceLocator.getService(3, 49375, intentHelper.injector)).logEvent(PmaUpsellFunnelAction.TAP_DOWNLOAD_PMA);
            // The caller receives the intent as a success.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }

        // In edit mode the result is set by now and the activity has been asked to finish.
        fragment = this.state;
        fragment.eventLogger.showMessage(((Fragment)fragment).getContext(), ConstantStrings.get(1));
    }
}
