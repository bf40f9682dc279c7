/*
 * Shows the shift start date as a tappable picker field and opens a date dialog when it is tapped.
 * Layout formats requestModel.startTime with the TimeFormatter service. The click, routed through
 * dispatchOnEvent, builds a Calendar in the time zone from the service locator, seeds it from the
 * start time and passes it with the listener to ShiftRequestDateSetListener. The picked value goes
 * out through the listener; this component's model is not changed.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.app.DatePickerDialog;
import android.content.Context;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;

import java.util.Calendar;
import java.util.TimeZone;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ShiftRequestStartDatePickerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestCreationModel requestModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestChangeListener listener;
    /**
     * Service locator snapshot taken in the constructor. Both the formatter and the time zone are
     * looked up through it.
     */
    public ScopeSnapshot injector;

    public ShiftRequestStartDatePickerComponent(final Context context) {
        super("ShiftRequestStartDatePickerComponent");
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
        // The click id -1769470675 is matched in dispatchOnEvent. params[0] carries this context,
        // and the dialog is created with its Android context.
        final EventHandler onEvent = ComponentUtils.newEventHandler(componentContext, -1769470675, new Object[] { componentContext });
        Component.getCommonProps(pickerField).clickHandler(onEvent);
        final long startTime = requestModel.startTime;
        // A start time of 0 means none was chosen yet.
        pickerField.startTime = startTime == 0L ? null : timeFormatter.format(DateFormatStyle.EVENTS_RELATIVE_DATE_STYLE, startTime);
        pickerField.title = componentContext.getString(2131830970);
        flexBoxBuilder.addChild(pickerField);

        return flexBoxBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1769470675: {
                final HasEventDispatcher dispatcher = eventHandler.holder;
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                final ShiftRequestStartDatePickerComponent component = (ShiftRequestStartDatePickerComponent) (Object) dispatcher;
                final ShiftRequestChangeListener listener = component.listener;
                final ShiftRequestCreationModel requestModel = component.requestModel;
                // With a start time of 0 the calendar is left at the current instant in the
                // looked-up time zone, so the dialog opens on today.
                final Calendar instance = Calendar.getInstance((TimeZone) ServiceLocator.lookup(1, 9061, injector));
                final long startTime = requestModel.startTime;
                if (startTime != 0L) {
                    instance.setTimeInMillis(startTime);
                }
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The zero-based
                // month matches what DatePickerDialog expects, so a start time in March opens the
                // dialog at month 2.
                final DatePickerDialog dialog = new ShiftRequestDatePickerDialog(componentContext.androidContext, new ShiftRequestDateSetListener(instance, listener), instance.get(1),
                        instance.get(2), instance.get(5));
                // Dates before today cannot be picked.
                dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                dialog.show();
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
