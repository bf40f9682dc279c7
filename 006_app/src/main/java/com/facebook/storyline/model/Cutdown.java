/*
 * Holds a cutdown's id, its total length and a list of Cutdown$Section, and writes them to a
 * parcel in that order. The list goes out through writeTypedList and comes back through
 * readTypedList with the section CREATOR.
 */
package com.facebook.storyline.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A storyline cut to one length: its id, the length in milliseconds and the sections it is made of.
 */
public final class Cutdown implements Parcelable {
    public static final Parcelable.Creator<Cutdown> CREATOR = new Parcelable.Creator<Cutdown>() {
        @Override
        public Cutdown createFromParcel(Parcel parcel) {
            return new Cutdown(parcel);
        }

        @Override
        public Cutdown[] newArray(int size) {
            return new Cutdown[size];
        }
    };

    public final String id;
    public final int durationMs;
    public final List<Cutdown$Section> sections;

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes to that
     * list show through sections.
     */
    public Cutdown(String id, int durationMs, List<Cutdown$Section> sections) {
        this.id = id;
        this.durationMs = durationMs;
        this.sections = sections;
    }

    /**
     * Makes a fresh ArrayList for readTypedList to fill, so a parceled cutdown ends up holding an
     * ArrayList whatever list type was passed to the other constructor.
     */
    public Cutdown(Parcel parcel) {
        this.id = parcel.readString();
        this.durationMs = parcel.readInt();
        this.sections = new ArrayList<>();
        parcel.readTypedList(this.sections, Cutdown$Section.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.durationMs);
        dest.writeTypedList(this.sections);
    }
}
