/*
 * Holds the fields of one boost creative and moves them through an Android Parcel. Two
 * constructors fill it: one copies from a CreativeAdBuilder, the other reads back what
 * writeToParcel wrote. The read order and the write order form one layout, so they must change
 * together. Its public fields are mutable, so callers can edit the creative in place after either
 * path.
 */
package com.facebook.adinterfaces.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CreativeAdBuilder;
import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.redex.PCreatorEBaseShape4S0000000_4;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad a boost runs: its texts, image, link and call to action. The flow's screens edit it in
 * place.
 */
public final class CreativeAdModel implements Parcelable {
    /**
     * Parcel.readParcelable looks this field up by name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape4S0000000_4(1);

    public String objectId;
    public String title;
    public String message;
    public String description;
    public String headline;
    public String link;
    public String linkUrl;
    public String imageUrl;
    public String imageHash;
    public String burstId;
    public String buttonText;
    public String callToAction;
    public String callToActionLink;
    public String format;
    public String phoneNumber;
    public String creativeType;
    /**
     * creativeData is neither copied from the builder nor written to a parcel, so it stays null
     * until set directly and comes back null after a parcel round trip.
     */
    public Object creativeData;
    public GraphQLCallToActionType callToActionType;
    public GraphQLAdCreativeAuthorizationCategory category;
    public List messages;
    public List titles;
    /** The images of a multi-image creative, by hash and by URL, in the same order. */
    public List imageHashes;
    public List imageUrls;
    /** The local file of the image or video being uploaded for this creative. */
    public String filePath;
    public String videoId;
    public boolean isDefault;
    public boolean isVideoCreative;
    public boolean pageLikeEnabled;
    public boolean hasText;

    /**
     * Copies most fields from the builder; phoneNumber, creativeType, creativeData, filePath and
     * videoId are not set here and start null.
     */
    public CreativeAdModel(CreativeAdBuilder builder) {
        this.objectId = builder.objectId;
        this.title = builder.title;
        this.message = builder.message;
        this.description = builder.description;
        this.headline = builder.headline;
        this.link = builder.link;
        this.linkUrl = builder.linkUrl;
        this.imageUrl = builder.imageUrl;
        this.imageHash = builder.imageHash;
        this.burstId = builder.burstId;
        this.buttonText = builder.buttonText;
        this.callToAction = builder.callToAction;
        this.callToActionLink = builder.callToActionLink;
        this.format = builder.format;
        this.callToActionType = builder.callToActionType;
        this.category = builder.category;
        this.messages = builder.messages;
        this.titles = builder.titles;
        this.imageHashes = builder.imageHashes;
        this.imageUrls = builder.imageUrls;
        this.isDefault = builder.isDefault;
        this.isVideoCreative = builder.isVideoCreative;
        this.pageLikeEnabled = builder.pageLikeEnabled;
        this.hasText = builder.hasText;
    }

    public CreativeAdModel(Parcel parcel) {
        // The array length must equal the count writeToParcel wrote, 16, or Parcel.readStringArray
        // throws. Adding a string field means growing both this size and the written array, with
        // each field keeping the same index on both sides.
        String[] strings = new String[16];
        parcel.readStringArray(strings);
        this.objectId = strings[0];
        this.title = strings[1];
        this.message = strings[2];
        this.description = strings[3];
        this.headline = strings[4];
        this.link = strings[5];
        this.linkUrl = strings[6];
        this.imageUrl = strings[7];
        this.imageHash = strings[8];
        this.burstId = strings[9];
        this.buttonText = strings[10];
        this.callToAction = strings[11];
        this.callToActionLink = strings[12];
        this.format = strings[13];
        this.phoneNumber = strings[14];
        this.creativeType = strings[15];
        // A null enum was written as a null serializable and reads back as null.
        this.callToActionType = (GraphQLCallToActionType) parcel.readSerializable();
        this.category = (GraphQLAdCreativeAuthorizationCategory) parcel.readSerializable();
        // A list written as null reads back as null rather than empty, so callers still see the
        // difference.
        this.messages = parcel.createStringArrayList();
        this.titles = parcel.createStringArrayList();
        this.imageHashes = parcel.createStringArrayList();
        this.imageUrls = parcel.createStringArrayList();
        this.filePath = parcel.readString();
        this.videoId = parcel.readString();
        // The same length rule as the string array applies: four flags, in the order they were
        // written.
        boolean[] flags = new boolean[4];
        parcel.readBooleanArray(flags);
        this.isDefault = flags[0];
        this.isVideoCreative = flags[1];
        this.pageLikeEnabled = flags[2];
        this.hasText = flags[3];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The slot order here fixes the index each field is read from in the Parcel constructor;
        // for example, callToAction is slot 11 and is read from strings[11].
        parcel.writeStringArray(new String[]{this.objectId, this.title, this.message, this.description, this.headline,
                this.link, this.linkUrl, this.imageUrl, this.imageHash, this.burstId, this.buttonText, this.callToAction,
                this.callToActionLink, this.format, this.phoneNumber, this.creativeType});
        parcel.writeSerializable(this.callToActionType);
        parcel.writeSerializable(this.category);
        // Null lists are passed through as null; otherwise the entries are copied into an
        // ArrayList<String> before writing.
        parcel.writeStringList(this.messages == null ? null : new ArrayList<String>(this.messages));
        parcel.writeStringList(this.titles == null ? null : new ArrayList<String>(this.titles));
        parcel.writeStringList(this.imageHashes == null ? null : new ArrayList<String>(this.imageHashes));
        parcel.writeStringList(this.imageUrls == null ? null : new ArrayList<String>(this.imageUrls));
        parcel.writeString(this.filePath);
        parcel.writeString(this.videoId);
        parcel.writeBooleanArray(new boolean[]{this.isDefault, this.isVideoCreative, this.pageLikeEnabled, this.hasText});
    }
}
