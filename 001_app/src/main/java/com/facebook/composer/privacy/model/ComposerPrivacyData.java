package com.facebook.composer.privacy.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.PrivacyDataBuilder2;
import com.facebook.audience.model.DirectShareAudience;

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

    public ComposerPrivacyData(PrivacyDataBuilder2 builder) {
        this.isEditable = builder.isEditable;
        this.isShared = builder.isShared;
        this.directShareAudience = builder.directShareAudience;
    }

    public ComposerPrivacyData(Parcel parcel) {
        this.isEditable = parcel.readInt() == 1;
        this.isShared = parcel.readInt() == 1;
        this.directShareAudience = parcel.readParcelable(DirectShareAudience.class.getClassLoader());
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
                && ArgumentChecks.objectsEqual(this.directShareAudience, other.directShareAudience);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.isEditable);
        hash = ArgumentChecks.hash(hash, this.isShared);
        hash = ArgumentChecks.hash(hash, this.directShareAudience);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.isEditable ? 1 : 0);
        parcel.writeInt(this.isShared ? 1 : 0);
        parcel.writeParcelable(this.directShareAudience, flags);
    }
}
