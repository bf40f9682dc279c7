/*
 * Parcelable holder of a draft's text and a flag derived from that text. The flag travels in the
 * parcel alongside the text.
 */
package com.facebook.common.messagedraft.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.CommonUtilParcelCreator;

/**
 * The saved message draft shown beside a share: its text, and whether there is one at all.
 */
public final class MessageDraftViewModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(5);
    public final String draftText;
    public final boolean hasDraft;

    public MessageDraftViewModel(String draftText) {
        this.draftText = draftText;
        // Null and empty text give false; any other text, even a single space, gives true.
        this.hasDraft = draftText != null && !draftText.isEmpty();
    }

    public MessageDraftViewModel(Parcel parcel) {
        this.draftText = parcel.readString();
        // The flag is read back as written, 1 or 0 after the string, not derived again from the
        // text.
        this.hasDraft = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.draftText);
        parcel.writeInt(this.hasDraft ? 1 : 0);
    }
}
