/*
 * Describes the allowed range of a date picker as a minimum and a maximum Date. By default the
 * range starts 99 years before the current year and ends at the close of the current year. The
 * getters fall back to those defaults field by field when a bound is null or its year or month is
 * unset, and the pair travels between components as a Parcelable.
 */
package com.facebook.uicontrib.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

import X.DateBuilder;

import java.util.Calendar;

public final class Period implements Parcelable {

    public static final Date DEFAULT_MIN;

    public static final Date DEFAULT_MAX;

    static {
        // Earliest selectable date: January 1st, 99 years before the current year.
        DateBuilder minBuilder = new DateBuilder();
        // For a current year Y the minimum year is Y minus 99, so the range covers 100 calendar
        // years.
        int minYear = minBuilder.year = Calendar.getInstance().get(Calendar.YEAR) - 99;
        Integer first = 1;
        minBuilder.month = first;
        minBuilder.dayOfMonth = first;
        DEFAULT_MIN = new Date(minYear, first, first);
        // Latest selectable date: December 31st of the current year.
        DateBuilder maxBuilder = new DateBuilder();
        int maxYear = maxBuilder.year = Calendar.getInstance().get(Calendar.YEAR);
        Integer lastMonth = maxBuilder.month = 12;
        Integer lastDay = maxBuilder.dayOfMonth = 31;
        DEFAULT_MAX = new Date(maxYear, lastMonth, lastDay);
    }

    public Date minDate = DEFAULT_MIN;
    public Date maxDate = DEFAULT_MAX;

    public int getMaxYear() {
        // A year of 0, as in Date.EMPTY, counts as unset and yields the default.
        return (maxDate != null && maxDate.year != 0) ? maxDate.year : DEFAULT_MAX.year;
    }

    public int getMinYear() {
        return (minDate != null && minDate.year != 0) ? minDate.year : DEFAULT_MIN.year;
    }

    public Integer getMaxMonth() {
        // Only the month falls back, so the year can come from maxDate while the month comes from
        // DEFAULT_MAX, which is 12.
        return (maxDate != null && maxDate.month != null) ? maxDate.month : DEFAULT_MAX.month;
    }

    public Integer getMinMonth() {
        return (minDate != null && minDate.month != null) ? minDate.month : DEFAULT_MIN.month;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(minDate, flags);
        parcel.writeParcelable(maxDate, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Period> CREATOR = new Creator<Period>() {
        @Override
        public Period createFromParcel(Parcel in) {
            return new Period(in);
        }

        @Override
        public Period[] newArray(int size) {
            return new Period[size];
        }
    };

    public Period(Parcel in) {
        // Reads the bounds in the order writeToParcel wrote them; a bound written as null is read
        // back as null.
        minDate = in.readParcelable(Date.class.getClassLoader());
        maxDate = in.readParcelable(Date.class.getClassLoader());
    }

    public Period() {
    }
}
