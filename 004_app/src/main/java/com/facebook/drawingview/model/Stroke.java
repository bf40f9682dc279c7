/*
 * Holds one drawn stroke as an ordered list of draw points that can be written to a Parcel or
 * serialized. The Parcel constructor reads back the same list that writeToParcel writes.
 */
package com.facebook.drawingview.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

public final class Stroke implements Parcelable, Serializable {
    private static final long serialVersionUID = 0;
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(1);
    public LinkedList mDrawPoints;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The points are written as a list, so the Parcel constructor must read them back with
        // readList in the same order.
        parcel.writeList(new ArrayList(this.mDrawPoints));
    }

    public Stroke(Parcel parcel) {
        this.mDrawPoints = new LinkedList();
        // The empty list must exist before readList fills it, and DrawQuad's class loader lets the
        // parceled point objects be rebuilt.
        parcel.readList(this.mDrawPoints, DrawQuad.class.getClassLoader());
    }

    public Stroke(LinkedList linkedList) {
        // The caller's list is kept by reference, so later changes to it show up in this stroke.
        this.mDrawPoints = linkedList;
    }
}
