/*
 * Carries a holiday card's id and source plus a message and title, built from JSON, from a
 * HolidayCardInfoBuilder, or from a Parcel. Only the JSON and Parcel paths fill message and title;
 * the builder path always leaves them null. writeToParcel and the Parcel constructor move the four
 * strings in the same order.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.HolidayCardInfoBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class HolidayCardInfo implements Parcelable {

    public static final Parcelable.Creator<HolidayCardInfo> CREATOR = new Parcelable.Creator<HolidayCardInfo>() {
        @Override
        public HolidayCardInfo createFromParcel(Parcel parcel) {
            return new HolidayCardInfo(parcel);
        }

        @Override
        public HolidayCardInfo[] newArray(int size) {
            return new HolidayCardInfo[size];
        }
    };

    public final String holidayCardId;
    public final String holidayCardSource;
    public final String message;
    public final String title;

    @JsonCreator
    public HolidayCardInfo(@JsonProperty("holiday_card_id") String holidayCardId,
            @JsonProperty("holiday_card_source") String holidayCardSource,
            @JsonProperty("message") String message,
            @JsonProperty("title") String title) {
        this.holidayCardId = holidayCardId;
        this.holidayCardSource = holidayCardSource;
        this.message = message;
        this.title = title;
    }

    /**
     * Copies only the id and source from the builder; message and title are set to null, so
     * parceling such an instance writes two null strings for them.
     */
    public HolidayCardInfo(HolidayCardInfoBuilder builder) {
        this.holidayCardId = builder.holidayCardId;
        this.holidayCardSource = builder.holidayCardSource;
        this.message = null;
        this.title = null;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them; a null written for message or
     * title reads back as null.
     */
    public HolidayCardInfo(Parcel parcel) {
        this.holidayCardId = parcel.readString();
        this.holidayCardSource = parcel.readString();
        this.message = parcel.readString();
        this.title = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolidayCardInfo)) {
            return false;
        }
        HolidayCardInfo other = (HolidayCardInfo) obj;
        // All four fields take part, including message and title, which are null for builder-made
        // instances.
        return ArgumentChecks.equal(this.holidayCardId, other.holidayCardId)
                && ArgumentChecks.equal(this.holidayCardSource, other.holidayCardSource)
                && ArgumentChecks.equal(this.message, other.message)
                && ArgumentChecks.equal(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.holidayCardId);
        hash = ArgumentChecks.hash(hash, this.holidayCardSource);
        hash = ArgumentChecks.hash(hash, this.message);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format: changing it without changing the Parcel constructor
        // shifts every field that follows.
        parcel.writeString(this.holidayCardId);
        parcel.writeString(this.holidayCardSource);
        parcel.writeString(this.message);
        parcel.writeString(this.title);
    }
}
