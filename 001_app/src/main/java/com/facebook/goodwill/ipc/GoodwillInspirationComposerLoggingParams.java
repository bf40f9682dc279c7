/*
 * Freezes twelve logging strings from a GoodwillLoggingBuilder into an object that crosses a
 * parcel. Every field is final and set once, either from the builder or from a parcel.
 * writeToParcel writes the fields in the order the Parcel constructor reads them.
 */
package com.facebook.goodwill.ipc;

import app.livingroom.GoodwillLoggingBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape42S0000000_42;

/**
 * What a goodwill (memories) reshare carries into the composer so the published post can be
 * logged against the story it came from.
 */
public final class GoodwillInspirationComposerLoggingParams implements Parcelable {
    /**
     * Declared with the raw Creator type, so its methods hand back Object and callers must cast to
     * this class.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape42S0000000_42(1);
    public final String postId;
    public final String storyId;
    public final String storyIdForLog;
    public final String title;
    public final String shareUrl;
    public final String contentId;
    public final String target;
    public final String storyType;
    public final String shareSource;
    public final String throwbackId;
    public final String throwbackPostId;
    public final String campaignId;

    /**
     * Copies each builder value as it is at this call, so changing the builder afterwards doesn't
     * change these params.
     */
    public GoodwillInspirationComposerLoggingParams(GoodwillLoggingBuilder builder) {
        this.postId = builder.postId;
        this.storyId = builder.storyId;
        this.storyIdForLog = builder.storyIdForLog;
        this.title = builder.title;
        this.shareUrl = builder.shareUrl;
        this.contentId = builder.contentId;
        this.target = builder.target;
        this.storyType = builder.storyType;
        this.shareSource = builder.shareSource;
        this.throwbackId = builder.throwbackId;
        this.throwbackPostId = builder.throwbackPostId;
        this.campaignId = builder.campaignId;
    }

    /**
     * Reads the same twelve strings in the same order writeToParcel writes them. A field added
     * must go into both at the same position, or every later read shifts by one.
     */
    public GoodwillInspirationComposerLoggingParams(Parcel parcel) {
        this.postId = parcel.readString();
        this.storyId = parcel.readString();
        this.storyIdForLog = parcel.readString();
        this.title = parcel.readString();
        this.shareUrl = parcel.readString();
        this.contentId = parcel.readString();
        this.target = parcel.readString();
        this.storyType = parcel.readString();
        this.shareSource = parcel.readString();
        this.throwbackId = parcel.readString();
        this.throwbackPostId = parcel.readString();
        this.campaignId = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null field is written as a null string and reads back as null.
        parcel.writeString(this.postId);
        parcel.writeString(this.storyId);
        parcel.writeString(this.storyIdForLog);
        parcel.writeString(this.title);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.contentId);
        parcel.writeString(this.target);
        parcel.writeString(this.storyType);
        parcel.writeString(this.shareSource);
        parcel.writeString(this.throwbackId);
        parcel.writeString(this.throwbackPostId);
        parcel.writeString(this.campaignId);
    }
}
