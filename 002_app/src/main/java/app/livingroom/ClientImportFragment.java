/*
 * onFragmentCreate copies the booking data out of the arguments, and onCreateView renders a single
 * TextView from the manually entered input. The appointment model, page ids and referrer fields
 * are kept on the fragment but not shown.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.facebook.pages.app.clientimport.util.ClientImportManualInputData;

/**
 * Shows the client a new appointment was booked for, as the page's contact: the name and the phone
 * number entered by hand. It takes the booking screen's place, with the data in its arguments.
 */
public final class ClientImportFragment extends BaseFragment {
    public ClientImportManualInputData inputData;
    public CreateBookingAppointmentModel appointmentModel;
    public String pageId;
    public String pageContactId;
    public String referrerComponent;
    public String referrerSurface;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Bundle arguments = getArguments();
        // Without arguments every field stays null, and onCreateView then shows an empty text
        // view.
        if (arguments != null) {
            this.inputData = (ClientImportManualInputData) arguments.getParcelable("arg_client_import_input_data");
            this.appointmentModel = (CreateBookingAppointmentModel) arguments.getParcelable(StringConstants5.get(29));
            this.pageId = arguments.getString("arg_page_id");
            this.pageContactId = arguments.getString("arg_page_contact_id");
            this.referrerComponent = arguments.getString("arg_referrer_ui_component");
            this.referrerSurface = arguments.getString("arg_referrer_ui_surface");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        TextView view = new TextView(inflater.getContext());
        if (this.inputData != null) {
            StringBuilder text = new StringBuilder();
            if (this.inputData.firstName != null) {
                text.append(this.inputData.firstName);
            }
            if (this.inputData.lastName != null) {
                // A space goes between the names only when a first name was written. A null first
                // name with last name "Doe" gives "Doe" with no leading space.
                text.append(text.length() > 0 ? " " : "").append(this.inputData.lastName);
            }
            if (this.inputData.phoneNumber != null) {
                // The phone number goes on its own line, so with no name the text starts with a
                // newline.
                text.append('\n').append(this.inputData.phoneNumber);
            }
            view.setText(text);
        }
        return view;
    }
}
