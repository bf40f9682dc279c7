package com.facebook.api.growth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.FeedApiParcelableCreator;

/**
 * Parcel form as FeedApiParcelableCreator reads it: a string, then a flag written as 1 or 0. No
 * file here says what the two hold.
 */
public final class UserSetContactInfoMethod$Params implements Parcelable {
    public static final Parcelable.Creator CREATOR = new FeedApiParcelableCreator(5);

    public final String text;
    public final boolean flag;

    public UserSetContactInfoMethod$Params(String text, boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeInt(this.flag ? 1 : 0);
    }
}
