package com.facebook.sharing.audience.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AudienceBuilder;

import com.facebook.redex.PCreatorEBaseShape106S0000000_106;

/**
 * The audience the viewer picked to share to: its type (one of the IntEnums audience constants)
 * and the model of the group or list it names.
 */
public final class SelectedAudienceModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape106S0000000_106(7);

    public final Integer audienceType;
    public final Object audienceData;

    public SelectedAudienceModel(AudienceBuilder builder) {
        this.audienceType = builder.type;
        this.audienceData = builder.audienceInfo;
    }

    public SelectedAudienceModel(Parcel parcel) {
        this.audienceType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.audienceData = parcel.readValue(SelectedAudienceModel.class.getClassLoader());
    }

    public final Integer getAudienceType() {
        return this.audienceType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.audienceType);
        parcel.writeValue(this.audienceData);
    }
}
