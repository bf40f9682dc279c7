/*
 * Litho component that renders a picker field for the shift's length and handles taps on it. The
 * layout reads the request model to fill in the field's value. The click handler is registered
 * under one id and comes back through dispatchOnEvent, which offers lengths of one to twelve hours
 * and reports the chosen end time to the listener. Nothing here changes the model itself.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;

/**
 * The shift's length: how long from start to end, blank until both are set. Tapping it offers
 * whole-hour lengths, and the one picked sets the end that far after the start.
 */
public final class ShiftRequestDurationComponent extends Component {
    private static final long HOUR_MS = 3600000L;
    private static final int MAX_HOURS = 12;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestCreationModel requestModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestChangeListener listener;

    public ShiftRequestDurationComponent(Context context) {
        super("ShiftRequestDurationComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ShiftRequestCreationModel model = this.requestModel;
        PickerFieldComponent field = new PickerFieldComponent();
        if (c.componentScope != null) {
            field.ownerGlobalKey = c.componentScope.globalKey;
        }
        field.title = c.getString(R.string.shift_request_duration);
        // A zero start means unset, and a span that is zero or negative is left blank. For
        // example, a start of 9:00 and an end of 10:30 give 90 minutes, which is shown as 1 hour
        // and 30 minutes.
        if (model.startTime != 0L && model.endTime > model.startTime) {
            long minutes = (model.endTime - model.startTime) / 60000L;
            field.startTime = c.getString(R.string.shift_request_duration_value, minutes / 60L, minutes % 60L);
        }
        // The context is the handler's only param, and dispatchOnEvent reads it back at index 0.
        Component.getCommonProps(field).clickHandler(ComponentUtils.newEventHandler(c, 1926414231, new Object[]{c}));
        return field;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case 1926414231: {
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                ShiftRequestDurationComponent component = (ShiftRequestDurationComponent) eventHandler.holder;
                final ShiftRequestChangeListener listener = component.listener;
                // Without a start the lengths count from now.
                final long start = component.requestModel.startTime != 0L ? component.requestModel.startTime : System.currentTimeMillis();
                // Entry i stands for i+1 hours, so the list runs from 1 to MAX_HOURS hours, each
                // with zero minutes.
                CharSequence[] choices = new CharSequence[MAX_HOURS];
                for (int i = 0; i < MAX_HOURS; i++) {
                    choices[i] = c.getString(R.string.shift_request_duration_value, i + 1, 0);
                }
                // The picked index maps back to which+1 hours. For example, picking index 2 with a
                // start of 9:00 reports an end of 12:00, which is start + 3 * HOUR_MS.
                new AlertDialog.Builder(c.androidContext)
                        .setTitle(R.string.shift_request_duration)
                        .setItems(choices, (dialog, which) -> listener.onMillisSelected(start + (which + 1) * HOUR_MS))
                        .show();
                return null;
            }
            // Error events are passed on through ComponentUtils.dispatchErrorEvent with the
            // context stored as the handler's first param.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
