package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

/**
 * Told each time an appointment screen's rows produce a new model.
 */
public interface AppointmentChangeListener {
    void onModelChanged(CreateBookingAppointmentModel model);
}
