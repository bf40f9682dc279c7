/*
 * Carries the page composer's opening configuration through a parcel as one string.
 */
package com.facebook.pages.app.composer.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * How the page composer was opened; type names the product that opened it.
 */
public final class BizComposerConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(4);
    public final String type;

    public BizComposerConfiguration(Parcel parcel) {
        // Reads back the single string that writeToParcel writes, so a null type is restored as
        // null.
        this.type = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
    }
}
