/*
 * Gathers a mood's three strings, its Mood$Icon and a list of Cutdown into one parcelable. The
 * icon goes through writeParcelable and readParcelable, which record its class so the reader can
 * find its creator. The cutdowns go as a typed list, read back with Cutdown.CREATOR. The
 * constructor and writeToParcel must keep id, name, musicUri, icon, cutdowns in that order.
 */
package com.facebook.storyline.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A storyline mood: its id and name, the music it plays, its icon and the cutdowns made for it.
 */
public final class Mood implements Parcelable {
    public static final Parcelable.Creator<Mood> CREATOR = new Parcelable.Creator<Mood>() {
        @Override
        public Mood createFromParcel(Parcel parcel) {
            return new Mood(parcel);
        }

        @Override
        public Mood[] newArray(int size) {
            return new Mood[size];
        }
    };

    public final String id;
    public final String name;
    public final String musicUri;
    public final Mood$Icon icon;
    public final List<Cutdown> cutdowns;

    public Mood(String id, String name, String musicUri, Mood$Icon icon, List<Cutdown> cutdowns) {
        this.id = id;
        this.name = name;
        this.musicUri = musicUri;
        this.icon = icon;
        this.cutdowns = cutdowns;
    }

    public Mood(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.musicUri = parcel.readString();
        // A null icon written by writeParcelable reads back as null here.
        this.icon = parcel.readParcelable(Mood$Icon.class.getClassLoader());
        // Starts an empty ArrayList for readTypedList to fill with the cutdowns.
        this.cutdowns = new ArrayList<>();
        parcel.readTypedList(this.cutdowns, Cutdown.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.musicUri);
        dest.writeParcelable(this.icon, flags);
        dest.writeTypedList(this.cutdowns);
    }
}
