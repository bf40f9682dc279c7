/*
 * Holds a list's id and name in an immutable Parcelable, so the pair can be passed between Android
 * components.
 */
package com.facebook.socal.lists.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape108S0000000_108;

/** A local (socal) list: its id and its name. */
public final class SocalListDataModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape108S0000000_108(1);
    public final String listId;
    public final String name;

    /**
     * Neither value is checked. A null one is kept, and it passes through a parcel as null because
     * writeString and readString accept null.
     */
    public SocalListDataModel(String listId, String name) {
        this.listId = listId;
        this.name = name;
    }

    /** Reads in the order writeToParcel writes: listId, name. */
    public SocalListDataModel(Parcel parcel) {
        this.listId = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.listId);
        dest.writeString(this.name);
    }
}
