/*
 * Dialog holding a working calendar that its date and time listeners edit. Each edit is first
 * applied to pendingCalendar, which starts as a copy of calendar, and checked by validateTime.
 * Only when the check passes is calendar changed and the matching button text refreshed. The
 * positive button sends calendar's millis to the TimeSelectionCallback. When the fragment already
 * has a time, the negative button sends 0 to clear it instead of just dismissing.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.events.ui.date.EventScheduleTimeSelectorDialogFragment;
import com.google.common.base.Preconditions;

import java.util.Calendar;

// dialog for picking an event's date and time, validates the date/time once it has been entered
public final class DateTimeSelectorDialog extends BaseDialog {
    /**
     * Committed selection, copied from the caller's calendar and changed only after validation
     * passes.
     */
    public Calendar calendar;
    /**
     * Scratch copy used to test a candidate date or time. It is overwritten from calendar before
     * each check, so its value between edits carries no meaning.
     */
    public Calendar pendingCalendar;
    public TimeSelectionCallback callback;

    public CollectionNameEditText dateButton;
    public CollectionNameEditText timeButton;

    public final EventScheduleTimeSelectorDialogFragment fragment;

    public DateTimeSelectorDialog(EventScheduleTimeSelectorDialogFragment eventScheduleTimeSelectorDialogFragment,
                                  Context context, Calendar calendar,
                                  TimeSelectionCallback timeSelectionCallback) {
        super(context);
        this.fragment = eventScheduleTimeSelectorDialogFragment;

        // A null calendar throws here, before any view is inflated.
        Preconditions.checkNotNull(calendar);

        final View root = LayoutInflater.from(getContext()).inflate(2132279544, null);
        setView(root);

        setCustomTitle(null);
        setTitle(getContext().getString(2131824073));

        // work on a copy so the caller's calendar stays untouched
        this.calendar = Calendar.getInstance();
        this.calendar.setTimeInMillis(calendar.getTimeInMillis());
        this.callback = timeSelectionCallback;

        this.pendingCalendar = Calendar.getInstance();
        this.pendingCalendar.setTimeInMillis(this.calendar.getTimeInMillis());

        if (fragment.existingTimeMs != 0) {
            setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(2131823989), new ClearTimeListener(this));
        } else {
            setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(2131823564), new CancelButtonListener(this));
        }
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(2131823586), new PositiveButtonListener(this));

        dateButton = root.findViewById(R.id.date);
        dateButton.setOnClickListener(new DateButtonClickListener(this));
        // Button labels are set once here from the initial calendar, and afterwards only by the
        // set listeners after a valid edit.
        updateDateText(this);

        timeButton = root.findViewById(R.id.time);
        timeButton.setOnClickListener(new TimeButtonClickListener(this));
        updateTimeText(this);
    }

    /**
     * Both text updates format calendar, not pendingCalendar, through the fragment's formatter, so
     * they always show the committed value.
     */
    public static void updateDateText(DateTimeSelectorDialog dateTimeSelectorDialog) {
        dateTimeSelectorDialog.dateButton.setText(((TimeFormatter) dateTimeSelectorDialog.fragment.timeFormatter.get()).format(DateFormatStyle.DATE, dateTimeSelectorDialog.calendar.getTimeInMillis()));
    }

    public static void updateTimeText(DateTimeSelectorDialog dateTimeSelectorDialog) {
        dateTimeSelectorDialog.timeButton.setText(((TimeFormatter) dateTimeSelectorDialog.fragment.timeFormatter.get()).format(DateFormatStyle.TIME, dateTimeSelectorDialog.calendar.getTimeInMillis()));
    }

    // shows a snackbar and returns false when the time lies in the past or beyond the fragment's maximum
    public static boolean validateTime(DateTimeSelectorDialog dateTimeSelectorDialog, Calendar calendar) {
        // Compares against the fragment's clock, and a time equal to now passes. For example, if
        // now is 1000 ms, 999 fails and 1000 passes.
        if (calendar.getTimeInMillis() < dateTimeSelectorDialog.fragment.clock.now()) {
            SnackbarBuilder make = SnackbarBuilder.make(dateTimeSelectorDialog.fragment.A0t().findViewById(android.R.id.content), 2131824075, 0);
            make.setBackgroundTint(ColorResolver.resolve(dateTimeSelectorDialog.getContext(), ColorToken.SNACKBAR_BACKGROUND));
            make.setTextColor(ColorResolver.resolve(dateTimeSelectorDialog.getContext(), ColorToken.SNACKBAR_TEXT));
            make.show();
            return false;
        }

        // The upper bound is inclusive: a time exactly at maxTimeMs is accepted.
        if (calendar.getTimeInMillis() > dateTimeSelectorDialog.fragment.maxTimeMs) {
            SnackbarBuilder make = SnackbarBuilder.make(dateTimeSelectorDialog.fragment.A0t().findViewById(android.R.id.content), 2131824074, 0);
            make.setBackgroundTint(ColorResolver.resolve(dateTimeSelectorDialog.getContext(), ColorToken.SNACKBAR_BACKGROUND));
            make.setTextColor(ColorResolver.resolve(dateTimeSelectorDialog.getContext(), ColorToken.SNACKBAR_TEXT));
            make.show();
            return false;
        }

        return true;
    }
}
