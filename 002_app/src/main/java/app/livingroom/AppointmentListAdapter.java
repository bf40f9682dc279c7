/*
 * setData builds the base rows, then adds one row per found customer unless manual input data is
 * present. setCustomers and a tap on a customer both rebuild through setData and notify the view.
 * The tap stores the selection and clears the list, so the customer rows vanish.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.facebook.pages.app.clientimport.util.ClientImportManualInputData;
import com.google.common.collect.ImmutableList;

/**
 * The appointment's rows when the client is picked on the screen: the rows of AppointmentAdapter,
 * then the customers the typed name found. A tap on a customer picks it; a long tap on the service
 * row clears the service.
 */
public final class AppointmentListAdapter extends AppointmentAdapter {
    public View.OnClickListener serviceItemListener;
    public ClientImportManualInputData manualInputData;
    public CustomerSelection selectedCustomer;
    public ImmutableList customers;
    public boolean isNotesFocused;

    public AppointmentListAdapter(InjectorLike injector, Context context) {
        super(injector, context);
    }

    public final void setData(CreateBookingAppointmentModel model, ImmutableList services, ClientImportManualInputData inputData) {
        this.manualInputData = inputData;
        setData(model, services);
        // Manual input data hides the customer list even when customers are set.
        if (inputData != null || this.customers == null) {
            return;
        }
        for (Object customer : this.customers) {
            final String contactId = GSTModelShape1S0000000.getStringField(customer, 231);
            String firstName = GSTModelShape1S0000000.getStringField(customer, 187);
            String lastName = GSTModelShape1S0000000.getStringField(customer, 259);
            // Joins first and last name with a space, or uses whichever one is non-empty; first
            // "Ann" with an empty last name gives "Ann". With both empty the row still shows,
            // blank, because it has a listener.
            final String name = StringUtil.isNullOrEmpty(lastName) ? firstName : StringUtil.isNullOrEmpty(firstName) ? lastName : firstName + " " + lastName;
            addRow(name, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // contactId and name are captured per customer, so each row's tap records its
                    // own customer.
                    selectedCustomer = new CustomerSelection(contactId, name);
                    customers = null;
                    // customers is cleared before the rebuild so no customer rows come back.
                    setData(appointmentModel, AppointmentListAdapter.this.services, manualInputData);
                    notifyDataSetChanged();
                }
            }, customer);
        }
    }

    /** Shows the customers a search found below the appointment's rows. */
    public final void setCustomers(ImmutableList found) {
        // A null list leaves only the appointment's rows.
        this.customers = found;
        setData(this.appointmentModel, this.services, this.manualInputData);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Position 0 is the service row whenever that row was added. The long tap is set or
        // cleared on every bind because views are recycled.
        if (position == 0 && this.serviceItemListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    serviceItemListener.onClick(view);
                    // Returning true consumes the long tap, so no ordinary click follows.
                    return true;
                }
            });
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }
}
