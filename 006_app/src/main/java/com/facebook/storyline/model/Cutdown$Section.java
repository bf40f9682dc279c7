/*
 * Holds a section's start and duration as ints and round-trips them through a parcel, start first.
 * Its CREATOR is what Cutdown uses to read back a list of sections.
 */
package com.facebook.storyline.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One section of a cutdown: where it starts in the source and how long it plays, in milliseconds.
 */
public final class Cutdown$Section implements Parcelable {
    /**
     * Rebuilds each section through the parcel constructor; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<Cutdown$Section> CREATOR = new Parcelable.Creator<Cutdown$Section>() {
        @Override
        public Cutdown$Section createFromParcel(Parcel parcel) {
            return new Cutdown$Section(parcel);
        }

        @Override
        public Cutdown$Section[] newArray(int size) {
            return new Cutdown$Section[size];
        }
    };

    /**
     * Both values are int milliseconds, so a single value tops out at 2,147,483,647 ms, about 24.8
     * days.
     */
    public final int startMs;
    public final int durationMs;

    public Cutdown$Section(int startMs, int durationMs) {
        this.startMs = startMs;
        this.durationMs = durationMs;
    }

    public Cutdown$Section(Parcel parcel) {
        this.startMs = parcel.readInt();
        this.durationMs = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.startMs);
        dest.writeInt(this.durationMs);
    }
}
