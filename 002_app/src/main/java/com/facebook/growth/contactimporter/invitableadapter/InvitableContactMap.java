/*
 * Holds the chosen invitee credentials in a LinkedHashMap, so their order survives being parcelled
 * to the invite step and read back.
 */
package com.facebook.growth.contactimporter.invitableadapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape44S0000000_44;

import java.util.LinkedHashMap;
import java.util.Map;

/** The invitee credentials chosen in the contact importer, carried to the invite step in insertion order. */
public final class InvitableContactMap implements Parcelable {
    public final LinkedHashMap map;

    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape44S0000000_44(9);

    public InvitableContactMap(Map map) {
        // Copies the given map, so later changes to the caller's map do not reach it; a null map
        // gives an empty one.
        this.map = map == null ? new LinkedHashMap() : new LinkedHashMap(map);
    }

    public InvitableContactMap(Parcel parcel) {
        this.map = new LinkedHashMap();
        // Reading into a LinkedHashMap keeps the order that writeMap wrote.
        parcel.readMap(this.map, InvitableContactMap.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.map);
    }
}
