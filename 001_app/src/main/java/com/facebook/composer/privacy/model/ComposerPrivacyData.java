package com.facebook.composer.privacy.model;

import app.livingroom.ComposerPrivacyType;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PrivacyDataBuilder2;
import com.facebook.audience.model.DirectShareAudience;
import com.facebook.graphql.enums.GraphQLPrivacyBaseState;
import com.facebook.privacy.model.SelectablePrivacyData;

/** Who a post will be shown to, and whether the user may still change it. */
public final class ComposerPrivacyData implements Parcelable {

    public static final Parcelable.Creator<ComposerPrivacyData> CREATOR = new Parcelable.Creator<ComposerPrivacyData>() {
        @Override
        public ComposerPrivacyData createFromParcel(Parcel parcel) {
            return new ComposerPrivacyData(parcel);
        }

        @Override
        public ComposerPrivacyData[] newArray(int size) {
            return new ComposerPrivacyData[size];
        }
    };

    public final boolean isEditable;
    public final boolean isShared;
    public final DirectShareAudience directShareAudience;
    /** The audiences the user may choose from; null when the audience is fixed. */
    public final SelectablePrivacyData selectablePrivacyData;
    /** The one audience the target allows (a group's or a page's); it is not written to a parcel. */
    public final ComposerFixedPrivacyData fixedPrivacyData;
    /** Whether the post leaves out the group it would otherwise also reach, as a newsfeed post does. */
    public final boolean excludeGroup;
    /** Which of the two audiences above the data holds. */
    public final ComposerPrivacyType privacyType;
    /** Whether this audience was picked from the bling bar; false until set. */
    public boolean A03;
    /** Whether the audience follows the one the composer inherits by default; it is not written to a parcel. */
    public boolean inherit;
    /** Whether the post goes to the feed and to the viewer's story, as the share sheet's destinations set them. */
    public final boolean shareToFeed;
    public final boolean shareToStory;
    /** The base of the chosen audience (SELF for only me); null when none is known. */
    public final GraphQLPrivacyBaseState privacyOptionKind;

    public ComposerPrivacyData(PrivacyDataBuilder2 builder) {
        this.isEditable = builder.isEditable;
        this.isShared = builder.isShared;
        this.directShareAudience = builder.directShareAudience;
        this.selectablePrivacyData = builder.selectablePrivacyData;
        this.fixedPrivacyData = builder.fixedPrivacyData;
        this.excludeGroup = builder.excludeGroup;
        this.inherit = builder.inherit;
        this.shareToFeed = builder.shareToFeed;
        this.shareToStory = builder.shareToStory;
        this.privacyOptionKind = builder.privacyOptionKind;
        this.privacyType = typeOf(this.isEditable, this.selectablePrivacyData, this.fixedPrivacyData);
    }

    public ComposerPrivacyData(Parcel parcel) {
        this.isEditable = parcel.readInt() == 1;
        this.isShared = parcel.readInt() == 1;
        this.directShareAudience = parcel.readParcelable(DirectShareAudience.class.getClassLoader());
        this.selectablePrivacyData = parcel.readParcelable(SelectablePrivacyData.class.getClassLoader());
        this.fixedPrivacyData = null;
        this.excludeGroup = parcel.readInt() == 1;
        this.shareToFeed = parcel.readInt() == 1;
        this.shareToStory = parcel.readInt() == 1;
        this.privacyOptionKind = parcel.readInt() == 0 ? null : GraphQLPrivacyBaseState.values()[parcel.readInt()];
        this.privacyType = typeOf(this.isEditable, this.selectablePrivacyData, null);
    }

    /** The audiences the user may choose from, with the one chosen; null when the audience is fixed. */
    public final SelectablePrivacyData getPrivacyOption() {
        return selectablePrivacyData;
    }

    /** The name of the audience the post goes to: the chosen option's or the fixed one's; null when there is none. */
    public final String getAudienceLabel() {
        if (selectablePrivacyData != null && selectablePrivacyData.privacyOption != null) {
            return selectablePrivacyData.privacyOption.getName();
        }
        return fixedPrivacyData == null ? null : fixedPrivacyData.label;
    }

    private static ComposerPrivacyType typeOf(boolean isEditable, SelectablePrivacyData selectable, ComposerFixedPrivacyData fixed) {
        if (selectable != null) {
            return ComposerPrivacyType.SELECTABLE;
        }
        if (fixed != null) {
            return ComposerPrivacyType.FIXED;
        }
        return isEditable ? ComposerPrivacyType.NONE : ComposerPrivacyType.DISABLED;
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
        if (!(obj instanceof ComposerPrivacyData)) {
            return false;
        }
        ComposerPrivacyData other = (ComposerPrivacyData) obj;
        return this.isEditable == other.isEditable
                && this.isShared == other.isShared
                && ArgumentChecks.objectsEqual(this.directShareAudience, other.directShareAudience)
                && ArgumentChecks.objectsEqual(this.selectablePrivacyData, other.selectablePrivacyData)
                && ArgumentChecks.objectsEqual(this.fixedPrivacyData, other.fixedPrivacyData)
                && this.excludeGroup == other.excludeGroup
                && this.shareToFeed == other.shareToFeed
                && this.shareToStory == other.shareToStory
                && this.privacyOptionKind == other.privacyOptionKind;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isEditable);
        hash = ArgumentChecks.hash(hash, this.isShared);
        hash = ArgumentChecks.hash(hash, this.directShareAudience);
        hash = ArgumentChecks.hash(hash, this.selectablePrivacyData);
        hash = ArgumentChecks.hash(hash, this.fixedPrivacyData);
        hash = ArgumentChecks.hash(hash, this.excludeGroup);
        hash = ArgumentChecks.hash(hash, this.shareToFeed);
        hash = ArgumentChecks.hash(hash, this.shareToStory);
        hash = ArgumentChecks.hash(hash, this.privacyOptionKind);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeInt(this.isShared ? 1 : 0);
        parcel.writeParcelable(this.directShareAudience, flags);
        parcel.writeParcelable(this.selectablePrivacyData, flags);
        parcel.writeInt(this.excludeGroup ? 1 : 0);
        parcel.writeInt(this.shareToFeed ? 1 : 0);
        parcel.writeInt(this.shareToStory ? 1 : 0);
        if (this.privacyOptionKind == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.privacyOptionKind.ordinal());
        }
    }
}
