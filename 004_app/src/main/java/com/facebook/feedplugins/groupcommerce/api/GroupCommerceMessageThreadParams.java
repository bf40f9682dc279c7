package com.facebook.feedplugins.groupcommerce.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the message-the-seller operation needs to open a thread about a for-sale item: the item's
 * id, the message picked from the menu, the item's tracking JSON and the surface it was sent from
 * (GROUP_MALL, NEWSFEED, ...).
 */
public final class GroupCommerceMessageThreadParams implements Parcelable {
    public final String forSaleItemId;
    public final String message;
    public final String trackingJson;
    public final String surface;

    public GroupCommerceMessageThreadParams(String forSaleItemId, String message, String trackingJson, String surface) {
        this.forSaleItemId = forSaleItemId;
        this.message = message;
        this.trackingJson = trackingJson;
        this.surface = surface;
    }

    public GroupCommerceMessageThreadParams(Parcel parcel) {
        this.forSaleItemId = parcel.readString();
        this.message = parcel.readString();
        this.trackingJson = parcel.readString();
        this.surface = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.forSaleItemId);
        parcel.writeString(this.message);
        parcel.writeString(this.trackingJson);
        parcel.writeString(this.surface);
    }
}
