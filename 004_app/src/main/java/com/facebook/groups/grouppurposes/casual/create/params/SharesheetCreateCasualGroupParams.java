package com.facebook.groups.grouppurposes.casual.create.params;

import app.livingroom.CreateCasualGroupParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

/**
 * What the casual-group creation sheet opens with: its title and description text, whether it
 * shows its icon, and where the creation was started from.
 */
public final class SharesheetCreateCasualGroupParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(9);
    public final int descriptionResId;
    public final String entryPoint;
    public final boolean showIcon;
    public final int titleResId;

    public SharesheetCreateCasualGroupParams(CreateCasualGroupParamsBuilder builder) {
        this.descriptionResId = builder.descriptionResId;
        this.entryPoint = builder.entryPoint;
        this.showIcon = builder.showIcon;
        this.titleResId = builder.titleResId;
    }

    /** Reads in the order writeToParcel writes. */
    public SharesheetCreateCasualGroupParams(Parcel parcel) {
        this.descriptionResId = parcel.readInt();
        this.entryPoint = parcel.readString();
        this.showIcon = parcel.readInt() == 1;
        this.titleResId = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.descriptionResId);
        parcel.writeString(this.entryPoint);
        parcel.writeInt(this.showIcon ? 1 : 0);
        parcel.writeInt(this.titleResId);
    }
}
