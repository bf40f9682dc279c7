/*
 * setData rebuilds four parallel lists from the model, reading the listeners and flags as they
 * stand at that moment. Those must therefore be set first, and setData called again after they
 * change; setData does not notify the view itself. onBindViewHolder reads the lists by position,
 * giving each row its text, hint and tap. An OnClickListener is attached directly; any other
 * listener is wrapped to call pick, which hands a service on or opens a date or time dialog.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.google.common.collect.ImmutableList;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The rows of an appointment being entered by hand: the service, the customer, the services to
 * pick from, the date, the start and end times and the notes. Each row hands its tap to the
 * listener set for it; date and time rows only while edits are allowed.
 */
public class AppointmentAdapter extends BaseRecyclerAdapter {
    public final InjectorLike injector;
    public final Context context;
    /**
     * Index i in each of rows, rowListeners, rowValues and rowHints belongs to one row; addRow
     * appends to all four and setData clears all four.
     */
    public final List<String> rows = new ArrayList<>();
    public final List<Object> rowListeners = new ArrayList<>();
    public final List<Object> rowValues = new ArrayList<>();
    /**
     * A string resource id, or 0 for no hint.
     */
    public final List<Integer> rowHints = new ArrayList<>();
    public CreateBookingAppointmentModel appointmentModel;
    public ImmutableList services;
    /**
     * While off, date and time rows cannot be tapped; rows with an OnClickListener or
     * SelectionCallback stay tappable either way.
     */
    public boolean allowEdits;
    public boolean isTitleFocused;
    public boolean showStaffPicker = true;
    public boolean showCustomerPicker = true;
    /**
     * Used both for display formatting and for the picker's Calendar, so shown and picked times
     * agree.
     */
    public TimeZone timeZone = TimeZone.getDefault();
    public View.OnClickListener itemClickListener;
    public View.OnClickListener headerClickListener;
    public DateSelectionListener customerSelectListener;
    public TimeSelectionListener timeSelectListener;
    public DateSelectionListener staffSelectListener;
    public TimeSelectionListener durationSelectListener;
    public DateSelectionListener dateListener;
    public SelectionCallback selectionListener;
    public TextWatcher textWatcher;

    public AppointmentAdapter(InjectorLike injector, Context context) {
        this.injector = injector;
        this.context = context;
    }

    public final void setData(CreateBookingAppointmentModel model, ImmutableList services) {
        this.appointmentModel = model;
        this.services = services;
        // All four lists are cleared even for a null model, which leaves no rows.
        this.rows.clear();
        this.rowListeners.clear();
        this.rowValues.clear();
        this.rowHints.clear();
        if (model == null) {
            return;
        }
        // The service row is first whenever it is added, which AppointmentListAdapter relies on
        // for its long tap at position 0.
        addRow(model.serviceName, R.string.appointment_row_service, this.itemClickListener, null);
        if (this.showCustomerPicker) {
            addRow(model.customerName, R.string.appointment_row_client, this.headerClickListener, null);
        }
        if (services != null) {
            // One row per service; with no selectionListener, a service whose text is empty is
            // dropped.
            for (Object service : services) {
                addRow(GSTModelShape1S0000000.stringFrom((PrivacyOptionSource) service, 69), this.selectionListener, service);
            }
        }
        // dateListener wins when set; customerSelectListener is the fallback date listener for
        // this row.
        addRow(formatDate(model.startDate), R.string.appointment_row_date, this.dateListener != null ? this.dateListener : this.customerSelectListener, model.startDate);
        addRow(formatTime(model.startTime), R.string.appointment_row_start_time, this.timeSelectListener, model.startTime);
        if (this.showStaffPicker) {
            addRow(formatDate(model.endDate), R.string.appointment_row_end_date, this.staffSelectListener, model.endDate);
        }
        addRow(formatTime(model.endTime), R.string.appointment_row_end_time, this.durationSelectListener, model.endTime);
        // Notes have no listener, so their row appears only when the notes are non-empty.
        addRow(model.notes, null, null);
    }

