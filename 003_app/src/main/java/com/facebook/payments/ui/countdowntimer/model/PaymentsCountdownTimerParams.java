/*
 * Holds countdown settings that are fixed once built, either copied from a CountdownParamsBuilder
 * or read back from a parcel. writeToParcel and the Parcel constructor must use the same order:
 * two longs, two strings, then the two booleans as ints. If the orders differ, every later field
 * is read from the wrong bytes.
 */
package com.facebook.payments.ui.countdowntimer.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CountdownParamsBuilder;
import com.facebook.redex.PCreatorEBaseShape87S0000000_87;

/**
 * A countdown the checkout shows while a reservation holds: when it started, how long it runs, whether
 * it shows and starts by itself, and the text it is put into (placeholder) in which format.
 */
public final class PaymentsCountdownTimerParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape87S0000000_87(4);

    public final long startTimeMs;
    public final long durationMs;
    public final String placeholder;
    public final String timerFormat;
    public final boolean enabled;
    public final boolean autoStart;

    public PaymentsCountdownTimerParams(CountdownParamsBuilder builder) {
        this.startTimeMs = builder.startTimeMs;
        this.durationMs = builder.durationMs;
        this.placeholder = builder.placeholder;
        this.timerFormat = builder.timerFormat;
        // enabled is taken from the builder's visible flag.
        this.enabled = builder.visible;
        this.autoStart = builder.autoStart;
    }

    public PaymentsCountdownTimerParams(Parcel parcel) {
        this.startTimeMs = parcel.readLong();
        this.durationMs = parcel.readLong();
        // readString and writeString both carry null, so a missing placeholder or format stays
        // null across a parcel.
        this.placeholder = parcel.readString();
        this.timerFormat = parcel.readString();
        // Written as 1 or 0; any nonzero int reads back as true.
        this.enabled = parcel.readInt() != 0;
        this.autoStart = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.startTimeMs);
        parcel.writeLong(this.durationMs);
        parcel.writeString(this.placeholder);
        parcel.writeString(this.timerFormat);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.autoStart ? 1 : 0);
    }
}
