/*
 * of copies a model's fields into a builder, and the time setters then rewrite start and end
 * together through setTimes, fed by combine and plus. Both updateTimes overloads first merge a
 * date and a time of day into one start, then hand over a length or an end. Calendars copied by of
 * are the model's own objects, but setTimes stores fresh clones rather than changing them.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Mutable copy of an appointment being created or edited. The time setters keep the end after the
 * start: a service with a fixed duration sets the end, otherwise the current length is kept.
 */
public final class AppointmentModelBuilder {
    public String appointmentId;
    public String seriesId;
    public String requestOwnerId;
    public String entryType;
    public String title;
    public String notes;
    public String customerId;
    public String customerName;
    public String phoneNumber;
    public String phoneRegion;
    public String regionCode;
    public String location;
    public String locationName;
    public String serviceId;
    public String serviceName;
    public String serviceTitle;
    public String serviceDescription;
    public String serviceImage;
    public Object serviceModel;
    public Object serviceInfo;
    public TimeZone timeZone;
    public Calendar startDate;
    public Calendar startTime;
    public Calendar endDate;
    public Calendar endTime;
    public Calendar secondaryStartTime;
    public Calendar secondaryEndTime;
    public long durationMillis;
    public boolean needsServiceSelection;
    public boolean isSimplified;
    public boolean isRecurring;
    public boolean isQeEnabled;
    public boolean userIdSupplier;

    public static AppointmentModelBuilder of(CreateBookingAppointmentModel model) {
        AppointmentModelBuilder builder = new AppointmentModelBuilder();
        // A null model gives a builder with every field at its default: null, 0 or false.
        if (model == null) {
            return builder;
        }
        builder.appointmentId = model.appointmentId;
        builder.seriesId = model.seriesId;
        builder.requestOwnerId = model.requestOwnerId;
        builder.entryType = model.entryType;
        builder.title = model.title;
        builder.notes = model.notes;
        builder.customerId = model.customerId;
        builder.customerName = model.customerName;
        builder.phoneNumber = model.phoneNumber;
        builder.phoneRegion = model.phoneRegion;
        builder.regionCode = model.regionCode;
        builder.location = model.location;
        builder.locationName = model.locationName;
        builder.serviceId = model.serviceId;
        builder.serviceName = model.serviceName;
        builder.serviceTitle = model.serviceTitle;
        builder.serviceDescription = model.serviceDescription;
        builder.serviceImage = model.serviceImage;
        builder.serviceModel = model.serviceModel;
        builder.serviceInfo = model.serviceInfo;
        builder.timeZone = model.timeZone;
        builder.startDate = model.startDate;
        builder.startTime = model.startTime;
        builder.endDate = model.endDate;
        builder.endTime = model.endTime;
        builder.secondaryStartTime = model.secondaryStartTime;
        builder.secondaryEndTime = model.secondaryEndTime;
        builder.durationMillis = model.durationMillis;
        builder.needsServiceSelection = model.needsServiceSelection;
        builder.isSimplified = model.isSimplified;
        builder.isRecurring = model.isRecurring;
        builder.isQeEnabled = model.isQeEnabled;
        builder.userIdSupplier = model.userIdSupplier;
        return builder;
    }

    /**
     * Starts at start. With a service duration the end follows from it; otherwise the given end is
     * kept while it lies after the start, else the end moves to keep the current length.
     */
    public final void setTimes(Calendar start, Calendar end, long currentDurationMillis, long serviceDurationMillis) {
        // A null start leaves all four time fields unchanged.
        if (start == null) {
            return;
        }
        Calendar newEnd;
        if (serviceDurationMillis > 0) {
            // A service length wins over any end: start 10:00 with 45 minutes ends at 10:45.
            newEnd = plus(start, serviceDurationMillis);
        } else if (end != null && end.after(start)) {
            // An end after the start is kept as is: start 10:00 with end 11:30 stays at 11:30.
            newEnd = (Calendar) end.clone();
        } else {
            // Otherwise the current length carries over: start 10:00, end 09:00 and 60 minutes
            // gives 11:00; a length of 0 ends at the start.
            newEnd = plus(start, currentDurationMillis);
        }
        // Date and time fields each get separate clones, so changing one Calendar later does not
        // move the other.
        this.startTime = (Calendar) start.clone();
        this.startDate = (Calendar) start.clone();
        this.endTime = newEnd;
        this.endDate = (Calendar) newEnd.clone();
    }

    /** Starts on the day of date at the hour and minute of time, keeping the length. */
    public final void updateTimes(Calendar date, Calendar time, long currentDurationMillis, long serviceDurationMillis) {
        Calendar start = combine(date, time);
        if (start != null) {
            // The end is passed as null, so it always comes from a duration: moving the start from
            // 10:00 to 14:00 with 30 minutes ends at 14:30.
            setTimes(start, null, currentDurationMillis, serviceDurationMillis);
        }
    }

    /** Starts on startDate at startTime and ends at endTime unless a service duration decides. */
    public final void updateTimes(Calendar startTime, Calendar startDate, Calendar endTime, long serviceDurationMillis) {
        // Arguments arrive as time then date, but combine takes date first. A null third argument
        // resolves to this overload, since the other one takes a long there.
        Calendar start = combine(startDate, startTime);
        if (start != null) {
            // A negative length is clamped to 0: start 14:00 with end 13:00 gives length 0, the
            // end is not after the start, so the end becomes 14:00.
            long length = endTime == null ? 0L : endTime.getTimeInMillis() - start.getTimeInMillis();
            setTimes(start, endTime, Math.max(0L, length), serviceDurationMillis);
        }
    }

    private static Calendar combine(Calendar date, Calendar time) {
        if (date == null || time == null) {
            // With one side null the other is cloned as is, time of day included; with both null
            // the result is null and callers skip setTimes.
            return date != null ? (Calendar) date.clone() : time == null ? null : (Calendar) time.clone();
        }
        Calendar combined = (Calendar) date.clone();
        // Hour and minute are read in the time's own zone and set in the date's zone, so the
        // result keeps the date's time zone.
        combined.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        combined.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        // Seconds and milliseconds are zeroed, so 14:30:45.120 becomes 14:30:00.000.
        combined.set(Calendar.SECOND, 0);
        combined.set(Calendar.MILLISECOND, 0);
        return combined;
    }

    private static Calendar plus(Calendar start, long millis) {
        Calendar end = (Calendar) start.clone();
        // Adds absolute milliseconds, so across a daylight saving change the wall clock may move
        // by more or less than the length.
        end.setTimeInMillis(start.getTimeInMillis() + millis);
        return end;
    }
}