    /**
     * Hint 0 means onBindViewHolder shows no hint.
     */
    public final void addRow(String text, Object listener, Object value) {
        addRow(text, 0, listener, value);
    }

    /**
     * A row with a listener shows even when it has no text yet, so it can be tapped to fill it;
     * until then it shows what it holds as its hint.
     */
    private void addRow(String text, int hint, Object listener, Object value) {
        if ((text != null && !text.isEmpty()) || listener != null) {
            // Null text is stored as empty so setText never gets null; for example, a null
            // startDate with a date listener gives an empty, tappable date row.
            this.rows.add(text == null ? "" : text);
            this.rowHints.add(hint);
            this.rowListeners.add(listener);
            this.rowValues.add(value);
        }
    }

    public final String formatDate(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // A fresh DateFormat per call, set to the adapter's time zone, so a changed timeZone takes
        // effect on the next setData; the MEDIUM style follows the default locale.
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(this.timeZone);
        return format.format(calendar.getTime());
    }

    public final String formatTime(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        // SHORT style gives hours and minutes only, in the default locale's form.
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        format.setTimeZone(this.timeZone);
        return format.format(calendar.getTime());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is a plain full-width TextView, and all rows share one view type.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        row.setText(this.rows.get(position));
        // The hint is cleared explicitly for 0 so a recycled view does not keep an older row's
        // hint.
        row.setHint(this.rowHints.get(position) == 0 ? null : row.getContext().getString(this.rowHints.get(position)));
        final Object listener = this.rowListeners.get(position);
        final Object value = this.rowValues.get(position);
        // && binds tighter than ||, so the tap is cleared when the row has no listener, or when
        // edits are off and the listener is a date or time listener. Clearing it matters because
        // recycled views would otherwise keep the previous row's listener.
        if (!this.allowEdits && !(listener instanceof View.OnClickListener) && !(listener instanceof SelectionCallback) || listener == null) {
            row.setOnClickListener(null);
        } else if (listener instanceof View.OnClickListener) {
            row.setOnClickListener((View.OnClickListener) listener);
        } else {
            // SelectionCallback, date and time listeners are wrapped so pick gets this row's own
            // listener and value.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pick(view.getContext(), listener, value);
                }
            });
        }
    }

    /**
     * A service row hands its service on; a date row opens a date picker and a time row a time
     * picker, both set to the row's value, and the picked value goes to the row's listener.
     */
    private void pick(Context viewContext, final Object listener, Object value) {
        // A service row's value is the service object itself.
        if (listener instanceof SelectionCallback) {
            ((SelectionCallback) listener).onSelected(value);
            return;
        }
        // The dialog edits a copy in the adapter's time zone, so the row's Calendar is not changed
        // by it; a row without a Calendar value starts at the current time.
        final Calendar calendar = Calendar.getInstance(this.timeZone);
        if (value instanceof Calendar) {
            calendar.setTimeInMillis(((Calendar) value).getTimeInMillis());
        }
        // A listener of any other type gets no dialog and nothing happens.
        if (listener instanceof DateSelectionListener) {
            new DatePickerDialog(viewContext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker picker, int year, int month, int day) {
                    // Only the day changes; hour and minute stay those of the row's value.
                    // DatePicker and Calendar both count months from 0, so the month passes
                    // straight through.
                    calendar.set(year, month, day);
                    ((DateSelectionListener) listener).onDateSelected(calendar);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } else if (listener instanceof TimeSelectionListener) {
            // The dialog follows the device's 12 or 24 hour setting.
            new TimePickerDialog(viewContext, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker picker, int hour, int minute) {
                    // Only hour and minute change; the day and seconds stay those of the row's
                    // value.
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    ((TimeSelectionListener) listener).onTimeSelected(calendar);
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(viewContext)).show();
        }
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }
}
