/*
 * Builds an explicit Intent for the community setup activity from a GemstoneSetUpCommunitiesProps
 * instance. create copies the four props into fields, and buildIntent puts them under snake_case
 * extra keys. An intent factory looked up through the service locator wraps the result when one is
 * returned.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.litho.annotations.Comparable;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

public final class GemstoneSetUpCommunitiesIntentBuilder extends IntentBuilderBase {
    @Comparable(type = 3)
    public int communityCount;
    @Comparable(type = 13)
    public String communityType;
    @Comparable(type = 13)
    public GemstoneLoggingData loggingData = null;
    @Comparable(type = 3)
    public boolean showAsInterstitial;
    public ScopeSnapshot component;

    private GemstoneSetUpCommunitiesIntentBuilder(Context context) {
        // The snapshot ties the later service lookup in buildIntent to the injector found for this
        // context.
        this.component = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public static GemstoneSetUpCommunitiesIntentBuilder create(Context context, GemstoneSetUpCommunitiesProps props) {
        GemstoneSetUpCommunitiesIntentBuilder builder = new GemstoneSetUpCommunitiesIntentBuilder(context);
        builder.communityCount = props.communityCount;
        builder.communityType = props.communityType;
        builder.loggingData = props.loggingData;
        builder.showAsInterstitial = props.showAsInterstitial;
        return builder;
    }

    public final Intent buildIntent(Context context) {
        String communityType = this.communityType;
        int communityCount = this.communityCount;
        GemstoneLoggingData loggingData = this.loggingData;
        boolean showAsInterstitial = this.showAsInterstitial;
        // The lookup may return null, in which case the plain intent is returned unwrapped.
        ExternalIntentFactory activityLauncher = (ExternalIntentFactory) ServiceLocator.getService(0, 49429, this.component);
        // The extras are keyed community_type, community_count and so on, so the receiving
        // activity must read these names, not the camelCase bundle keys that the props use.
        Intent putExtra = new Intent().setComponent(new ComponentName(context, "com.facebook.timeline.gemstone.community.setup.GemstoneSetUpCommunitiesActivity")).putExtra("community_type", communityType).putExtra("community_count", communityCount).putExtra("gemstone_logging_data", loggingData).putExtra("show_as_interstitial", showAsInterstitial);
        if (activityLauncher != null) {
            putExtra = activityLauncher.wrapIntent(putExtra, null);
        }
        return putExtra;
    }
}
