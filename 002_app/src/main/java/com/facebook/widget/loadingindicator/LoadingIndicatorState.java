/*
 * A mutable indicator state filled from a builder or from a parcel. The parcel order is A01,
 * title, subtitle, then image resource id, the same in both directions.
 */
package com.facebook.widget.loadingindicator;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.LoadingIndicatorStateBuilder;

/**
 * What a loading indicator shows: A01 is its mode (0 loading, 1 a message with an optional
 * subtitle and image, 2 loaded).
 */
public class LoadingIndicatorState implements Parcelable {
    public int A01;
    public String title;
    public String subtitle;
    public int imageResId;

    public LoadingIndicatorState(LoadingIndicatorStateBuilder builder) {
        this.A01 = builder.mode;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.imageResId = builder.imageResId;
    }

    /**
     * Reads ints and strings in exactly the order writeToParcel writes them, so a new field must
     * be added at the same position in both.
     */
    public LoadingIndicatorState(Parcel parcel) {
        this.A01 = parcel.readInt();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageResId = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.A01);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.imageResId);
    }
}
