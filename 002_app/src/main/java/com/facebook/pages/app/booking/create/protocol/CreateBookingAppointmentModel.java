/*
 * Holds every field of a page's booking appointment in final fields. It is built from an
 * AppointmentModelBuilder or rebuilt from a Parcel that writeToParcel filled. To change it, copy
 * it into a builder and build a new one. The Parcel constructor and writeToParcel must keep
 * exactly the same order and encoding, field for field. getDurationMillis and getDuration work the
 * length out from startTime and endTime; they do not read the stored durationMillis field.
 */
package com.facebook.pages.app.booking.create.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.AppointmentModelBuilder;

import com.facebook.redex.PagesAppComposerParcelCreator;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * An appointment of a page's booking calendar as the create and edit screens hold it. It is
 * changed by copying it into an AppointmentModelBuilder and building a new one.
 */
public final class CreateBookingAppointmentModel implements Parcelable {
    /**
     * The creator Android looks up to rebuild parcelled instances of this class.
     */
    public static final Parcelable.Creator CREATOR = new PagesAppComposerParcelCreator(2);

    public final String appointmentId;
    public final String seriesId;
    public final String requestOwnerId;
    public final String entryType;
    public final String title;
    public final String notes;
    public final String customerId;
    public final String customerName;
    public final String phoneNumber;
    public final String phoneRegion;
    public final String regionCode;
    public final String location;
    public final String locationName;
    public final String serviceId;
    public final String serviceName;
    public final String serviceTitle;
    public final String serviceDescription;
    public final String serviceImage;
    /**
     * Written with writeValue, so it must hold null or a type Parcel.writeValue supports, or
     * writing throws.
     */
    public final Object serviceModel;
    public final Object serviceInfo;
    /**
     * The time zone and Calendar fields below travel as Java serialization; null is written and
     * read back as null.
     */
    public final TimeZone timeZone;
    public final Calendar startDate;
    public final Calendar startTime;
    public final Calendar endDate;
    public final Calendar endTime;
    public final Calendar secondaryStartTime;
    public final Calendar secondaryEndTime;
    /**
     * Stored as given and written to the Parcel; getDurationMillis does not use it.
     */
    public final long durationMillis;
    public final boolean needsServiceSelection;
    public final boolean isSimplified;
    public final boolean isRecurring;
    public final boolean isQeEnabled;
    public final boolean userIdSupplier;

    /**
     * Copies references only, so a Calendar still held and changed through the builder also
     * changes this model.
     */
    public CreateBookingAppointmentModel(AppointmentModelBuilder builder) {
        this.appointmentId = builder.appointmentId;
        this.seriesId = builder.seriesId;
        this.requestOwnerId = builder.requestOwnerId;
        this.entryType = builder.entryType;
        this.title = builder.title;
        this.notes = builder.notes;
        this.customerId = builder.customerId;
        this.customerName = builder.customerName;
        this.phoneNumber = builder.phoneNumber;
        this.phoneRegion = builder.phoneRegion;
        this.regionCode = builder.regionCode;
        this.location = builder.location;
        this.locationName = builder.locationName;
        this.serviceId = builder.serviceId;
        this.serviceName = builder.serviceName;
        this.serviceTitle = builder.serviceTitle;
        this.serviceDescription = builder.serviceDescription;
        this.serviceImage = builder.serviceImage;
        this.serviceModel = builder.serviceModel;
        this.serviceInfo = builder.serviceInfo;
        this.timeZone = builder.timeZone;
        this.startDate = builder.startDate;
        this.startTime = builder.startTime;
        this.endDate = builder.endDate;
        this.endTime = builder.endTime;
        this.secondaryStartTime = builder.secondaryStartTime;
        this.secondaryEndTime = builder.secondaryEndTime;
        this.durationMillis = builder.durationMillis;
        this.needsServiceSelection = builder.needsServiceSelection;
        this.isSimplified = builder.isSimplified;
        this.isRecurring = builder.isRecurring;
        this.isQeEnabled = builder.isQeEnabled;
        this.userIdSupplier = builder.userIdSupplier;
    }

