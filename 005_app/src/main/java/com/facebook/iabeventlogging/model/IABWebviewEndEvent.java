/*
 * Carries a WEBVIEW_END event, the largest of these, with seventeen values of its own. Its
 * writeFields puts them in the parcel after the base fields in a fixed order of types: seven
 * longs, a list, three strings, four ints, a boolean and a final string.
 */
package com.facebook.iabeventlogging.model;

import android.os.Parcel;

import app.livingroom.IABEventType;

import java.util.List;

/** The in-app browser was closed, with its timings, the pages seen and how the viewer left. */
public final class IABWebviewEndEvent extends IABEvent {
    public final long A00;
    public final long A01;
    public final long A02;
    public final long A03;
    public final long A04;
    public final long A05;
    public final long A06;
    public final List A07;
    public final String A08;
    public final String A09;
    public final String A10;
    public final int A11;
    public final int A12;
    public final int A13;
    public final int A14;
    public final boolean A15;
    public final String A16;

    /**
     * Arguments are stored as given; the list A07 is kept by reference, so changes the caller
     * makes to it later show up when the event is written.
     */
    public IABWebviewEndEvent(String sessionId, long startTimeMs, long eventTimeMs, long a00, long a01, long a02, long a03, long a04, long a05, long a06, List a07, String a08, String a09, String a10, int a11, int a12, int a13, int a14, boolean a15, String a16) {
        super(IABEventType.WEBVIEW_END, sessionId, startTimeMs, eventTimeMs);
        this.A00 = a00;
        this.A01 = a01;
        this.A02 = a02;
        this.A03 = a03;
        this.A04 = a04;
        this.A05 = a05;
        this.A06 = a06;
        this.A07 = a07;
        this.A08 = a08;
        this.A09 = a09;
        this.A10 = a10;
        this.A11 = a11;
        this.A12 = a12;
        this.A13 = a13;
        this.A14 = a14;
        this.A15 = a15;
        this.A16 = a16;
    }

    @Override
    protected final void writeFields(Parcel parcel) {
        parcel.writeLong(this.A00);
        parcel.writeLong(this.A01);
        parcel.writeLong(this.A02);
        parcel.writeLong(this.A03);
        parcel.writeLong(this.A04);
        parcel.writeLong(this.A05);
        parcel.writeLong(this.A06);
        // writeList writes the list's size and then each element with a type tag, so its elements
        // must be values a Parcel can write.
        parcel.writeList(this.A07);
        parcel.writeString(this.A08);
        parcel.writeString(this.A09);
        parcel.writeString(this.A10);
        parcel.writeInt(this.A11);
        parcel.writeInt(this.A12);
        parcel.writeInt(this.A13);
        parcel.writeInt(this.A14);
        // A15 is written as one byte, 1 for true and 0 for false, so a reader takes it with
        // readByte and compares it to zero.
        parcel.writeByte(this.A15 ? (byte) 1 : (byte) 0);
        parcel.writeString(this.A16);
    }
}
