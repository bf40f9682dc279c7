/*
 * Carries the attachment list out of the modal editor. The list is either taken from an
 * AttachmentResultHolder or rebuilt from a Parcel, and writeToParcel writes it back as a plain
 * list that the Parcel constructor reads.
 */
package com.facebook.composer.ui.underwood.model;

import app.livingroom.AttachmentResultHolder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/** What the modal attachment editor hands back to the composer: the attachments it kept. */
public final class ModalUnderwoodResult implements Parcelable {
    public static final Parcelable.Creator<ModalUnderwoodResult> CREATOR = new Parcelable.Creator<ModalUnderwoodResult>() {
        @Override
        public ModalUnderwoodResult createFromParcel(Parcel parcel) {
            return new ModalUnderwoodResult(parcel);
        }

        @Override
        public ModalUnderwoodResult[] newArray(int size) {
            return new ModalUnderwoodResult[size];
        }
    };

    public final ImmutableList attachments;

    /**
     * The holder's list is assigned directly, so this result shares that list rather than holding
     * a copy of it.
     */
    public ModalUnderwoodResult(AttachmentResultHolder holder) {
        this.attachments = holder.attachments;
    }

    public ModalUnderwoodResult(Parcel parcel) {
        // readArrayList rebuilds what writeList wrote, using this class's loader for parcelable
        // elements. Guava's ImmutableList.copyOf rejects null elements, so a written list
        // containing a null fails here.
        this.attachments = ImmutableList.copyOf(parcel.readArrayList(ModalUnderwoodResult.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.attachments);
    }
}