    /**
     * Reads in writeToParcel's order; reading one field out of step would shift every later field
     * onto the wrong value.
     */
    public CreateBookingAppointmentModel(Parcel in) {
        // readValue uses this class's loader to rebuild any non-framework types in serviceModel
        // and serviceInfo.
        ClassLoader loader = CreateBookingAppointmentModel.class.getClassLoader();
        this.appointmentId = in.readString();
        this.seriesId = in.readString();
        this.requestOwnerId = in.readString();
        this.entryType = in.readString();
        this.title = in.readString();
        this.notes = in.readString();
        this.customerId = in.readString();
        this.customerName = in.readString();
        this.phoneNumber = in.readString();
        this.phoneRegion = in.readString();
        this.regionCode = in.readString();
        this.location = in.readString();
        this.locationName = in.readString();
        this.serviceId = in.readString();
        this.serviceName = in.readString();
        this.serviceTitle = in.readString();
        this.serviceDescription = in.readString();
        this.serviceImage = in.readString();
        this.serviceModel = in.readValue(loader);
        this.serviceInfo = in.readValue(loader);
        this.timeZone = (TimeZone) in.readSerializable();
        this.startDate = (Calendar) in.readSerializable();
        this.startTime = (Calendar) in.readSerializable();
        this.endDate = (Calendar) in.readSerializable();
        this.endTime = (Calendar) in.readSerializable();
        this.secondaryStartTime = (Calendar) in.readSerializable();
        this.secondaryEndTime = (Calendar) in.readSerializable();
        this.durationMillis = in.readLong();
        // Booleans arrive as ints; any nonzero value is true.
        this.needsServiceSelection = in.readInt() != 0;
        this.isSimplified = in.readInt() != 0;
        this.isRecurring = in.readInt() != 0;
        this.isQeEnabled = in.readInt() != 0;
        this.userIdSupplier = in.readInt() != 0;
    }

    public final Calendar getEndTime() {
        return endTime;
    }

    /** The length from start to end, 0 while either is unset. */
    public final long getDurationMillis() {
        // An unset start or end gives 0 instead of throwing on null.
        if (startTime == null || endTime == null) {
            return 0L;
        }
        // A start at 10:00 and an end at 11:30 on the same day give 5,400,000; an end before the
        // start gives a negative length.
        return endTime.getTimeInMillis() - startTime.getTimeInMillis();
    }

    /** The length in seconds, the unit service durations come in. */
    public final long getDuration() {
        // Integer division drops the remainder, so 5,400,999 ms gives 5,400 seconds.
        return getDurationMillis() / 1000L;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Strings first, then the two writeValue objects, the serialized time zone and Calendars,
        // the duration, and the five flags as 1 or 0: the order the Parcel constructor reads.
        dest.writeString(appointmentId);
        dest.writeString(seriesId);
        dest.writeString(requestOwnerId);
        dest.writeString(entryType);
        dest.writeString(title);
        dest.writeString(notes);
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(phoneNumber);
        dest.writeString(phoneRegion);
        dest.writeString(regionCode);
        dest.writeString(location);
        dest.writeString(locationName);
        dest.writeString(serviceId);
        dest.writeString(serviceName);
        dest.writeString(serviceTitle);
        dest.writeString(serviceDescription);
        dest.writeString(serviceImage);
        dest.writeValue(serviceModel);
        dest.writeValue(serviceInfo);
        dest.writeSerializable(timeZone);
        dest.writeSerializable(startDate);
        dest.writeSerializable(startTime);
        dest.writeSerializable(endDate);
        dest.writeSerializable(endTime);
        dest.writeSerializable(secondaryStartTime);
        dest.writeSerializable(secondaryEndTime);
        dest.writeLong(durationMillis);
        dest.writeInt(needsServiceSelection ? 1 : 0);
        dest.writeInt(isSimplified ? 1 : 0);
        dest.writeInt(isRecurring ? 1 : 0);
        dest.writeInt(isQeEnabled ? 1 : 0);
        dest.writeInt(userIdSupplier ? 1 : 0);
    }
}
