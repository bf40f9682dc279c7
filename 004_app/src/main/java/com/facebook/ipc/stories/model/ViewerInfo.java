/*
 * Carries one story viewer's four strings between components as a Parcelable. writeToParcel and
 * the parcel constructor use the same order: userId, name, imageUrl, subtitle. The class overrides
 * neither equals nor hashCode, so instances compare by identity.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One viewer of a story: their id, name, picture and a subtitle such as how they reacted. */
public final class ViewerInfo implements Parcelable {

    public static final Parcelable.Creator<ViewerInfo> CREATOR = new Parcelable.Creator<ViewerInfo>() {
        @Override
        public ViewerInfo createFromParcel(Parcel parcel) {
            return new ViewerInfo(parcel);
        }

        @Override
        public ViewerInfo[] newArray(int size) {
            return new ViewerInfo[size];
        }
    };

    public final String userId;
    public final String name;
    public final String imageUrl;
    public final String subtitle;

    public ViewerInfo(String userId, String name, String imageUrl, String subtitle) {
        this.userId = userId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
    }

    public ViewerInfo(Parcel parcel) {
        // Must match the order of writeToParcel; because all four fields are strings, a mismatch
        // would silently swap values instead of failing.
        this.userId = parcel.readString();
        this.name = parcel.readString();
        this.imageUrl = parcel.readString();
        this.subtitle = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.userId);
        parcel.writeString(this.name);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.subtitle);
    }
}
