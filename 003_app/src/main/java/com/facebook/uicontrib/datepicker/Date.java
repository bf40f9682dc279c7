/*
 * Holds an immutable calendar date for a date picker: the year is always present, while the month
 * and day may be null. The same value moves through JSON using the DateSerializer and
 * DateDeserializer named in the annotations, and through Android parcels using CREATOR,
 * writeToParcel and the Parcel constructor. In the parcel form a null month or day is written as
 * 0, and reading maps 0 back to null, so both sides must keep that convention in step.
 */
package com.facebook.uicontrib.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import X.DateBuilder;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Calendar;

@JsonDeserialize(using = DateDeserializer.class)
@JsonSerialize(using = DateSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class Date implements Parcelable {

    /**
     * Built once, when the class loads, from the device calendar; Calendar months count from 0,
     * hence the +1 that makes January 1.
     */
    @JsonIgnore
    public static final Date TODAY =
            new Date(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            );

    @JsonIgnore
    public static final Date EMPTY = new Date(0, null, null);

    public static final Creator<Date> CREATOR = new Creator<Date>() {
        public Date createFromParcel(Parcel in) {
            return new Date(in);
        }

        public Date[] newArray(int size) {
            return new Date[size];
        }
    };

    @JsonProperty("year")
    public final int year;

    @JsonProperty("month")
    public final Integer month;

    @JsonProperty("day")
    public final Integer dayOfMonth;

    private Date() {
        this(new DateBuilder());
    }

    public Date(int year, Integer month, Integer dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    private Date(DateBuilder builder) {
        year = builder.year;
        month = builder.month;
        dayOfMonth = builder.dayOfMonth;
    }

    @Override
    public final void writeToParcel(Parcel out, int ignoredFlags) {
        out.writeInt(year);
        out.writeInt(month == null ? 0 : month);
        out.writeInt(dayOfMonth == null ? 0 : dayOfMonth);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public Date(Parcel in) {
        year = in.readInt();
        final int monthInt = in.readInt();
        // A parcelled 0 means the month was null; for example EMPTY round-trips as year 0, month
        // null, day null.
        month = (monthInt == 0) ? null : monthInt;
        final int dayOfMonthInt = in.readInt();
        dayOfMonth = (dayOfMonthInt == 0) ? null : dayOfMonthInt;
    }
}
