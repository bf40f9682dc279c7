/*
 * Wraps a string so it can be passed as a CharSequence and carried in a Parcel. Every CharSequence
 * method, toString, equals and hashCode delegate to the held text, so two instances are equal
 * exactly when their texts match. The string constructor turns null into an empty string, and the
 * parcel constructor reads back the one string that writeToParcel wrote.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.PCreatorEBaseShape35S0000000_35;

/**
 * A text the server formatted for a ticket screen; it reads as the text itself.
 */
public final class EventTicketsFormattedString implements Parcelable, CharSequence {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape35S0000000_35(4);
    public final String text;

    public EventTicketsFormattedString(String text) {
        // Null becomes an empty string so length(), charAt() and equals() can delegate without a
        // null check; for example, a null argument gives length() 0.
        this.text = text == null ? "" : text;
    }

    public EventTicketsFormattedString(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    @Override
    public final char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another EventTicketsFormattedString can be equal; a plain String with the same text
        // is not, even though toString() returns exactly that text.
        return other instanceof EventTicketsFormattedString && this.text.equals(((EventTicketsFormattedString) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes only the text, the single value the parcel constructor reads back.
        dest.writeString(this.text);
    }
}
