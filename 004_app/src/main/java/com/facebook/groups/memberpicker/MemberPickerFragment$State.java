package com.facebook.groups.memberpicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape44S0000000_44;

import java.util.ArrayList;

/**
 * What the member picker keeps across a restart: its search text and the picked user tokens.
 */
public final class MemberPickerFragment$State implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape44S0000000_44(3);

    public final String query;
    public final ArrayList pickedTokens;

    public MemberPickerFragment$State(String query, ArrayList pickedTokens) {
        this.query = query;
        this.pickedTokens = pickedTokens;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Written in the order the creator reads: the text first, then the tokens.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.query);
        parcel.writeList(this.pickedTokens);
    }
}
