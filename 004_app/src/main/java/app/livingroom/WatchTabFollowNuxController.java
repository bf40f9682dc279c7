/*
 * Interstitial for the follow page Watch tab trigger, eligible only on API 23 and above, with a
 * one-day cooldown. When triggered, it pulls the website and photo image URI from the page, builds
 * a ReplayTabCard, and posts a FollowTooltipRunnable to the main looper with a 300 ms delay. That
 * runnable then goes through the main-thread executor to FollowTooltipShowRunnable, which shows
 * the card.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.video.videohome.tab.WatchTab;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

/**
 * Shows the follow tooltip at the Watch tab, built from a PageWithStatus param.
 */
public final class WatchTabFollowNuxController implements InterstitialController, InterstitialController4 {
    /**
     * Shared static trigger; getTriggers returns a list of just this object.
     */
    public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.FOLLOW_PAGE_WATCH_TAB);

    /**
     * Public because FollowTooltipRunnable reads it to get the main-thread executor from slot 2.
     * Slots 0 and 1 supply the DrawableResolver and DonationLinkHandler for the card.
     */
    public ScopeSnapshot provider;

    public static final WatchTabFollowNuxController create(InjectorLike injectorLike) {
        return new WatchTabFollowNuxController(injectorLike);
    }

    private WatchTabFollowNuxController(InjectorLike injectorLike) {
        this.provider = new ScopeSnapshot(3, injectorLike);
    }

    @Override
    public final String getInterstitialId() {
        return "6529";
    }

    public final long getCooldownMillis() {
        // One day, 86,400,000 ms.
        return TimeUnit.DAYS.toMillis(1);
    }

    public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
        // For example, API 22 gives INELIGIBLE and API 23 gives ELIGIBLE.
        return Build.VERSION.SDK_INT < 23 ? MediaItemType.INELIGIBLE : MediaItemType.ELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(trigger);
    }

    @Override
    public final void onTriggered(final Context context, InterstitialTrigger interstitialTrigger, Object param) {
        ServiceProvider2 serviceProvider2 = (ServiceProvider2) ContextInstanceFinder.findContextOfType(context, ServiceProvider2.class);
        // instanceof is false for null, so a null param also returns here.
        if (serviceProvider2 == null || !(param instanceof PageWithStatus)) {
            return;
        }
        final TooltipHost tooltipHost = (TooltipHost) serviceProvider2.getService(TooltipHost.class);
        if (tooltipHost != null) {
			PageWithStatus followedPageData = (PageWithStatus) param;
            GraphQLPage page = followedPageData.page;
            String website = page.getWebsite();
            // Each missing piece (website, photo, image, URI) returns without showing anything,
            // because the card needs all of them.
            if (website == null) {
                return;
            }
            GraphQLPhoto photo = page.getPhoto();
            if (photo == null) {
                return;
            }
            GraphQLImage image = photo.getImage();
            if (image == null) {
                return;
            }
            String uri = image.getUri();
            // TooltipSupport.isAvailable is checked only after all the page data has been found.
            if (uri == null || !TooltipSupport.isAvailable(context)) {
                return;
            }
            // The card gets the Watch tab's name, the page's callback and the follow subtitle; the
            // post-follow controller differs only in its subtitle.
            final ReplayTabCard replayTabCard = new ReplayTabCard(context, (DrawableResolver) Injection.get(0, 33698, this.provider), (DonationLinkHandler) Injection.get(1, 9766, this.provider), website, uri, ((TabTag) WatchTab.INSTANCE).getName(), followedPageData.callback, R.string.watch_tab_follow_tooltip_subtitle);
            // Shows the tooltip after a short delay.
            new Handler(Looper.getMainLooper()).postDelayed(new FollowTooltipRunnable(this, tooltipHost, replayTabCard), 300L);
        }
    }

    public final void onTick(long j) {
    }
}
