package com.facebook.litho.sections.fb.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.LoggingConfigBuilder;

import com.facebook.redex.LeadGenAndLocalParcelCreator;

/**
 * How a sections surface logs itself: its name, the scroll performance name and marker, and the
 * time-to-interaction name and marker.
 */
public final class LoggingConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LeadGenAndLocalParcelCreator(4);
    public final String A05;
    public final int scrollPerfMarkerId;
    public final String scrollPerfName;
    public final boolean ttiEnabled;
    public final String ttiName;
    public final int ttiMarkerId;
    public final int sampleRate;

    public LoggingConfiguration(String name, int scrollPerfMarkerId, String scrollPerfName, boolean ttiEnabled, String ttiName, int ttiMarkerId, int sampleRate) {
        this.A05 = name;
        this.scrollPerfMarkerId = scrollPerfMarkerId;
        this.scrollPerfName = scrollPerfName;
        this.ttiEnabled = ttiEnabled;
        this.ttiName = ttiName;
        this.ttiMarkerId = ttiMarkerId;
        this.sampleRate = sampleRate;
    }

    /** A builder for the surface with this name. */
    public static LoggingConfigBuilder A00(String name) {
        return new LoggingConfigBuilder(name);
    }

    public static LoggingConfigBuilder newBuilder(String name) {
        return A00(name);
    }

    public static LoggingConfigBuilder create(String name) {
        return A00(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as string, int, int, string, flag, string, int, the order the parcel creator reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.A05);
        dest.writeInt(this.scrollPerfMarkerId);
        dest.writeInt(this.ttiMarkerId);
        dest.writeString(this.scrollPerfName);
        dest.writeInt(this.ttiEnabled ? 1 : 0);
        dest.writeString(this.ttiName);
        dest.writeInt(this.sampleRate);
    }
}
