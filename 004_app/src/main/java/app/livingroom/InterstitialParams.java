/*
 * Holds the like-media interstitial's props and moves them through a Bundle. toBundle writes each
 * non-null prop under its own name. fromBundle reads them back through an
 * InterstitialParamsBuilder, whose bit set records which props were set before the required-prop
 * check. equals, hashCode and toString all work from the same five-value array, so props with
 * equal values are equal and hash alike.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.timeline.gemstone.lightweightlikemedia.data.LightweightLikeMediaInterstitialDataFetch;

import java.util.Arrays;

/** The props of the lightweight like-media interstitial: the profile, the picked content and where it was opened from. */
public final class InterstitialParams extends ModuleProvider2 {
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

    public InterstitialParams() {
        super("LightweightLikeMediaInterstitialProps");
    }

    /** Rebuilds props from a bundle shaped like toBundle's; every prop but loggingData is marked set even when its key is missing. */
    public static final InterstitialParams fromBundle(ComponentContext2 context, Bundle bundle) {
        InterstitialParamsBuilder builder = new InterstitialParamsBuilder();
        InterstitialParams props = new InterstitialParams();
        builder.bindTo(context, props);
        builder.props = props;
        // Clearing the flags makes the check below see only the bits this call sets.
        builder.setFlags.clear();
        builder.props.userId = bundle.getString("userId");
        builder.setFlags.set(0);
        builder.props.itemType = bundle.getString("itemType");
        builder.setFlags.set(1);
        // Bit 2 is set only when the key is present. For example, props with a null loggingData
        // give a bundle without that key, so only bits 0, 1, 3 and 4 reach the check.
        if (bundle.containsKey("loggingData")) {
            builder.props.loggingData = (GemstoneLoggingData) bundle.getParcelable("loggingData");
            builder.setFlags.set(2);
        }
        builder.props.referrerId = bundle.getString("referrerId");
        builder.setFlags.set(3);
        builder.props.selectedContentId = bundle.getString("selectedContentId");
        builder.setFlags.set(4);
        // Checks five flags against requiredProps, whose names follow the bit order 0 to 4 used
        // above.
        ComponentPropsBase.checkRequiredProps2(5, builder.setFlags, builder.requiredProps);
        return builder.props;
    }

    public final FetchQueryBase createDataFetch(Context context) {
        return LightweightLikeMediaInterstitialDataFetch.create(context, this);
    }

    /** Null props are left out, so fromBundle sees them as absent. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.itemType != null) {
            bundle.putString("itemType", this.itemType);
        }
        if (this.loggingData != null) {
            bundle.putParcelable("loggingData", this.loggingData);
        }
        if (this.referrerId != null) {
            bundle.putString("referrerId", this.referrerId);
        }
        if (this.selectedContentId != null) {
            bundle.putString("selectedContentId", this.selectedContentId);
        }
        if (this.userId != null) {
            bundle.putString("userId", this.userId);
        }
        return bundle;
    }

    /**
     * equals, hashCode and toString share this fixed order. A new prop must go here, and into the
     * names array in toString at the same position.
     */
    private Object[] values() {
        return new Object[]{this.itemType, this.loggingData, this.referrerId, this.selectedContentId, this.userId};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialParams)) {
            return false;
        }
        // Arrays.equals compares element by element with equals, so a null prop on both sides
        // counts as a match.
        return Arrays.equals(values(), ((InterstitialParams) obj).values());
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0, which keeps equal props hashing alike.
        return Arrays.hashCode(values());
    }

    @Override
    public final String toString() {
        // Starts with the key and then appends only the non-null props. For example, with only
        // userId set to "u1", the result is the key followed by " userId=u1".
        StringBuilder sb = new StringBuilder(this.key);
        String[] names = {"itemType", "loggingData", "referrerId", "selectedContentId", "userId"};
        Object[] values = values();
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                sb.append(" ").append(names[i]).append("=").append(values[i]);
            }
        }
        return sb.toString();
    }
}
