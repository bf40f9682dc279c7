/*
 * List model whose parcel form is empty. writeToParcel puts nothing in, and the parcel constructor
 * takes nothing out.
 */
package com.facebook.account.recovery.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape1S0000000_1;

public final class AccountCandidateContactPointList implements Parcelable {
    /**
     * Creator comes from the shared creator class, built with its own int argument.
     */
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape1S0000000_1(5);

    // Parcel form carries no fields: no file here gives its fields.
    public AccountCandidateContactPointList(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
