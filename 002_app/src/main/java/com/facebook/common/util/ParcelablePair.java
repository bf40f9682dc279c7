/*
 * A Pair that can also be iterated and written to a Parcel, and the base of Triplet and Quartet.
 * getValues flattens the elements held by the runtime class into an array of two, three or four.
 * Equality, hashing, iteration and toString all work on that array. Each class's writeToParcel
 * writes its own element after its parent's, so the parcel holds the elements in order.
 */
package com.facebook.common.util;

import app.livingroom.StringUtil2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.facebook.redex.CommonUtilParcelCreator;

import java.util.Arrays;
import java.util.Iterator;

public class ParcelablePair extends Pair implements Iterable, Parcelable {
    public static final Parcelable.Creator CREATOR = new CommonUtilParcelCreator(7);

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelablePair(Object first, Object second) {
        super(first, second);
    }

    /**
     * A Quartet(a, b, c, d) yields [a, b, c, d], a Triplet yields three elements, and a plain pair
     * yields [first, second].
     */
    private final Object[] getValues() {
        if (!(this instanceof Triplet)) {
            return new Object[]{this.first, this.second};
        }
        Triplet triplet = (Triplet) this;
        if (!(triplet instanceof Quartet)) {
            return new Object[]{triplet.first, triplet.second, triplet.third};
        }
        Quartet quartet = (Quartet) triplet;
        return new Object[]{quartet.first, quartet.second, ((Triplet) quartet).third, quartet.fourth};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelablePair)) {
            return false;
        }
        // Arrays of different lengths never match, so a pair never equals a Triplet, even when
        // their first two elements are equal.
        return Arrays.equals(getValues(), ((ParcelablePair) obj).getValues());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(getValues());
    }

    @Override
    public final Iterator iterator() {
        return Arrays.asList(getValues()).iterator();
    }

    @Override
    public final String toString() {
        return StringUtil2.join(getClass().getSimpleName(), Arrays.toString(getValues()));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.first);
        parcel.writeValue(this.second);
    }
}
