/*
 * Carries an app's id and name between screens as a Parcelable value with value equality. CREATOR
 * rebuilds it through the Parcel constructor, which reads the fields in the order writeToParcel
 * wrote them.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outside app a shared post is attributed to, by id and name.
 */
public final class ComposerAppAttribution implements Parcelable {
    public static final Parcelable.Creator<ComposerAppAttribution> CREATOR = new Parcelable.Creator<ComposerAppAttribution>() {
        @Override
        public ComposerAppAttribution createFromParcel(Parcel parcel) {
            return new ComposerAppAttribution(parcel);
        }

        @Override
        public ComposerAppAttribution[] newArray(int size) {
            return new ComposerAppAttribution[size];
        }
    };

    public final String appId;
    public final String appName;

    public ComposerAppAttribution(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public ComposerAppAttribution(Parcel parcel) {
        // Reads appId then appName; this order must match writeToParcel, or the two strings come
        // back swapped.
        this(parcel.readString(),
                parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appId);
        parcel.writeString(appName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposerAppAttribution)) {
            return false;
        }
        ComposerAppAttribution other = (ComposerAppAttribution) obj;
        // Objects.equals lets either field be null, so two attributions with null ids and equal
        // names are equal.
        return java.util.Objects.equals(appId, other.appId)
                && java.util.Objects.equals(appName, other.appName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal attributions share a hash
        // code, nulls included.
        return java.util.Objects.hash(appId, appName);
    }
}
