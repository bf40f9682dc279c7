/*
 * Holds the form's privacy choice as four nullable parts, built from a PrivacyModelBuilder or
 * restored from a parcel. writeToParcel writes the kind as an int, followed by the three nested
 * parcelables. The parcel constructor reads them back in exactly that order, so the two must
 * change together.
 */
package com.facebook.facecast.form.privacy;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.IntEnums;
import app.livingroom.PrivacyModelBuilder;
import com.facebook.composer.privacy.model.ComposerFixedPrivacyData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;

/**
 * The broadcast form's privacy: its kind (IntEnums.PRIVACY_NONE, PRIVACY_SELECTABLE, PRIVACY_AUDIENCE
 * or a fixed privacy) with the selectable options, the chosen audience and the fixed privacy.
 */
public final class FacecastFormPrivacyModel implements Parcelable {
    public static final Parcelable.Creator<FacecastFormPrivacyModel> CREATOR = new Parcelable.Creator<FacecastFormPrivacyModel>() {
        @Override
        public FacecastFormPrivacyModel createFromParcel(Parcel parcel) {
            return new FacecastFormPrivacyModel(parcel);
        }

        @Override
        public FacecastFormPrivacyModel[] newArray(int size) {
            return new FacecastFormPrivacyModel[size];
        }
    };
    public final Integer privacyType;
    public final SelectablePrivacyData selectablePrivacy;
    public final SelectedAudienceModel selectedAudience;
    public final ComposerFixedPrivacyData fixedPrivacy;

    /**
     * Copies the builder's four values as they are; nothing is checked, so any of them may be
     * null.
     */
    public FacecastFormPrivacyModel(PrivacyModelBuilder builder) {
        this.privacyType = builder.type;
        this.selectablePrivacy = builder.privacyData;
        this.selectedAudience = builder.audience;
        this.fixedPrivacy = builder.fixedPrivacy;
    }

    public FacecastFormPrivacyModel(Parcel parcel) {
        // The kinds are compared by identity, so the written value is mapped back to its constant.
        int type = parcel.readInt();
        // If the written int equals one of the three known kinds, that constant itself is kept;
        // any other value becomes a fresh Integer, so a kind written as null comes back as a
        // number, not as null.
        this.privacyType = type == IntEnums.PRIVACY_SELECTABLE ? IntEnums.PRIVACY_SELECTABLE
                : type == IntEnums.PRIVACY_AUDIENCE ? IntEnums.PRIVACY_AUDIENCE
                : type == IntEnums.PRIVACY_NONE ? IntEnums.PRIVACY_NONE : Integer.valueOf(type);
        // Each nested parcelable is read with its own class's loader, in the order writeToParcel
        // wrote them.
        this.selectablePrivacy = parcel.readParcelable(SelectablePrivacyData.class.getClassLoader());
        this.selectedAudience = parcel.readParcelable(SelectedAudienceModel.class.getClassLoader());
        this.fixedPrivacy = parcel.readParcelable(ComposerFixedPrivacyData.class.getClassLoader());
    }

    public final Integer getPrivacyType() {
        return this.privacyType;
    }

    public final SelectablePrivacyData getSelectablePrivacy() {
        return this.selectablePrivacy;
    }

    public final SelectedAudienceModel getSelectedAudience() {
        return this.selectedAudience;
    }

    public final ComposerFixedPrivacyData getFixedPrivacy() {
        return this.fixedPrivacy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null kind is written as 0 because writeInt takes a primitive, and unboxing null
        // directly would throw.
        parcel.writeInt(this.privacyType == null ? 0 : this.privacyType);
        parcel.writeParcelable(this.selectablePrivacy, flags);
        parcel.writeParcelable(this.selectedAudience, flags);
        parcel.writeParcelable(this.fixedPrivacy, flags);
    }
}
