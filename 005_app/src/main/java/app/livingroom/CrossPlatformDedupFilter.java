/*
 * Decides whether a feed edge may be shown. It hides the edge when its dedup key was seen on
 * another surface within the configured window, and logs a cross-platform dedup event when it
 * does.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.feed.model.ClientFeedUnitEdge;

public final class CrossPlatformDedupFilter {
    public ScopeSnapshot provider;

    public CrossPlatformDedupFilter(InjectorContext injector) {
        this.provider = new ScopeSnapshot(3, injector);
    }

    /**
     * Returns true to keep the edge; a null edge or a null key passes.
     */
    public static boolean passesCrossPlatformDedup(CrossPlatformDedupFilter filter, ClientFeedUnitEdge edge) {
        String dedupKey = null;
        if (edge != null) {
            dedupKey = edge.A0D.getDedupKey(edge);
            // Falls back to the edge model's own key when the accessor returns null or empty.
            if (TextUtils.isEmpty(dedupKey)) {
                dedupKey = edge.getDedupKey();
            }
        }
        // Surfaces other than FEED are searched, so a match means the item appeared recently on
        // STORY or UNKNOWN.
        if (dedupKey != null && 
            ((RecentStoryCache) ServiceLocator.getService(0, 33254, filter.provider))
                .wasSeenOnOtherSurface(dedupKey, Surface2.FEED)) {
            AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getService(2, 33628, filter.provider))
                .newEvent("cross_platform_dedup");
            USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event, 167);
            if (((AnalyticsEventBuilder) logEvent).shouldLog()) {
                AnalyticsEventBuilder builder = logEvent.withString(dedupKey, 12);
                // STORY.ordinal() is 1 because of the enum's declaration order, so reordering
                // Surface2 changes this logged value.
                builder.putInt("platform", Surface2.STORY.ordinal());
                builder.putInt("app_platform", 1);
                builder.log();
            }
            return false;
        }
        return true;
    }
}
