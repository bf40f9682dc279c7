package com.facebook.pages.bizapp.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;

/**
 * One business presence the biz app can switch to: its business presence id, the page id, the
 * linked account id (0 when none) and that account's name.
 */
public final class BizAppConfigNode implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(0);
    public final String linkedName;
    public final long linkedId;
    public final long pageId;
    public final long businessPresenceId;
    /** The page's name and the uri of its profile picture, shown on the home tab; null until set. */
    public String pageName;
    public String profilePicUri;

    public BizAppConfigNode(String linkedName, long linkedId, long pageId, long businessPresenceId) {
        this.linkedName = linkedName;
        this.linkedId = linkedId;
        this.pageId = pageId;
        this.businessPresenceId = businessPresenceId;
    }

    public BizAppConfigNode(Parcel parcel) {
        this.linkedName = parcel.readString();
        this.linkedId = parcel.readLong();
        this.pageId = parcel.readLong();
        this.businessPresenceId = parcel.readLong();
        this.pageName = parcel.readString();
        this.profilePicUri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.linkedName);
        parcel.writeLong(this.linkedId);
        parcel.writeLong(this.pageId);
        parcel.writeLong(this.businessPresenceId);
        parcel.writeString(this.pageName);
        parcel.writeString(this.profilePicUri);
    }
}
