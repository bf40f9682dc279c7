/*
 * Holds the four texts of the checkout e-mail row and its form: title, subtitle, hint and error
 * text. The builder constructor copies them, and writeToParcel and the parcel constructor carry
 * them as four strings in that one order.
 */
package com.facebook.payments.contactinfo.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.EmailInfoParamsBuilder;
import com.facebook.redex.PCreatorEBaseShapeContactInfo;

/**
 * The texts of the checkout's e-mail row and its form.
 */
public final class EmailInfoCheckoutParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeContactInfo(3);

    public final String title;
    public final String subtitle;
    public final String hint;
    public final String errorText;

    /**
     * Copies the builder's values once; any text left null in the builder stays null here.
     */
    public EmailInfoCheckoutParams(EmailInfoParamsBuilder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.hint = builder.hint;
        this.errorText = builder.errorText;
    }

    public EmailInfoCheckoutParams(Parcel parcel) {
        // The order title, subtitle, hint, error text must match writeToParcel, because every
        // field is a string and a swap would go unnoticed at runtime.
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.hint = parcel.readString();
        this.errorText = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.hint);
        parcel.writeString(this.errorText);
    }
}
