/*
 * Checks a booking appointment model before it is submitted and turns its separate date and time
 * calendars into a start and end in epoch seconds. validateAppointment first fills a missing end
 * from the start. It then builds the range in the start date's time zone. It rejects an end before
 * the start, a start that is not in the future and, when asked, a phone number that libphonenumber
 * cannot parse or judges invalid. A rejection shows a short toast and yields null, while success
 * returns the range.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public final class AppointmentValidator {

    /**
     * now() is divided by 1000 before the comparison, so it matches the seconds stored in the
     * range.
     */
    private final Clock5 clock;
    public final PhoneNumberUtil phoneNumberUtil;

    public AppointmentValidator(InjectorLike injector) {
        this.clock = ClockProvider.get();
        this.phoneNumberUtil = PhoneNumberUtilModule.getPhoneNumberUtil(injector);
    }

    /**
     * Returns the checked range, or null after a toast; verifyPhoneNumber adds the phone check.
     * The default end goes into a new model held only in the local variable, so the caller's
     * reference still points to its own model.
     */
    public final TimeRange2 validateAppointment(CreateBookingAppointmentModel model, Context context,
                                               boolean verifyPhoneNumber) {
        Resources resources = context.getResources();
        int errorResId;
        if (model.startDate == null || model.startTime == null) {
            errorResId = R.string.bookings_invalid_date_time_error;
        } else {
            // With both end fields missing, the end becomes the start date and a clone of the
            // start time. This gives a zero-length range that passes the end-before-start check,
            // and the clone keeps end and start from sharing one Calendar object.
            if (model.endDate == null && model.endTime == null) {
                AppointmentModelBuilder builder = AppointmentModelBuilder.of(model);
                builder.endDate = model.startDate;
                builder.endTime = (Calendar) model.startTime.clone();
                model = new CreateBookingAppointmentModel(builder);
            }
            // If only one of the two end fields is missing, that is still a date or time error.
            if (model.endDate == null || model.endTime == null) {
                errorResId = R.string.bookings_invalid_date_time_error;
            } else {
                Calendar startDateCalendar = model.startDate;
                if (startDateCalendar == null || model.startTime == null) {
                    throw new IllegalArgumentException("Invalid Date or Time" + model);
                }
                // Combine the date and time fields into epoch seconds in the start date's time zone.
                TimeZone timeZone = startDateCalendar.getTimeZone();
                Calendar startCalendar = Calendar.getInstance(timeZone);
                // clear() zeroes seconds and milliseconds, so only year, month, day, hour and
                // minute count; for example, 14:30 on the start date becomes the epoch second at
                // the start of that minute in the start zone.
                startCalendar.clear();
                startCalendar.set(model.startDate.get(Calendar.YEAR), model.startDate.get(Calendar.MONTH),
                        model.startDate.get(Calendar.DAY_OF_MONTH), model.startTime.get(Calendar.HOUR_OF_DAY),
                        model.startTime.get(Calendar.MINUTE));
                // Integer division truncates the milliseconds to whole seconds.
                int startSeconds = (int) (startCalendar.getTimeInMillis() / 1000L);
                Calendar endCalendar = Calendar.getInstance(timeZone);
                endCalendar.clear();
                TimeRange2 timeRange2;
                if (model.endTime == null) {
                    timeRange2 = new TimeRange2(startSeconds, null);
                } else {
                    Calendar endDateCalendar = model.endDate;
                    if (endDateCalendar == null) {
                        // Without an end date, an end time before the start time means the next day.
                        DateFormat format = new SimpleDateFormat("HH:mm");
                        boolean endsNextDay = format.format(model.endTime.getTime())
                                .compareTo(format.format(model.startTime.getTime())) < 0;
                        endCalendar.clear();
                        endCalendar.set(model.startDate.get(Calendar.YEAR), model.startDate.get(Calendar.MONTH),
                                model.startDate.get(Calendar.DAY_OF_MONTH), model.endTime.get(Calendar.HOUR_OF_DAY),
                                model.endTime.get(Calendar.MINUTE));
                        if (endsNextDay) {
                            endCalendar.add(Calendar.DAY_OF_MONTH, 1);
                        }
                    } else {
                        // Date fields come from endDate and time fields from endTime, but they are
                        // set in the start date's zone, so both ends share one zone.
                        endCalendar.set(endDateCalendar.get(Calendar.YEAR), model.endDate.get(Calendar.MONTH),
                                model.endDate.get(Calendar.DAY_OF_MONTH), model.endTime.get(Calendar.HOUR_OF_DAY),
                                model.endTime.get(Calendar.MINUTE));
                    }
                    int endSeconds = (int) (endCalendar.getTimeInMillis() / 1000L);
                    timeRange2 = new TimeRange2(startSeconds, endSeconds);
                }
                // A null end or an end earlier than the start selects the end-before-start
                // message, while an end equal to the start passes.
                if (timeRange2.end == null || timeRange2.end < timeRange2.start) {
                    errorResId = R.string.bookings_end_time_before_start_time_error;
                } else {
                    // A start at or before the current second is rejected, so the appointment must
                    // begin strictly in the future.
                    if (timeRange2.start <= this.clock.now() / 1000L) {
                        errorResId = R.string.bookings_invalid_start_time_error;
                    } else if (!verifyPhoneNumber) {
                        return timeRange2;
                    } else {
                        String phoneNumber = model.phoneNumber;
                        String phoneRegion = model.phoneRegion;
                        boolean isValid;
                        // A missing number or a missing region counts as valid, which makes the
                        // phone field optional.
                        if (StringUtil.isNullOrEmpty(phoneNumber) || StringUtil.isNullOrEmpty(phoneRegion)) {
                            isValid = true;
                        } else {
                            try {
                                // The number is parsed against the given region, and isValidNumber
                                // then requires it to be a real assignable number, not just
                                // parseable.
                                Phonenumber.PhoneNumber number = this.phoneNumberUtil
                                        .parseAndKeepRawInput(phoneNumber, phoneRegion);
                                isValid = this.phoneNumberUtil.isValidNumber(number);
                            } catch (NumberParseException nrex) {
                                // Do nothing if the phone number is invalid.
                                isValid = false;
                            }
                        }
                        if (isValid) {
                            return timeRange2;
                        }
                        errorResId = R.string.bookings_invalid_phone_number_error;
                    }
                }
            }
        }
        // All error paths end here: one toast with the chosen message, then null.
        Toast.makeText(context, resources.getString(errorResId), Toast.LENGTH_SHORT).show();
        return null;
    }
}
