/*
 * Link span for the location history upsell text. A click logs a learn-more funnel event, then
 * opens the learn-more URI through an intent resolved by a UriIntentResolver looked up from the
 * injector.
 */
package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

public final class LocationHistoryLearnMoreSpan extends ClickableSpan {
    public final LocationHistoryUpsellActivity activity;

    public LocationHistoryLearnMoreSpan(LocationHistoryUpsellActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View view) {
        OptInLogger logger = ((BaseLocationUpsellActivity) (activity)).logger;
        logger.eventLogger.logFunnelEvent("learn_more_clicked", "", logger.extras);
        // The resolver is fetched on each click rather than held by the span.
        IntentLauncher.launch(((UriIntentResolver) InjectorLookup.get(0, 17378, activity.executor)).getIntentForUri(activity, StringResources2.learnMoreUri), activity);
    }
}
