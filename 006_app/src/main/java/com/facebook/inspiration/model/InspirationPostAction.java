package com.facebook.inspiration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PublishSource;
import app.livingroom.ReturnTarget;

/** What the camera does with the finished media: where the flow returns to once it is posted. */
public final class InspirationPostAction implements Parcelable {

    public static final Parcelable.Creator<InspirationPostAction> CREATOR = new Parcelable.Creator<InspirationPostAction>() {
        @Override
        public InspirationPostAction createFromParcel(Parcel parcel) {
            return new InspirationPostAction(parcel);
        }

        @Override
        public InspirationPostAction[] newArray(int size) {
            return new InspirationPostAction[size];
        }
    };

    public final ReturnTarget returnTarget;
    /** Whether the camera hands a result back to the screen that opened it once it is done. */
    public final boolean returnResult;
    /** Where the post was started from, as the publish is logged. */
    public final PublishSource publishSource;

    public InspirationPostAction(ReturnTarget returnTarget) {
        this(returnTarget, false, PublishSource.ADD_VIA_COMPOSER);
    }

    public InspirationPostAction(ReturnTarget returnTarget, boolean returnResult, PublishSource publishSource) {
        this.returnTarget = returnTarget;
        this.returnResult = returnResult;
        this.publishSource = publishSource;
    }

    public InspirationPostAction(Parcel parcel) {
        this.returnTarget = ReturnTarget.values()[parcel.readInt()];
        this.returnResult = parcel.readInt() == 1;
        this.publishSource = PublishSource.values()[parcel.readInt()];
    }

    public final ReturnTarget getReturnTarget() {
        return this.returnTarget;
    }

    /** The action the camera takes once the media is posted: its return target. */
    public final ReturnTarget getAction() {
        return this.returnTarget;
    }

    public final PublishSource getPublishSource() {
        return this.publishSource;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.returnTarget.ordinal());
        parcel.writeInt(this.returnResult ? 1 : 0);
        parcel.writeInt(this.publishSource.ordinal());
    }
}
