package com.facebook.feedplugins.appdestinationad.onfeedmessaging.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad a message to a business is sent from, carried into the messaging dialog and the
 * post-send toast: the page it goes to (a numeric id), the ad, the link or messenger
 * context it came with, the two labels its preview row shows, and where in the story it was
 * tapped.
 */
public final class OnFeedMessagingStoryInfo implements Parcelable {
    public final String pageId;
    public final String adId;
    public final String source;
    public final String firstLabel;
    public final String secondLabel;
    public final Integer entryPoint;

    public OnFeedMessagingStoryInfo(String pageId, String adId, String source, String firstLabel, String secondLabel, Integer entryPoint) {
        this.pageId = pageId;
        this.adId = adId;
        this.source = source;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.entryPoint = entryPoint;
    }

    public OnFeedMessagingStoryInfo(Parcel parcel) {
        this.pageId = parcel.readString();
        this.adId = parcel.readString();
        this.source = parcel.readString();
        this.firstLabel = parcel.readString();
        this.secondLabel = parcel.readString();
        this.entryPoint = (Integer) parcel.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pageId);
        parcel.writeString(this.adId);
        parcel.writeString(this.source);
        parcel.writeString(this.firstLabel);
        parcel.writeString(this.secondLabel);
        parcel.writeValue(this.entryPoint);
    }
}
