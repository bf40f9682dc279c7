/*
 * Records which suggestion a viewer chose from an in-feed guide: the guide's cached list id, the
 * suggestion's index and its text. It carries these across a Parcel as three fields, written and
 * read in the same order.
 */
package com.facebook.ufiservices.flyout.params;

import android.os.Parcel;
import android.os.Parcelable;

/** The comment suggestion a viewer picked from an in-feed guide: the guide's cached list and the suggestion's place in it. */
public final class InFeedGuideSelectedSuggestionParam implements Parcelable {
    /**
     * Android looks up this field by name to rebuild an instance, and it hands the Parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<InFeedGuideSelectedSuggestionParam> CREATOR = new Parcelable.Creator<InFeedGuideSelectedSuggestionParam>() {
        @Override
        public InFeedGuideSelectedSuggestionParam createFromParcel(Parcel parcel) {
            return new InFeedGuideSelectedSuggestionParam(parcel);
        }

        @Override
        public InFeedGuideSelectedSuggestionParam[] newArray(int size) {
            return new InFeedGuideSelectedSuggestionParam[size];
        }
    };
    public final int cacheListId;
    public final int suggestionIndex;
    public final String suggestionText;

    public InFeedGuideSelectedSuggestionParam(int cacheListId, int suggestionIndex, String suggestionText) {
        this.cacheListId = cacheListId;
        this.suggestionIndex = suggestionIndex;
        this.suggestionText = suggestionText;
    }

    /**
     * Reads the two ints and then the string, in the order writeToParcel writes them. Changing one
     * order without the other swaps the values.
     */
    public InFeedGuideSelectedSuggestionParam(Parcel parcel) {
        this.cacheListId = parcel.readInt();
        this.suggestionIndex = parcel.readInt();
        this.suggestionText = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.cacheListId);
        parcel.writeInt(this.suggestionIndex);
        parcel.writeString(this.suggestionText);
    }
}
