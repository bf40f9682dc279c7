/*
 * Carries one CharSequence of cue text between processes as a Parcelable.
 */
package com.facebook.video.heroplayer.ipc;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.facebook.redex.MergedParcelableCreator;

public final class ParcelableCue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(3);
    public CharSequence text;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes through TextUtils and is read back with CHAR_SEQUENCE_CREATOR, the matching
        // reader.
        TextUtils.writeToParcel(this.text, parcel, 0);
    }

    /**
     * Leaves text null until assigned.
     */
    public ParcelableCue() {
    }

    public ParcelableCue(CharSequence cues) {
        this.text = cues;
    }

    public ParcelableCue(Parcel parcel) {
        this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }
}
