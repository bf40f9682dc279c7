/*
 * Interstitial for the news feed video page post-follow tooltip trigger. It is eligible on API 23
 * and above and has a one-day cooldown. When triggered with a PageWithStatus, it needs the page's
 * website and photo image URI, builds a ReplayTabCard with the post-follow subtitle, and posts a
 * PostFollowTooltipRunnable to the main looper after 300 ms. That runnable then shows the card at
 * the Watch tab through the main-thread executor.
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

public final class WatchTabPostFollowNuxController implements InterstitialController, InterstitialController4 {

	/**
	 * One static trigger shared by all instances.
	 */
	public static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.NEWS_FEED_VIDEO_PAGE_POST_FOLLOW_TOOLTIP);
	/**
	 * Three-slot snapshot, public so PostFollowTooltipRunnable can read slot 2 for the main-thread
	 * executor.
	 */
	public ScopeSnapshot provider;

	public static final WatchTabPostFollowNuxController create(InjectorLike injectorLike) {
		return new WatchTabPostFollowNuxController(injectorLike);
	}

	private WatchTabPostFollowNuxController(InjectorLike injectorLike) {
		this.provider = new ScopeSnapshot(3, injectorLike);
	}

	@Override
	public final String getInterstitialId() {
		return "7432";
	}

	public final long getCooldownMillis() {
		// 24 hours, 86,400,000 ms.
		return TimeUnit.DAYS.toMillis(1);
	}

	public final Integer getEligibility(InterstitialTrigger interstitialTrigger) {
		// API levels below 23 make the controller INELIGIBLE.
		return Build.VERSION.SDK_INT < 23 ? MediaItemType.INELIGIBLE : MediaItemType.ELIGIBLE;
	}

	public final ImmutableList<InterstitialTrigger> getTriggers() {
		return ImmutableList.of(trigger);
	}

	@Override
	public final void onTriggered(final Context context, InterstitialTrigger interstitialTrigger, Object param) {
		ServiceProvider2 serviceProvider2 = (ServiceProvider2) ContextInstanceFinder.findContextOfType(context, ServiceProvider2.class);
		// A null param fails instanceof as well, so it ends here.
		if (serviceProvider2 == null || !(param instanceof PageWithStatus)) {
			return;
		}
		final TooltipHost tooltipHost = (TooltipHost) serviceProvider2.getService(TooltipHost.class);
		if (tooltipHost != null) {
			PageWithStatus pageWithStatus = (PageWithStatus) param;
			GraphQLPage page = pageWithStatus.page;
			String website = page.getWebsite();
			// Any null among website, photo, image or URI stops the trigger quietly.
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
			if (uri == null || !TooltipSupport.isAvailable(context)) {
				return;
			}
			// Uses the Watch tab's name and the page's callback, with the post-follow subtitle
			// string.
			final ReplayTabCard replayTabCard = new ReplayTabCard(context, (DrawableResolver) Injection.get(0, 33698, this.provider), (DonationLinkHandler) Injection.get(1, 9766, this.provider), website, uri,
					((TabTag) WatchTab.INSTANCE).getName(), pageWithStatus.callback, R.string.watch_tab_post_follow_tooltip_subtitle);
			// Shows the tooltip after a short delay.
			new Handler(Looper.getMainLooper()).postDelayed(new PostFollowTooltipRunnable(this, tooltipHost, replayTabCard), 300L);
		}
	}

	public final void onTick(long timeMs) {
	}
}
