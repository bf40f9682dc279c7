/*
 * Holds the appointment detail fragment for the note editor's save button to reach; the class
 * keeps no other state.
 */
package app.livingroom;

import com.facebook.pages.common.requesttime.appointment.CalendarAdminAppointmentDetailFragment;

/** The appointment note editor's save button. */
public final class AdminNotesHolder extends BaseHolder {
    public final CalendarAdminAppointmentDetailFragment fragment;

    public AdminNotesHolder(CalendarAdminAppointmentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
