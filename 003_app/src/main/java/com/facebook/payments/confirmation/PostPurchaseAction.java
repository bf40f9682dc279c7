/*
 * A post-purchase button's title and the link it opens, parceled as two strings in the order
 * title, then link.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;

/**
 * A button the confirmation screen offers after a purchase: its title and the link it opens.
 */
public final class PostPurchaseAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(6);

    public final String title;
    public final String uri;

    public PostPurchaseAction(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }

    public PostPurchaseAction(Parcel parcel) {
        // Reads in the same order writeToParcel writes; swapping the two would put the link into
        // the title.
        this.title = parcel.readString();
        this.uri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.uri);
    }
}
