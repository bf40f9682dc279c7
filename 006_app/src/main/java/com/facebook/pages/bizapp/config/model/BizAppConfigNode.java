package com.facebook.pages.bizapp.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/**
 * One business presence the biz app can switch to: A03 is the business presence id, A02 the page
 * id, A01 the linked account id (0 when none) and A00 that account's name.
 */
public final class BizAppConfigNode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(0);
    public final String A00;
    public final long A01;
    public final long A02;
    public final long A03;
    /** The page's name and the uri of its profile picture, shown on the home tab; null until set. */
    public String A05;
    public String A07;

    public BizAppConfigNode(String linkedName, long linkedId, long pageId, long businessPresenceId) {
        this.A00 = linkedName;
        this.A01 = linkedId;
        this.A02 = pageId;
        this.A03 = businessPresenceId;
    }

    public BizAppConfigNode(Parcel parcel) {
        this.A00 = parcel.readString();
        this.A01 = parcel.readLong();
        this.A02 = parcel.readLong();
        this.A03 = parcel.readLong();
        this.A05 = parcel.readString();
        this.A07 = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.A00);
        parcel.writeLong(this.A01);
        parcel.writeLong(this.A02);
        parcel.writeLong(this.A03);
        parcel.writeString(this.A05);
        parcel.writeString(this.A07);
    }
}
