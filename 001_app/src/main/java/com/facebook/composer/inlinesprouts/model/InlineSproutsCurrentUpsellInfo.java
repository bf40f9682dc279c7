/*
 * Holds the upsell currently offered in the inline sprouts tray: its badge configuration, an
 * impression count, and whether the badge is hidden or the upsell dismissed. It can be built from
 * JSON through Jackson, from an UpsellInfoBuilder, or from a Parcel. It nests an
 * InlineSproutBadgeConfig, which is itself Parcelable. writeToParcel and the Parcel constructor
 * keep the same field order, and equals and hashCode cover all four fields.
 */
package com.facebook.composer.inlinesprouts.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.UpsellInfoBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InlineSproutsCurrentUpsellInfo implements Parcelable {

    public static final Parcelable.Creator<InlineSproutsCurrentUpsellInfo> CREATOR = new Parcelable.Creator<InlineSproutsCurrentUpsellInfo>() {
        @Override
        public InlineSproutsCurrentUpsellInfo createFromParcel(Parcel parcel) {
            return new InlineSproutsCurrentUpsellInfo(parcel);
        }

        @Override
        public InlineSproutsCurrentUpsellInfo[] newArray(int size) {
            return new InlineSproutsCurrentUpsellInfo[size];
        }
    };

    public final InlineSproutBadgeConfig badgeConfig;
    public final int impressionCount;
    public final boolean isBadgeHidden;
    public final boolean isDismissed;

    @JsonCreator
    public InlineSproutsCurrentUpsellInfo(@JsonProperty("badge_config") InlineSproutBadgeConfig badgeConfig,
            @JsonProperty("impression_count") int impressionCount,
            @JsonProperty("is_badge_hidden") boolean isBadgeHidden,
            @JsonProperty("is_dismissed") boolean isDismissed) {
        this.badgeConfig = badgeConfig;
        this.impressionCount = impressionCount;
        this.isBadgeHidden = isBadgeHidden;
        this.isDismissed = isDismissed;
    }

    public InlineSproutsCurrentUpsellInfo(UpsellInfoBuilder builder) {
        this.badgeConfig = builder.badgeConfig;
        this.impressionCount = builder.impressionCount;
        this.isBadgeHidden = builder.isBadgeHidden;
        this.isDismissed = builder.isDismissed;
    }

    public InlineSproutsCurrentUpsellInfo(Parcel parcel) {
        // Reading with this class's loader lets the Parcel find the CREATOR of
        // InlineSproutBadgeConfig. A null config written by writeValue comes back as null.
        this.badgeConfig = (InlineSproutBadgeConfig) parcel.readValue(InlineSproutsCurrentUpsellInfo.class.getClassLoader());
        this.impressionCount = parcel.readInt();
        // The flags were written as 1 or 0, so anything else reads back as false.
        this.isBadgeHidden = parcel.readInt() == 1;
        this.isDismissed = parcel.readInt() == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineSproutsCurrentUpsellInfo)) {
            return false;
        }
        InlineSproutsCurrentUpsellInfo other = (InlineSproutsCurrentUpsellInfo) obj;
        // The nested config is compared with its own equals, so two infos match only when all four
        // badge fields match as well.
        return ArgumentChecks.equal(this.badgeConfig, other.badgeConfig)
                && this.impressionCount == other.impressionCount
                && this.isBadgeHidden == other.isBadgeHidden
                && this.isDismissed == other.isDismissed;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.badgeConfig);
        hash = ArgumentChecks.hash(hash, this.impressionCount);
        hash = ArgumentChecks.hash(hash, this.isBadgeHidden);
        hash = ArgumentChecks.hash(hash, this.isDismissed);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeValue records the badge's type before its fields so that readValue can rebuild it,
        // and it also handles null.
        parcel.writeValue(this.badgeConfig);
        parcel.writeInt(this.impressionCount);
        parcel.writeInt(this.isBadgeHidden ? 1 : 0);
        parcel.writeInt(this.isDismissed ? 1 : 0);
    }
}
