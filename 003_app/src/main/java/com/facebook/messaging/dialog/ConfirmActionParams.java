/*
 * Carries a confirm dialog's four texts and its cancelable flag through a Parcel. The builder
 * constructor fills them first. writeToParcel and the private Parcel constructor keep the same
 * order: title, body, confirm text, cancel text, then the flag as an int.
 */
package com.facebook.messaging.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ConfirmActionParamsBuilder;

/**
 * The texts of a confirm dialog, kept in the dialog fragment's arguments.
 */
public final class ConfirmActionParams implements Parcelable {
    /**
     * Readers can rebuild these params only through this creator, because the Parcel constructor
     * is private.
     */
    public static final Parcelable.Creator<ConfirmActionParams> CREATOR = new Parcelable.Creator<ConfirmActionParams>() {
        @Override
        public ConfirmActionParams createFromParcel(Parcel parcel) {
            return new ConfirmActionParams(parcel);
        }

        @Override
        public ConfirmActionParams[] newArray(int size) {
            return new ConfirmActionParams[size];
        }
    };
    public final String title;
    public final String body;
    public final String confirmText;
    public final String cancelText;
    public final boolean cancelable;

    public ConfirmActionParams(ConfirmActionParamsBuilder builder) {
        this.title = builder.title;
        this.body = builder.body;
        this.confirmText = builder.confirmText;
        this.cancelText = builder.cancelText;
        this.cancelable = builder.cancelable;
    }

    /**
     * Reads must match writeToParcel field by field and in the same order; a null string that was
     * written comes back null.
     */
    private ConfirmActionParams(Parcel parcel) {
        this.title = parcel.readString();
        this.body = parcel.readString();
        this.confirmText = parcel.readString();
        this.cancelText = parcel.readString();
        // The flag travels as 1 or 0, and any nonzero int reads back as true.
        this.cancelable = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.body);
        parcel.writeString(this.confirmText);
        parcel.writeString(this.cancelText);
        parcel.writeInt(this.cancelable ? 1 : 0);
    }
}
