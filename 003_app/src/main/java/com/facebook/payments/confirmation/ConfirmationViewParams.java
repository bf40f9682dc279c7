/*
 * Describes the confirmation screen: a main message, a second message, the main button and a list
 * of further actions. writeToParcel writes the three nested parcelables and then the list, and the
 * parcel constructor reads them back in the same order, turning the list into an immutable copy.
 */
package com.facebook.payments.confirmation;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShapeConfirmation;
import com.google.common.collect.ImmutableList;

/**
 * What the confirmation screen shows after a purchase: its messages and the actions it offers.
 */
public final class ConfirmationViewParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShapeConfirmation(3);

    public final ConfirmationMessageParams messageParams;
    public final ConfirmationMessageParams secondaryMessageParams;
    public final PostPurchaseAction primaryAction;
    /**
     * The further actions, in display order; after a round trip through a parcel this is always a
     * fresh ImmutableList built from the list that was read.
     */
    public final ImmutableList actions;

    public ConfirmationViewParams(ConfirmationMessageParams messageParams, ConfirmationMessageParams secondaryMessageParams, PostPurchaseAction primaryAction, ImmutableList actions) {
        this.messageParams = messageParams;
        this.secondaryMessageParams = secondaryMessageParams;
        this.primaryAction = primaryAction;
        this.actions = actions;
    }

    public ConfirmationViewParams(Parcel parcel) {
        // This class's loader is used for all three nested reads; it also serves their classes
        // because they share this package.
        this.messageParams = (ConfirmationMessageParams) parcel.readParcelable(getClass().getClassLoader());
        this.secondaryMessageParams = (ConfirmationMessageParams) parcel.readParcelable(getClass().getClassLoader());
        this.primaryAction = (PostPurchaseAction) parcel.readParcelable(getClass().getClassLoader());
        // readArrayList rebuilds the elements that writeList wrote, such as PostPurchaseAction
        // parcelables, and copyOf keeps their order.
        this.actions = ImmutableList.copyOf(parcel.readArrayList(getClass().getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.messageParams, flags);
        parcel.writeParcelable(this.secondaryMessageParams, flags);
        parcel.writeParcelable(this.primaryAction, flags);
        // The list goes last, matching the last read in the parcel constructor.
        parcel.writeList(this.actions);
    }
}
