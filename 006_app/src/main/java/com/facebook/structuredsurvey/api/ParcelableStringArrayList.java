/*
 * Extends an ArrayList of strings with Parcelable. It writes the whole list with writeStringList
 * and reads it back with readStringList into a new, empty instance.
 */
package com.facebook.structuredsurvey.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of strings that can be put in a parcel, as the survey operations pass their answers.
 */
public final class ParcelableStringArrayList extends ArrayList<String> implements Parcelable {
    public static final Parcelable.Creator<ParcelableStringArrayList> CREATOR = new Parcelable.Creator<ParcelableStringArrayList>() {
        @Override
        public ParcelableStringArrayList createFromParcel(Parcel parcel) {
            return new ParcelableStringArrayList(parcel);
        }

        @Override
        public ParcelableStringArrayList[] newArray(int size) {
            return new ParcelableStringArrayList[size];
        }
    };

    public ParcelableStringArrayList() {
    }

    /**
     * Copies the given strings into the new list, in the collection's iteration order.
     */
    public ParcelableStringArrayList(Collection<String> strings) {
        super(strings);
    }

    /**
     * The superclass's no-argument constructor runs first, so the list is empty when
     * readStringList fills it with the parceled strings.
     */
    public ParcelableStringArrayList(Parcel parcel) {
        parcel.readStringList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this);
    }
}
