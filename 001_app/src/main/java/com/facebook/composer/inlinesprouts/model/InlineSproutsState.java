/*
 * Captures the UI state of the inline sprouts sheet in the composer. This is seven flags for
 * presence, animation, expansion, interactivity, visibility and showing, plus the current upsell,
 * the snap point and a sprout item type. Jackson builds it from eight JSON properties and fills in
 * the remaining two fields itself, while the builder and Parcel constructors carry all ten fields.
 * writeToParcel and the Parcel constructor share one field order, and equals and hashCode agree on
 * all ten fields, so states can be compared to spot changes.
 */
package com.facebook.composer.inlinesprouts.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InlineSproutsStateBuilder;
import app.livingroom.SproutsPosition;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class InlineSproutsState implements Parcelable {

    public static final Parcelable.Creator<InlineSproutsState> CREATOR = new Parcelable.Creator<InlineSproutsState>() {
        @Override
        public InlineSproutsState createFromParcel(Parcel parcel) {
            return new InlineSproutsState(parcel);
        }

        @Override
        public InlineSproutsState[] newArray(int size) {
            return new InlineSproutsState[size];
        }
    };

    public final boolean hasSprouts;
    public final boolean isAnimating;
    public final boolean isExpandedToMid;
    public final boolean isExpandedToTop;
    public final boolean isInteractive;
    public final boolean isVisible;
    public final boolean shouldShow;
    public final InlineSproutsCurrentUpsellInfo upsellInfo;
    /** Where the sprouts sheet rests; UNSET until it is first placed. */
    public final SproutsPosition snapPoint;
    /** The sprout last opened, null while none was. */
    public final GraphQLExtensibleSproutsItemType itemType;

    @JsonCreator
    public InlineSproutsState(@JsonProperty("has_sprouts") boolean hasSprouts,
            @JsonProperty("is_animating") boolean isAnimating,
            @JsonProperty("is_expanded_to_mid") boolean isExpandedToMid,
            @JsonProperty("is_expanded_to_top") boolean isExpandedToTop,
            @JsonProperty("is_interactive") boolean isInteractive,
            @JsonProperty("is_visible") boolean isVisible,
            @JsonProperty("should_show") boolean shouldShow,
            @JsonProperty("upsell_info") InlineSproutsCurrentUpsellInfo upsellInfo) {
        this.hasSprouts = hasSprouts;
        this.isAnimating = isAnimating;
        this.isExpandedToMid = isExpandedToMid;
        this.isExpandedToTop = isExpandedToTop;
        this.isInteractive = isInteractive;
        this.isVisible = isVisible;
        this.shouldShow = shouldShow;
        this.upsellInfo = upsellInfo;
        // JSON carries no snap point or item type, so a state read from JSON always starts at
        // UNSET with a null item type.
        this.snapPoint = SproutsPosition.UNSET;
        this.itemType = null;
    }

    public InlineSproutsState(InlineSproutsStateBuilder builder) {
        this.hasSprouts = builder.hasSprouts;
        this.isAnimating = builder.isAnimating;
        this.isExpandedToMid = builder.isExpandedToMid;
        this.isExpandedToTop = builder.isExpandedToTop;
        this.isInteractive = builder.isInteractive;
        this.isVisible = builder.isVisible;
        this.shouldShow = builder.shouldShow;
        this.upsellInfo = builder.upsellInfo;
        // Taken as given. A null snap point from the builder would make writeToParcel throw when
        // it takes the ordinal.
        this.snapPoint = builder.snapPoint;
        this.itemType = builder.itemType;
    }

    public InlineSproutsState(Parcel parcel) {
        this.hasSprouts = parcel.readInt() == 1;
        this.isAnimating = parcel.readInt() == 1;
        this.isExpandedToMid = parcel.readInt() == 1;
        this.isExpandedToTop = parcel.readInt() == 1;
        this.isInteractive = parcel.readInt() == 1;
        this.isVisible = parcel.readInt() == 1;
        this.shouldShow = parcel.readInt() == 1;
        this.upsellInfo = (InlineSproutsCurrentUpsellInfo) parcel.readValue(InlineSproutsState.class.getClassLoader());
        // The snap point travels as its ordinal, so SproutsPosition must have the same constant
        // order when written and when read. For example, ordinal 2 reads back as values()[2], and
        // a number outside the range throws ArrayIndexOutOfBoundsException.
        this.snapPoint = SproutsPosition.values()[parcel.readInt()];
        // The item type was written with writeSerializable, which Java enums support, so a null
        // also comes back as null.
        this.itemType = (GraphQLExtensibleSproutsItemType) parcel.readSerializable();
    }

    public final SproutsPosition getSnapPoint() {
        return snapPoint;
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
        if (!(obj instanceof InlineSproutsState)) {
            return false;
        }
        InlineSproutsState other = (InlineSproutsState) obj;
        // The seven flags are compared first with ==, and the nested upsell info then uses its own
        // equals through ArgumentChecks.
        return this.hasSprouts == other.hasSprouts
                && this.isAnimating == other.isAnimating
                && this.isExpandedToMid == other.isExpandedToMid
                && this.isExpandedToTop == other.isExpandedToTop
                && this.isInteractive == other.isInteractive
                && this.isVisible == other.isVisible
                && this.shouldShow == other.shouldShow
                && ArgumentChecks.equal(this.upsellInfo, other.upsellInfo)
                && this.snapPoint == other.snapPoint
                && this.itemType == other.itemType;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.hasSprouts);
        hash = ArgumentChecks.hash(hash, this.isAnimating);
        hash = ArgumentChecks.hash(hash, this.isExpandedToMid);
        hash = ArgumentChecks.hash(hash, this.isExpandedToTop);
        hash = ArgumentChecks.hash(hash, this.isInteractive);
        hash = ArgumentChecks.hash(hash, this.isVisible);
        hash = ArgumentChecks.hash(hash, this.shouldShow);
        hash = ArgumentChecks.hash(hash, this.upsellInfo);
        // Hashes the same ten fields that equals compares.
        hash = ArgumentChecks.hash(hash, this.snapPoint);
        hash = ArgumentChecks.hash(hash, this.itemType);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.hasSprouts ? 1 : 0);
        parcel.writeInt(this.isAnimating ? 1 : 0);
        parcel.writeInt(this.isExpandedToMid ? 1 : 0);
        parcel.writeInt(this.isExpandedToTop ? 1 : 0);
        parcel.writeInt(this.isInteractive ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);
        parcel.writeInt(this.shouldShow ? 1 : 0);
        parcel.writeValue(this.upsellInfo);
        // ordinal() needs a non-null snapPoint. The JSON constructor always supplies UNSET, but on
        // the builder path this depends on what the builder held.
        parcel.writeInt(this.snapPoint.ordinal());
        parcel.writeSerializable(this.itemType);
    }
}
