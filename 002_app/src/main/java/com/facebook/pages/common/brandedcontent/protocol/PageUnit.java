package com.facebook.pages.common.brandedcontent.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesCommonParcelCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A page a post can tag as its branded content sponsor: its id, name and type, picture, the line
 * shown under the name, its category, whether it is verified, and how it stands with the poster
 * (whether it may share directly, and the sponsor relationship). Any string may be null.
 */
public final class PageUnit implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesCommonParcelCreator(2);

    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("object_type_name")
    public String objectTypeName;
    @JsonProperty("profile_pic_uri")
    public String profilePicUri;
    @JsonProperty("subject")
    public String subtext;
    @JsonProperty("category")
    public String category;
    @JsonProperty("is_verified")
    public boolean isVerified;
    @JsonProperty("direct_share_status")
    public String directShareStatus;
    @JsonProperty("sponsor_relationship")
    public String sponsorRelationship;

    public PageUnit() {
    }

    public PageUnit(String id, String name, String objectTypeName, String profilePicUri, String subtext,
            String category, boolean isVerified, String directShareStatus, String sponsorRelationship) {
        this.id = id;
        this.name = name;
        this.objectTypeName = objectTypeName;
        this.profilePicUri = profilePicUri;
        this.subtext = subtext;
        this.category = category;
        this.isVerified = isVerified;
        this.directShareStatus = directShareStatus;
        this.sponsorRelationship = sponsorRelationship;
    }

    /** Reads what writeToParcel wrote, in the same order. */
    public PageUnit(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.objectTypeName = parcel.readString();
        this.profilePicUri = parcel.readString();
        this.subtext = parcel.readString();
        this.category = parcel.readString();
        this.isVerified = parcel.readInt() != 0;
        this.directShareStatus = parcel.readString();
        this.sponsorRelationship = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.objectTypeName);
        parcel.writeString(this.profilePicUri);
        parcel.writeString(this.subtext);
        parcel.writeString(this.category);
        parcel.writeInt(this.isVerified ? 1 : 0);
        parcel.writeString(this.directShareStatus);
        parcel.writeString(this.sponsorRelationship);
    }
}
