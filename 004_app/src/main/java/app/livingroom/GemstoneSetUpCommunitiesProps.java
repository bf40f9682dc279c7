/*
 * Carries the four inputs for the community setup surface and converts them to and from a Bundle.
 * fromBundle fills a fresh instance through GemstoneSetUpCommunitiesPropsBuilder and marks each
 * prop it sets in the builder's flag set before the required-props check. toBundle writes the
 * reverse and skips a null communityType or loggingData. equals and hashCode cover the same four
 * fields, and createDataFetch hands this instance to the setup data fetch.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.facebook.timeline.gemstone.community.setup.surface.GemstoneSetUpCommunitiesDataFetch;

import java.util.Arrays;

public final class GemstoneSetUpCommunitiesProps extends ModuleProvider2 {
    @Comparable(type = 3)
    public int communityCount;
    @Comparable(type = 13)
    public String communityType;
    @Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @Comparable(type = 3)
    public boolean showAsInterstitial = false;

    public GemstoneSetUpCommunitiesProps(Context context) {
        super("GemstoneSetUpCommunitiesProps");
        new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * A missing communityCount reads as 0 and a missing showAsInterstitial as false, because
     * Bundle getters return defaults. communityType is flagged as set even when it reads null.
     */
    public static final GemstoneSetUpCommunitiesProps fromBundle(ComponentContext2 context, Bundle bundle) {
        GemstoneSetUpCommunitiesPropsBuilder builder = new GemstoneSetUpCommunitiesPropsBuilder();
        GemstoneSetUpCommunitiesProps props = new GemstoneSetUpCommunitiesProps(((ComponentContext) context).androidContext);
        builder.bindTo(context, props);
        builder.props = props;
        // Clearing makes the flags start empty, so bits 0 to 2 reflect only what this bundle
        // supplies, in propertyNames order.
        builder.setFlags.clear();
        int communityCount = bundle.getInt("communityCount");
        builder.props.communityCount = communityCount;
        builder.setFlags.set(0);
        String communityType = bundle.getString("communityType");
        builder.props.communityType = communityType;
        builder.setFlags.set(1);
        // loggingData and its bit 2 are set only when the key exists; otherwise the field stays
        // null.
        if (bundle.containsKey("loggingData")) {
            GemstoneLoggingData loggingData = (GemstoneLoggingData) bundle.getParcelable("loggingData");
            builder.props.loggingData = loggingData;
            builder.setFlags.set(2);
        }
        boolean showAsInterstitial = bundle.getBoolean("showAsInterstitial");
        builder.props.showAsInterstitial = showAsInterstitial;
        // The count 3 matches the builder's three flag bits and three property names;
        // showAsInterstitial has no bit.
        ComponentPropsBase.checkRequiredProps2(3, builder.setFlags, builder.propertyNames);
        return builder.props;
    }

    public final FetchQueryBase createDataFetch(Context context) {
        return GemstoneSetUpCommunitiesDataFetch.create(context, this);
    }

    /**
     * Round trip example: count 5 with a null type and null logging data writes only
     * communityCount and showAsInterstitial, and fromBundle reads back 5, null, null and the same
     * boolean.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("communityCount", this.communityCount);
        if (this.communityType != null) {
            bundle.putString("communityType", this.communityType);
        }
        if (this.loggingData != null) {
            bundle.putParcelable("loggingData", this.loggingData);
        }
        bundle.putBoolean("showAsInterstitial", this.showAsInterstitial);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GemstoneSetUpCommunitiesProps)) {
            return false;
        }
        GemstoneSetUpCommunitiesProps other = (GemstoneSetUpCommunitiesProps) obj;
        if (this.communityCount != other.communityCount) {
            return false;
        }
        String communityType = this.communityType;
        String communityType2 = other.communityType;
        // Two fields match when they are the same reference, which covers both being null, or when
        // the non-null value equals the other.
        if (communityType != communityType2 && (communityType == null || !communityType.equals(communityType2))) {
            return false;
        }
        GemstoneLoggingData loggingData = this.loggingData;
        GemstoneLoggingData loggingData2 = other.loggingData;
        if (loggingData != loggingData2 && (loggingData == null || !loggingData.equals(loggingData2))) {
            return false;
        }
        if (this.showAsInterstitial != other.showAsInterstitial) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal props give equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.communityCount), this.communityType, this.loggingData, Boolean.valueOf(this.showAsInterstitial)});
    }

    @Override
    public final String toString() {
        // Starts with the inherited key and omits communityType and loggingData when they are
        // null, giving for example the key, then communityCount=2 showAsInterstitial=false.
        StringBuilder sb = new StringBuilder();
        sb.append(this.key);
        sb.append(" ");
        sb.append("communityCount");
        sb.append("=");
        sb.append(this.communityCount);
        if (this.communityType != null) {
            sb.append(" ");
            sb.append("communityType");
            sb.append("=");
            sb.append(this.communityType);
        }
        if (this.loggingData != null) {
            sb.append(" ");
            sb.append("loggingData");
            sb.append("=");
            sb.append(this.loggingData.toString());
        }
        sb.append(" ");
        sb.append("showAsInterstitial");
        sb.append("=");
        sb.append(this.showAsInterstitial);
        return sb.toString();
    }
}
