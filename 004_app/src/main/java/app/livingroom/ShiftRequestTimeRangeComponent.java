/*
 * Litho component that shows the shift's end time as a picker field and handles taps on it. The
 * layout formats the model's end in the device's time format. A tap goes through dispatchOnEvent,
 * which opens a TimePickerDialog set from the end, or from the start, and reports the resolved end
 * instant to the listener without changing the model.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;

import java.util.Calendar;
import java.util.Date;

/**
 * The shift's end time, blank until set. Tapping it opens a time dialog; the time picked is the
 * end on the start's day, or on the next day when it falls before the start.
 */
public final class ShiftRequestTimeRangeComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestCreationModel requestModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestChangeListener listener;

    public ShiftRequestTimeRangeComponent(Context context) {
        super("ShiftRequestTimeRangeComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ShiftRequestCreationModel model = this.requestModel;
        PickerFieldComponent field = new PickerFieldComponent();
        if (c.componentScope != null) {
            field.ownerGlobalKey = c.componentScope.globalKey;
        }
        field.title = c.getString(R.string.shift_request_end_time);
        // A zero end means unset and leaves the field blank.
        if (model.endTime != 0L) {
            field.startTime = DateFormat.getTimeFormat(c.androidContext).format(new Date(model.endTime));
        }
        // The context is the handler's only param and is read back at index 0 on dispatch.
        Component.getCommonProps(field).clickHandler(ComponentUtils.newEventHandler(c, -402815160, new Object[]{c}));
        return field;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -402815160: {
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                ShiftRequestTimeRangeComponent component = (ShiftRequestTimeRangeComponent) eventHandler.holder;
                final ShiftRequestChangeListener listener = component.listener;
                ShiftRequestCreationModel model = component.requestModel;
                // Without a start, the current time supplies both the day of the end and its lower
                // bound.
                final long start = model.startTime != 0L ? model.startTime : System.currentTimeMillis();
                final Calendar calendar = Calendar.getInstance();
                // The dialog opens on the current end's hour and minute, or on the start's when no
                // end is set.
                calendar.setTimeInMillis(model.endTime != 0L ? model.endTime : start);
                new TimePickerDialog(c.androidContext, (view, hourOfDay, minute) -> {
                    Calendar end = Calendar.getInstance();
                    end.setTimeInMillis(start);
                    end.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    end.set(Calendar.MINUTE, minute);
                    // Seconds and milliseconds are zeroed so the end falls exactly on the minute
                    // picked.
                    end.set(Calendar.SECOND, 0);
                    end.set(Calendar.MILLISECOND, 0);
                    // An end at or before the start moves to the next day. For example, with a
                    // start of 22:00, picking 06:00 gives 06:00 the next day, and picking 22:00
                    // also moves a day, giving a 24-hour shift.
                    if (end.getTimeInMillis() <= start) {
                        end.add(Calendar.DAY_OF_MONTH, 1);
                    }
                    listener.onMillisSelected(end.getTimeInMillis());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(c.androidContext)).show();
                return null;
            }
            // Error events are passed on with the context stored as the handler's first param.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
