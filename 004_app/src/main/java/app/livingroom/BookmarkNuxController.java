/*
 * Shows a text tooltip at the bookmark tab when the services book-appointment bookmark trigger
 * fires. This controller is always eligible and listens for that single trigger. onTriggered gets
 * a ServiceProvider2 through the Context, asks it for a TooltipHost, and builds the tooltip only
 * when both lookups succeed.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.bookmark.tab.BookmarkTab;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class BookmarkNuxController extends AbstractInterstitialController implements InterstitialController4 {
    public static final BookmarkNuxController create() {
        return new BookmarkNuxController();
    }

    @Override
    public final String getInterstitialId() {
        return "5392";
    }

    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        return MediaItemType.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.SERVICES_BOOK_APPOINTMENT_BOOKMARK));
    }

    @Override
    public final void onTriggered(final Context context, InterstitialTrigger interstitialTrigger, Object obj) {
        ServiceProvider2 serviceProvider2 = (ServiceProvider2) ContextInstanceFinder.findContextOfType(context, ServiceProvider2.class);
        // If the context yields no ServiceProvider2, or the provider has no TooltipHost, the
        // trigger is dropped quietly and no tooltip appears.
        if (serviceProvider2 != null) {
            final TooltipHost tooltipHost = (TooltipHost) serviceProvider2.getService(TooltipHost.class);
            if (tooltipHost != null) {
                Tooltip tooltip = new Tooltip(context, 2);
                tooltip.setMessageResource(R.string.service_bookmark_interstitial_text);
                tooltipHost.showTooltipAt(BookmarkTab.INSTANCE, tooltip);
            }
        }
    }
}
