/*
 * setAppointment turns the model into a flat list of non-empty strings in a fixed order, and
 * onBindViewHolder shows one per row with the shared click listener. Because empty fields leave no
 * row, a row's position does not say which field it holds, and every row gets the same listener.
 * Date and time strings use the timeZone in force when setAppointment runs, and setAppointment
 * does not notify the view.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The rows of an appointment being created or edited: its service, customer, date, times,
 * location and notes, one line each. A tap on a row goes to the click listener.
 */
public class AppointmentAdapter2 extends RecyclerView.Adapter<AppointmentAdapter2.RowHolder> {
    public final InjectorLike injector;
    public final Context context;
    public final List<String> rows = new ArrayList<>();
    public CreateBookingAppointmentModel appointment;
    public TimeZone timeZone = TimeZone.getDefault();
    /**
     * Fallback start when the model has no startTime; AppointmentAdapter3 sets it from the chosen
     * day or from the model's start date.
     */
    public Calendar selectedDate;
    public View.OnClickListener clickListener;
    public DateSelectionListener startTimeListener;
    public TimeSelectionListener endTimeListener;
    public DateSelectionListener secondaryStartTimeListener;
    public TimeSelectionListener secondaryEndTimeListener;

    public AppointmentAdapter2(InjectorLike injector, Context context) {
        this.injector = injector;
        this.context = context;
    }

    public void setAppointment(CreateBookingAppointmentModel model) {
        this.appointment = model;
        // Cleared first, so a null model shows no rows.
        this.rows.clear();
        if (model == null) {
            return;
        }
        // serviceTitle is preferred and serviceName fills in only when the title is null; an empty
        // title still wins and then gives no row.
        addRow(model.serviceTitle != null ? model.serviceTitle : model.serviceName);
        addRow(model.customerName);
        // The date row and the start time row come from the same Calendar; with neither startTime
        // nor selectedDate, both rows are left out.
        Calendar start = model.startTime != null ? model.startTime : this.selectedDate;
        addRow(formatDate(start));
        addRow(formatTime(start));
        addRow(formatTime(model.endTime));
        addRow(formatTime(model.secondaryStartTime));
        addRow(formatTime(model.secondaryEndTime));
        addRow(model.locationName != null ? model.locationName : model.location);
        addRow(model.notes);
    }

    private void addRow(String text) {
        // Null and empty strings are dropped, so a model with only notes and no selectedDate gives
        // one row.
        if (text != null && !text.isEmpty()) {
            this.rows.add(text);
        }
    }

    public final String formatDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(this.timeZone);
        return format.format(calendar.getTime());
    }

    public final String formatTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // SHORT style shows hours and minutes in the default locale's form.
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        format.setTimeZone(this.timeZone);
        return format.format(calendar.getTime());
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(this.rows.get(position));
        // Set on every bind, null included, so recycled views carry the current listener.
        row.setOnClickListener(this.clickListener);
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /** One line of the appointment. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(View itemView) {
            super(itemView);
        }
    }
}
