package com.facebook.composer.publish.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ComposerPublishParcelableCreator;

/** The start of a publish session: the session's id and the target it publishes to. */
public final class PublishSessionStartData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ComposerPublishParcelableCreator(4);
    public final String sessionId;
    public final long targetId;

    public PublishSessionStartData(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.targetId = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sessionId);
        parcel.writeLong(this.targetId);
    }
}
