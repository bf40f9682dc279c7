/*
 * Holds the card data of a get-together post (five text slots, numbered and valued slots, times
 * and labels), filled from JSON, from a GetTogetherDataBuilder, or from a Parcel. The JSON and
 * Parcel paths set all twenty-two fields, while the builder path sets only thirteen of them and
 * fixes the rest at null or zero. writeToParcel and the Parcel constructor walk the fields in one
 * shared order with matching int, long, double and string calls, so both sequences must be changed
 * together. equals and hashCode each cover every field.
 */
package com.facebook.ipc.composer.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.GetTogetherDataBuilder;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ComposerGetTogetherData implements Parcelable {

    /**
     * Lets Android rebuild an instance through the Parcel constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Parcelable.Creator<ComposerGetTogetherData> CREATOR = new Parcelable.Creator<ComposerGetTogetherData>() {
        @Override
        public ComposerGetTogetherData createFromParcel(Parcel parcel) {
            return new ComposerGetTogetherData(parcel);
        }

        @Override
        public ComposerGetTogetherData[] newArray(int size) {
            return new ComposerGetTogetherData[size];
        }
    };

    /**
     * Any of the string fields may be null: the builder path sets several of them to null, and
     * writeString and readString carry a null string through the Parcel unchanged.
     */
    public final String dateType;
    public final String fallbackId;
    public final String fifthText;
    public final int firstNumber;
    public final String firstText;
    public final double firstValue;
    public final String fourthText;
    public final double fourthValue;
    public final String id;
    public final int memberCount;
    public final String overrideTitle;
    public final int secondNumber;
    public final String secondText;
    public final double secondValue;
    /**
     * startTime is the only long field, while timestamp is an int; the parcel code must use
     * readLong and readInt for them respectively, or every later field would be read from the
     * wrong bytes.
     */
    public final long startTime;
    public final String tagline;
    public final String thirdText;
    public final double thirdValue;
    public final String time;
    public final String timeZone;
    public final int timestamp;
    public final String title;

    /**
     * Jackson maps each snake_case key to its parameter; under Jackson's default settings a
     * missing key gives null for a string and 0 for an int, long or double, so an absent number
     * cannot be told apart from an explicit zero.
     */
    @JsonCreator
    public ComposerGetTogetherData(@JsonProperty("date_type") String dateType,
            @JsonProperty("fallback_id") String fallbackId,
            @JsonProperty("fifth_text") String fifthText,
            @JsonProperty("first_number") int firstNumber,
            @JsonProperty("first_text") String firstText,
            @JsonProperty("first_value") double firstValue,
            @JsonProperty("fourth_text") String fourthText,
            @JsonProperty("fourth_value") double fourthValue,
            @JsonProperty("id") String id,
            @JsonProperty("member_count") int memberCount,
            @JsonProperty("override_title") String overrideTitle,
            @JsonProperty("second_number") int secondNumber,
            @JsonProperty("second_text") String secondText,
            @JsonProperty("second_value") double secondValue,
            @JsonProperty("start_time") long startTime,
            @JsonProperty("tagline") String tagline,
            @JsonProperty("third_text") String thirdText,
            @JsonProperty("third_value") double thirdValue,
            @JsonProperty("time") String time,
            @JsonProperty("time_zone") String timeZone,
            @JsonProperty("timestamp") int timestamp,
            @JsonProperty("title") String title) {
        this.dateType = dateType;
        this.fallbackId = fallbackId;
        this.fifthText = fifthText;
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.firstValue = firstValue;
        this.fourthText = fourthText;
        this.fourthValue = fourthValue;
        this.id = id;
        this.memberCount = memberCount;
        this.overrideTitle = overrideTitle;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.secondValue = secondValue;
        this.startTime = startTime;
        this.tagline = tagline;
        this.thirdText = thirdText;
        this.thirdValue = thirdValue;
        this.time = time;
        this.timeZone = timeZone;
        this.timestamp = timestamp;
        this.title = title;
    }

    /**
     * Takes dateType, the five text slots, firstNumber, secondNumber, the four value fields and
     * timestamp from the builder, and sets the other nine fields to fixed values: fallbackId, id,
     * overrideTitle, tagline, time, timeZone and title to null, memberCount to 0 and startTime to
     * 0L. An object built this way equals a JSON-built one only if that one also has those nine
     * fields null or zero.
     */
    public ComposerGetTogetherData(GetTogetherDataBuilder builder) {
        this.dateType = builder.dateType;
        this.fallbackId = null;
        this.fifthText = builder.fifthText;
        this.firstNumber = builder.firstNumber;
        this.firstText = builder.firstText;
        this.firstValue = builder.firstValue;
        this.fourthText = builder.fourthText;
        this.fourthValue = builder.fourthValue;
        this.id = null;
        this.memberCount = 0;
        this.overrideTitle = null;
        this.secondNumber = builder.secondNumber;
        this.secondText = builder.secondText;
        this.secondValue = builder.secondValue;
        this.startTime = 0L;
        this.tagline = null;
        this.thirdText = builder.thirdText;
        this.thirdValue = builder.thirdValue;
        this.time = null;
        this.timeZone = null;
        this.timestamp = builder.timestamp;
        this.title = null;
    }

    /**
     * Each read must use the same type as the matching write in writeToParcel; reading an int
     * where a double was written, for example, shifts every later field and corrupts the rest of
     * the object.
     */
    public ComposerGetTogetherData(Parcel parcel) {
        this.dateType = parcel.readString();
        this.fallbackId = parcel.readString();
        this.fifthText = parcel.readString();
        this.firstNumber = parcel.readInt();
        this.firstText = parcel.readString();
        this.firstValue = parcel.readDouble();
        this.fourthText = parcel.readString();
        this.fourthValue = parcel.readDouble();
        this.id = parcel.readString();
        this.memberCount = parcel.readInt();
        this.overrideTitle = parcel.readString();
        this.secondNumber = parcel.readInt();
        this.secondText = parcel.readString();
        this.secondValue = parcel.readDouble();
        this.startTime = parcel.readLong();
        this.tagline = parcel.readString();
        this.thirdText = parcel.readString();
        this.thirdValue = parcel.readDouble();
        this.time = parcel.readString();
        this.timeZone = parcel.readString();
        this.timestamp = parcel.readInt();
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
        if (!(obj instanceof ComposerGetTogetherData)) {
            return false;
        }
        ComposerGetTogetherData other = (ComposerGetTogetherData) obj;
        // Numbers are compared with == and strings through ArgumentChecks.equal; all twenty-two
        // fields take part, so two cards that differ only in memberCount or startTime are unequal.
        return ArgumentChecks.equal(this.dateType, other.dateType)
                && ArgumentChecks.equal(this.fallbackId, other.fallbackId)
                && ArgumentChecks.equal(this.fifthText, other.fifthText)
                && this.firstNumber == other.firstNumber
                && ArgumentChecks.equal(this.firstText, other.firstText)
                && this.firstValue == other.firstValue
                && ArgumentChecks.equal(this.fourthText, other.fourthText)
                && this.fourthValue == other.fourthValue
                && ArgumentChecks.equal(this.id, other.id)
                && this.memberCount == other.memberCount
                && ArgumentChecks.equal(this.overrideTitle, other.overrideTitle)
                && this.secondNumber == other.secondNumber
                && ArgumentChecks.equal(this.secondText, other.secondText)
                && this.secondValue == other.secondValue
                && this.startTime == other.startTime
                && ArgumentChecks.equal(this.tagline, other.tagline)
                && ArgumentChecks.equal(this.thirdText, other.thirdText)
                && this.thirdValue == other.thirdValue
                && ArgumentChecks.equal(this.time, other.time)
                && ArgumentChecks.equal(this.timeZone, other.timeZone)
                && this.timestamp == other.timestamp
                && ArgumentChecks.equal(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // Hashes the same twenty-two fields as equals, in the same order, starting from 1, so
        // objects that are equal there share a hash.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.dateType);
        hash = ArgumentChecks.hash(hash, this.fallbackId);
        hash = ArgumentChecks.hash(hash, this.fifthText);
        hash = ArgumentChecks.hash(hash, this.firstNumber);
        hash = ArgumentChecks.hash(hash, this.firstText);
        hash = ArgumentChecks.hash(hash, this.firstValue);
        hash = ArgumentChecks.hash(hash, this.fourthText);
        hash = ArgumentChecks.hash(hash, this.fourthValue);
        hash = ArgumentChecks.hash(hash, this.id);
        hash = ArgumentChecks.hash(hash, this.memberCount);
        hash = ArgumentChecks.hash(hash, this.overrideTitle);
        hash = ArgumentChecks.hash(hash, this.secondNumber);
        hash = ArgumentChecks.hash(hash, this.secondText);
        hash = ArgumentChecks.hash(hash, this.secondValue);
        hash = ArgumentChecks.hash(hash, this.startTime);
        hash = ArgumentChecks.hash(hash, this.tagline);
        hash = ArgumentChecks.hash(hash, this.thirdText);
        hash = ArgumentChecks.hash(hash, this.thirdValue);
        hash = ArgumentChecks.hash(hash, this.time);
        hash = ArgumentChecks.hash(hash, this.timeZone);
        hash = ArgumentChecks.hash(hash, this.timestamp);
        hash = ArgumentChecks.hash(hash, this.title);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Strings, ints, doubles and the one long go out in field order; the four value fields are
        // the only doubles and firstNumber, memberCount, secondNumber and timestamp the only ints,
        // and the Parcel constructor must mirror each type.
        parcel.writeString(this.dateType);
        parcel.writeString(this.fallbackId);
        parcel.writeString(this.fifthText);
        parcel.writeInt(this.firstNumber);
        parcel.writeString(this.firstText);
        parcel.writeDouble(this.firstValue);
        parcel.writeString(this.fourthText);
        parcel.writeDouble(this.fourthValue);
        parcel.writeString(this.id);
        parcel.writeInt(this.memberCount);
        parcel.writeString(this.overrideTitle);
        parcel.writeInt(this.secondNumber);
        parcel.writeString(this.secondText);
        parcel.writeDouble(this.secondValue);
        parcel.writeLong(this.startTime);
        parcel.writeString(this.tagline);
        parcel.writeString(this.thirdText);
        parcel.writeDouble(this.thirdValue);
        parcel.writeString(this.time);
        parcel.writeString(this.timeZone);
        parcel.writeInt(this.timestamp);
        parcel.writeString(this.title);
    }
}
