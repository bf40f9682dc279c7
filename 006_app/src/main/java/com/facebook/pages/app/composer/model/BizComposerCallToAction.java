package com.facebook.pages.app.composer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PagesAppComposerParcelCreator;

/**
 * The call-to-action button a business post carries. No screen reads its fields yet, so the parcel carries none.
 */
public final class BizComposerCallToAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(9);

    public BizComposerCallToAction(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
