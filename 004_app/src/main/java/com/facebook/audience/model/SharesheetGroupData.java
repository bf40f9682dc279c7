package com.facebook.audience.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape10S0000000_10;

/**
 * A group the share sheet offers as a destination: the thread key it is listed under and the
 * group's own id.
 */
public final class SharesheetGroupData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape10S0000000_10(5);

    public final String id;
    public final String groupId;

    public SharesheetGroupData(String id, String groupId) {
        this.id = id;
        this.groupId = groupId;
    }

    public SharesheetGroupData(Parcel parcel) {
        this.id = parcel.readString();
        this.groupId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(groupId);
    }
}
