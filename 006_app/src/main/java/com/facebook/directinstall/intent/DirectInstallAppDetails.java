/*
 * Holds no parceled state: the Parcel constructor reads nothing and writeToParcel writes nothing,
 * keeping both sides aligned.
 */
package com.facebook.directinstall.intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.DirectInstallParcelableCreator;

public final class DirectInstallAppDetails implements Parcelable {
    /**
     * Goes through the shared creator class, with an argument that differs from each sibling's.
     */
    public static final Parcelable.Creator CREATOR = new DirectInstallParcelableCreator(1);

    // Parcel form carries no fields: no file here gives its fields.
    public DirectInstallAppDetails(Parcel parcel) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
