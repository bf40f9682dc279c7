package app.livingroom;

import android.content.Context;

import com.facebook.litho.EventHandler;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * The appointment's rows under a calendar: the day shown first, when the calendar shows, then the
 * rows of AppointmentAdapter2. Picking a day goes to the calendar day listener.
 */
public final class AppointmentAdapter3 extends AppointmentAdapter2 {
    public boolean isNewAppointment;
    public boolean showTimeSlots;
    public boolean showCalendar;
    public DateSelectionListener calendarDayListener;
    public AppointmentChangeListener appointmentChangeListener;
    public EventHandler debouncer;

    public AppointmentAdapter3(InjectorLike injector, Context context) {
        super(injector, context);
    }

    /** Shows the model; a selected day, when given, is the day the calendar shows. */
    public final void setAppointment(CreateBookingAppointmentModel model, Calendar selectedDay) {
        if (selectedDay != null) {
            this.selectedDate = selectedDay;
        } else if (model != null && model.startDate != null) {
            this.selectedDate = model.startDate;
        }
        super.setAppointment(model);
        if (this.showCalendar && this.selectedDate != null) {
            this.rows.add(0, formatDate(this.selectedDate));
        }
    }
}
