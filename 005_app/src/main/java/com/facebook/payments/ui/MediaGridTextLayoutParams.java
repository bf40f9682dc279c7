/*
 * Carries a media grid row through a Parcel. The Parcel constructor reads the five strings and
 * then the string list, in exactly the order writeToParcel writes them.
 */
package com.facebook.payments.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape87S0000000_87;
import com.google.common.collect.ImmutableList;

/**
 * The texts of a media grid row: title, badge, subtitle, detail and footer, any of which may be
 * null, and the urls of its images (possibly none).
 */
public class MediaGridTextLayoutParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(3);

    public final String title;
    public final String badgeText;
    public final String subtitle;
    public final String detail;
    public final String footer;
    public final ImmutableList<String> imageUrls;

    public MediaGridTextLayoutParams(Parcel parcel) {
        this.title = parcel.readString();
        this.badgeText = parcel.readString();
        this.subtitle = parcel.readString();
        this.detail = parcel.readString();
        this.footer = parcel.readString();
        // The only constructor fills the list through copyOf, so imageUrls is never null. As a
        // result, writeToParcel never writes a null list.
        this.imageUrls = ImmutableList.copyOf(parcel.createStringArrayList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.badgeText);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.detail);
        parcel.writeString(this.footer);
        // Reading depends on this exact order, so a new field must be added at the same position
        // in both the constructor and this method.
        parcel.writeStringList(this.imageUrls);
    }
}
