/*
 * Builds a vertical label-and-value row whose tap chains the system date dialog into the time
 * dialog, both opened on the last chosen moment held in one shared Calendar. Only a finished time
 * pick shows the moment and stores it. Cancelling either dialog leaves the shown text and form
 * data as they were, though a cancelled time pick keeps the new date for the next tap.
 * bindInfoField must run before a pick for the moment to be saved.
 */
package app.livingroom;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Picks the date and time of an appointment for a lead-gen form field. A tap asks for the date,
 * then the time; the chosen moment is shown and kept in the form's data under the field's key,
 * in milliseconds.
 */
public class DateTimePickerView extends LinearLayout {
    public final LeadGenDeferredAction deferredAction;
    public final TextView labelView;
    public final TextView valueView;
    public InputFieldInfo fieldInfo;
    public LeadGenLinkDetails linkDetails;
    public int position;
    /**
     * Starts at the current date and time, then keeps each pick.
     */
    public final Calendar selected = Calendar.getInstance();

    public DateTimePickerView(Context context, LeadGenDeferredAction deferredAction) {
        super(context);
        this.deferredAction = deferredAction;
        setOrientation(VERTICAL);
        this.labelView = new TextView(context);
        this.valueView = new TextView(context);
        addView(this.labelView);
        addView(this.valueView);
        setOnClickListener(view -> pickDate());
    }

    public void bindInfoField(InputFieldInfo fieldInfo, LeadGenLinkDetails linkDetails, int position) {
        this.fieldInfo = fieldInfo;
        this.linkDetails = linkDetails;
        this.position = position;
        this.labelView.setText(fieldInfo.label);
        this.valueView.setHint(fieldInfo.hint);
    }

    private void pickDate() {
        new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            // The month is 0-based, like the picker's; the earlier hour and minute stay until the
            // time pick sets them.
            this.selected.set(year, month, day);
            pickTime();
        }, this.selected.get(Calendar.YEAR), this.selected.get(Calendar.MONTH), this.selected.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        new TimePickerDialog(getContext(), (picker, hour, minute) -> {
            this.selected.set(Calendar.HOUR_OF_DAY, hour);
            this.selected.set(Calendar.MINUTE, minute);
            this.valueView.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(this.selected.getTime()));
            // With no bound field or no key, the moment is shown but not stored; it is stored as
            // epoch milliseconds in text form.
            if (this.fieldInfo != null && this.fieldInfo.fieldKey != null) {
                this.deferredAction.data.put(this.fieldInfo.fieldKey, String.valueOf(this.selected.getTimeInMillis()));
            }
        }, this.selected.get(Calendar.HOUR_OF_DAY), this.selected.get(Calendar.MINUTE), false).show();
    }
}
