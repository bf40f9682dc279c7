/*
 * Holds a data message's recipient ids and sender and moves them through a parcel as a string list
 * followed by the sender string.
 */
package com.facebook.webrtc.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** Who a data-channel message goes to (a null recipient is the call's host) and the sender, if known. */
public final class FbWebrtcDataMessageHeader implements Parcelable {
    public final Set<String> recipients;
    public final String senderId;

    public FbWebrtcDataMessageHeader(Set<String> recipients, String senderId) {
        // Null recipients become an empty set; a set that is passed in is kept as it is, not
        // copied.
        this.recipients = recipients == null ? new HashSet<String>() : recipients;
        this.senderId = senderId;
    }

    public FbWebrtcDataMessageHeader(Parcel parcel) {
        ArrayList<String> list = new ArrayList<>();
        parcel.readStringList(list);
        // Duplicate ids collapse into one, and the written order is lost because a HashSet has no
        // order.
        this.recipients = new HashSet<>(list);
        this.senderId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(new ArrayList<>(this.recipients));
        parcel.writeString(this.senderId);
    }
}
