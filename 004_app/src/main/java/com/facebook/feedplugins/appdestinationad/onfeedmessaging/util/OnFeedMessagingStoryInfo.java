package com.facebook.feedplugins.appdestinationad.onfeedmessaging.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad a message to a business is sent from, carried into the messaging dialog and the
 * post-send toast: the page it goes to (A02, a numeric id), the ad (A01), the link or messenger
 * context it came with, the two labels its preview row shows, and where in the story it was
 * tapped.
 */
public final class OnFeedMessagingStoryInfo implements Parcelable {
    public final String A02;
    public final String A01;
    public final String source;
    public final String firstLabel;
    public final String secondLabel;
    public final Integer entryPoint;

    public OnFeedMessagingStoryInfo(String pageId, String adId, String source, String firstLabel, String secondLabel, Integer entryPoint) {
        this.A02 = pageId;
        this.A01 = adId;
        this.source = source;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.entryPoint = entryPoint;
    }

    public OnFeedMessagingStoryInfo(Parcel parcel) {
        this.A02 = parcel.readString();
        this.A01 = parcel.readString();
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
        parcel.writeString(this.A02);
        parcel.writeString(this.A01);
        parcel.writeString(this.source);
        parcel.writeString(this.firstLabel);
        parcel.writeString(this.secondLabel);
        parcel.writeValue(this.entryPoint);
    }
}
