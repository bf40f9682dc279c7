package com.facebook.pages.common.requesttime.appointment;

import android.os.Bundle;

import app.livingroom.BaseFragment;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.ServiceLocator;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * An appointment as its page admin sees it, with the admin's private note. Its arguments name the
 * appointment ("arg_appointment_id") and the logging session ("arg_session_id").
 */
public class CalendarAdminAppointmentDetailFragment extends BaseFragment {
    public ServiceLocator injector;
    public String sessionId;
    public String appointmentId;
    public GSTModelShape1S0000000 appointment;
    public String noteText = "";

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.appointmentId = arguments.getString("arg_appointment_id");
            this.sessionId = arguments.getString("arg_session_id");
        }
    }

    // mode is "ADD" for an appointment without a note yet, "UPDATE" otherwise; the screen closes once sent.
    public static void saveNote(CalendarAdminAppointmentDetailFragment fragment, String mode) {
        GraphQLQuery2 mutation = new GraphQLQuery2(CalendarAdminAppointmentDetailFragment.class, "admin_edit_appointment_note", "AdminEditAppointmentNoteMutation");
        mutation.setParam("appointment_id", fragment.appointmentId);
        mutation.setParam("note", fragment.noteText);
        mutation.setParam("mode", mode);
        GraphServiceClient.getInstance(fragment.injector).mutate(GraphQLRequest.newMutationRequest(mutation));
        fragment.getHostActivity().finish();
    }
}
