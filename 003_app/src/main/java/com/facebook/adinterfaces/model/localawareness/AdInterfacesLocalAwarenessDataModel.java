package com.facebook.adinterfaces.model.localawareness;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CtaTreeFactory;
import app.livingroom.LocalAwarenessDataBuilder;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.redex.PCreatorEBaseShape4S0000000_4;
import com.google.common.collect.ImmutableList;

/**
 * A boost that promotes a place to people nearby: besides the boost itself it carries the ad's
 * title and label, the place's location name and whether the ad has media.
 */
public final class AdInterfacesLocalAwarenessDataModel extends AdInterfacesBoostedComponentDataModel {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(6);

    public String adTitle;
    public String label;
    public String locationName;
    public boolean hasMedia;
    public ImmutableList adItems;
    /** The location the local awareness ad reaches people around. */
    public CtaTreeFactory specModel;

    public AdInterfacesLocalAwarenessDataModel(LocalAwarenessDataBuilder builder) {
        super(builder);
    }

    public AdInterfacesLocalAwarenessDataModel(Parcel parcel) {
        super(parcel);
        this.adTitle = parcel.readString();
        this.label = parcel.readString();
        this.locationName = parcel.readString();
        this.hasMedia = parcel.readInt() != 0;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.adTitle);
        parcel.writeString(this.label);
        parcel.writeString(this.locationName);
        parcel.writeInt(this.hasMedia ? 1 : 0);
    }
}
