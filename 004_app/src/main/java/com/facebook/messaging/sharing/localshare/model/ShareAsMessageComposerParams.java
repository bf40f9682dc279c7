/*
 * Carries the composer's ten values between screens as a Parcelable. The parcel holds values by
 * position, not by name, so writeToParcel and the private parcel constructor must keep the same
 * field order. Callers use the public constructor; the system rebuilds instances through CREATOR.
 */
package com.facebook.messaging.sharing.localshare.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the share-as-message composer sends: the text the viewer starts with, the story and its
 * link, where the share came from, and the thread it goes to when one is already chosen.
 */
public final class ShareAsMessageComposerParams implements Parcelable {
    /**
     * Parcel and intent extras look this field up by name to rebuild the object; it passes
     * straight to the private parcel constructor.
     */
    public static final Parcelable.Creator<ShareAsMessageComposerParams> CREATOR = new Parcelable.Creator<ShareAsMessageComposerParams>() {
        @Override
        public ShareAsMessageComposerParams createFromParcel(Parcel parcel) {
            return new ShareAsMessageComposerParams(parcel);
        }

        @Override
        public ShareAsMessageComposerParams[] newArray(int size) {
            return new ShareAsMessageComposerParams[size];
        }
    };

    public final String initialText;
    public final String storyId;
    public final String shareUrl;
    public final String sourceModule;
    public final String entryPoint;
    public final String trigger;
    public final boolean hideTextInput;
    public final String threadId;
    public final String title;
    public final String subtitle;

    /**
     * Values are stored as given; null strings are allowed and come back as null after a parcel
     * round trip, since writeString and readString carry null.
     */
    public ShareAsMessageComposerParams(String initialText, String storyId, String shareUrl, String sourceModule, String entryPoint, String trigger, boolean hideTextInput, String threadId, String title, String subtitle) {
        this.initialText = initialText;
        this.storyId = storyId;
        this.shareUrl = shareUrl;
        this.sourceModule = sourceModule;
        this.entryPoint = entryPoint;
        this.trigger = trigger;
        this.hideTextInput = hideTextInput;
        this.threadId = threadId;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Reads must follow writeToParcel's order exactly; a field added to only one side, or at a
     * different spot, shifts every later value.
     */
    private ShareAsMessageComposerParams(Parcel parcel) {
        this.initialText = parcel.readString();
        this.storyId = parcel.readString();
        this.shareUrl = parcel.readString();
        this.sourceModule = parcel.readString();
        this.entryPoint = parcel.readString();
        this.trigger = parcel.readString();
        // Any value other than 1 reads back as false.
        this.hideTextInput = parcel.readInt() == 1;
        this.threadId = parcel.readString();
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.initialText);
        parcel.writeString(this.storyId);
        parcel.writeString(this.shareUrl);
        parcel.writeString(this.sourceModule);
        parcel.writeString(this.entryPoint);
        parcel.writeString(this.trigger);
        // The flag goes into the parcel as an int, 1 for true and 0 for false, matching the read
        // in the parcel constructor.
        parcel.writeInt(this.hideTextInput ? 1 : 0);
        parcel.writeString(this.threadId);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
    }
}
