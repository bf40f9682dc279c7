/*
 * Holds a fixed snapshot of a page the viewer admins, built either from a draft or from a Parcel,
 * and writes itself back to a Parcel. A Parcel carries no field names, so the Parcel constructor
 * must read each field in exactly the order and with exactly the type that writeToParcel writes
 * it. A field added later must go at the same spot in both methods, or every field after it is
 * read wrongly.
 */
package com.facebook.pages.page_profile_storage.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.PageProfileDraft;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** A page the viewer admins, as it is stored on the device: its profile, the viewer's role and the page's access token. */
public final class PageProfileNode implements Parcelable {
    public final long pageId;
    public final String name;
    public final String username;
    public final String pageUrl;
    public final String profilePicUrl;
    public final ImmutableList permissions;
    public final String accessToken;
    public final int viewerRole;
    public final int followerCount;
    public final boolean published;
    public final boolean verified;
    public final boolean xmaEnabled;
    public final String businessPresenceNodeId;
    /** The line shown under the page's name, such as its category; null for none. */
    public final String subtitle;

    /**
     * Copies each draft field as it stands, without checks, so nulls from the draft stay null
     * here.
     */
    public PageProfileNode(PageProfileDraft draft) {
        this.pageId = draft.pageId;
        this.name = draft.name;
        this.username = draft.username;
        this.pageUrl = draft.pageUrl;
        this.profilePicUrl = draft.profilePicUrl;
        this.permissions = draft.permissions;
        this.accessToken = draft.accessToken;
        this.viewerRole = draft.viewerRole;
        this.followerCount = draft.followerCount;
        this.published = draft.published;
        this.verified = draft.verified;
        this.xmaEnabled = draft.xmaEnabled;
        this.businessPresenceNodeId = draft.businessPresenceNodeId;
        this.subtitle = draft.subtitle;
    }

    public PageProfileNode(Parcel parcel) {
        this.pageId = parcel.readLong();
        this.name = parcel.readString();
        this.username = parcel.readString();
        this.pageUrl = parcel.readString();
        this.profilePicUrl = parcel.readString();
        // Reads the permission strings into a fresh list and freezes it as an ImmutableList;
        // ImmutableList.copyOf throws on a null element, so a null permission in the parcel fails
        // the read.
        ArrayList<String> permissions = new ArrayList<>();
        parcel.readStringList(permissions);
        this.permissions = ImmutableList.copyOf(permissions);
        this.accessToken = parcel.readString();
        this.viewerRole = parcel.readInt();
        this.followerCount = parcel.readInt();
        // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero int reads back as true.
        this.published = parcel.readInt() != 0;
        this.verified = parcel.readInt() != 0;
        this.xmaEnabled = parcel.readInt() != 0;
        this.businessPresenceNodeId = parcel.readString();
        this.subtitle = parcel.readString();
    }

    /**
     * 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.pageId);
        parcel.writeString(this.name);
        parcel.writeString(this.username);
        parcel.writeString(this.pageUrl);
        parcel.writeString(this.profilePicUrl);
        // Writes the permissions as a string list for readStringList to read back; permissions
        // must not be null here, since new ArrayList throws on a null collection.
        parcel.writeStringList(new ArrayList<String>(this.permissions));
        parcel.writeString(this.accessToken);
        parcel.writeInt(this.viewerRole);
        parcel.writeInt(this.followerCount);
        parcel.writeInt(this.published ? 1 : 0);
        parcel.writeInt(this.verified ? 1 : 0);
        parcel.writeInt(this.xmaEnabled ? 1 : 0);
        parcel.writeString(this.businessPresenceNodeId);
        parcel.writeString(this.subtitle);
    }
}
