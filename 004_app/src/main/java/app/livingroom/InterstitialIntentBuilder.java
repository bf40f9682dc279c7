/*
 * Turns interstitial props into the intent that opens the lightweight like-media interstitial
 * activity. create copies the five prop values into a fresh builder. buildIntent then names the
 * activity and puts each value under its own extra key.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/** Opens the lightweight like-media interstitial with the props' values as its intent extras. */
public final class InterstitialIntentBuilder extends IntentBuilderBase {
    /**
     * The five fields mirror the props of the same names in InterstitialParams and are filled by
     * create.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String itemType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String referrerId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String selectedContentId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userId;

    /**
     * Private, so a builder is only made through create.
     */
    private InterstitialIntentBuilder() {
    }

    /** Copies the props into the builder; later changes to props do not reach it. */
    public static InterstitialIntentBuilder create(Context context, InterstitialParams props) {
        InterstitialIntentBuilder builder = new InterstitialIntentBuilder();
        builder.itemType = props.itemType;
        builder.loggingData = props.loggingData;
        builder.referrerId = props.referrerId;
        builder.selectedContentId = props.selectedContentId;
        builder.userId = props.userId;
        return builder;
    }

    /** The extra keys are the ones LightweightLikeMediaInterstitialActivity reads. */
    public final Intent buildIntent(Context context) {
        // ComponentName(context, name) names the activity by its class name inside the caller's
        // package. Null fields still go in as extras, and getStringExtra reads them back as null.
        return new Intent()
                .setComponent(new ComponentName(context, "com.facebook.timeline.gemstone.lightweightlikemedia.LightweightLikeMediaInterstitialActivity"))
                .putExtra("gemstone_selected_content_id_key", this.selectedContentId)
                .putExtra("gemstone_referrer_id_key", this.referrerId)
                .putExtra("gemstone_user_id_key", this.userId)
                .putExtra("gemstone_item_type_key", this.itemType)
                .putExtra("gemstone_logging_data", this.loggingData);
    }
}
