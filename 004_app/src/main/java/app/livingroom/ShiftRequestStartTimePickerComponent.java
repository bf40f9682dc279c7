/*
 * Shows the shift start time of day as a tappable picker field and opens a time dialog when it is
 * tapped. Layout formats requestModel.startTime in hour and minute style. dispatchOnEvent builds a
 * Calendar in the looked-up time zone, seeds it from the start time and passes it with the
 * listener to ShiftRequestTimeSetListener, which reports the new time. The component matches the
 * date picker except for the format style, title, event id and dialog.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;

import java.util.Calendar;
import java.util.TimeZone;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ShiftRequestStartTimePickerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestCreationModel requestModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestChangeListener listener;
    /**
     * Service locator snapshot taken in the constructor, used for the formatter lookup and the
     * time zone lookup.
     */
    public ScopeSnapshot injector;

    public ShiftRequestStartTimePickerComponent(final Context context) {
        super("ShiftRequestStartTimePickerComponent");
        final ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        final ShiftRequestCreationModel requestModel = this.requestModel;
        final TimeFormatter timeFormatter = (TimeFormatter) ServiceLocator.lookup(0, 9087, injector);

        final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        final PickerFieldComponent pickerField = new PickerFieldComponent();
        final Component parent = componentContext.parentComponent;
        if (parent != null) {
            pickerField.ownerGlobalKey = parent.globalKey;
        }
        // The click id -1114126162 must match its case in dispatchOnEvent, and params[0] carries
        // the context whose Android context hosts the dialog.
        final EventHandler onEvent = ComponentUtils.newEventHandler(componentContext, -1114126162, new Object[] { componentContext });
        Component.getCommonProps(pickerField).clickHandler(onEvent);
        final long startTime = requestModel.startTime;
        // A start time of 0 means none was chosen yet.
        pickerField.startTime = startTime == 0L ? null : timeFormatter.format(DateFormatStyle.HOUR_MINUTE_STYLE, startTime);
        pickerField.title = componentContext.getString(2131830978);
        flexBoxBuilder.addChild(pickerField);

        return flexBoxBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1114126162: {
                final HasEventDispatcher dispatcher = eventHandler.holder;
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                final ShiftRequestStartTimePickerComponent component = (ShiftRequestStartTimePickerComponent) (Object) dispatcher;
                final ShiftRequestChangeListener listener = component.listener;
                final ShiftRequestCreationModel requestModel = component.requestModel;
                // With a start time of 0 the calendar keeps the current instant, so the dialog
                // opens at the present hour and minute in that zone.
                final Calendar instance = Calendar.getInstance((TimeZone) ServiceLocator.lookup(1, 9061, injector));
                final long startTime = requestModel.startTime;
                if (startTime != 0L) {
                    instance.setTimeInMillis(startTime);
                }
                // Calendar fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE, so 9:30 pm opens
                // the dialog at 21 and 30. The device's 24-hour setting changes only how the
                // dialog shows the time.
                new TimePickerDialog(componentContext.androidContext, new ShiftRequestTimeSetListener(instance, listener), instance.get(11), instance.get(12),
                        DateFormat.is24HourFormat(componentContext.androidContext)).show();
                return null;
            }
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            default:
                return null;
        }
    }
}
