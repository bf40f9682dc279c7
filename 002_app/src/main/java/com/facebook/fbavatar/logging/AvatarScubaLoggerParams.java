package com.facebook.fbavatar.logging;

import app.livingroom.AvatarScubaLoggerParamsBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape37S0000000_37;

/**
 * Where the avatar editor was opened from, attached to its logged events: the action and entry
 * point of the launch, the click that started it and the source type of a promotion launch.
 */
public final class AvatarScubaLoggerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape37S0000000_37(8);

    public final String action;
    public final String entryPoint;
    public final String clickAction;
    public final String sourceType;

    public AvatarScubaLoggerParams(AvatarScubaLoggerParamsBuilder builder) {
        this.action = builder.action;
        this.entryPoint = builder.entryPoint;
        this.clickAction = builder.clickAction;
        this.sourceType = builder.sourceType;
    }

    public AvatarScubaLoggerParams(Parcel parcel) {
        this.action = parcel.readString();
        this.entryPoint = parcel.readString();
        this.clickAction = parcel.readString();
        this.sourceType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.action);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.clickAction);
        parcel.writeString(this.sourceType);
    }
}
