/*
 * Builds the form in code: date and time pickers seeded from the arguments, a note field and a
 * send button inside a scroll view. Sending copies every argument into the result intent, replaces
 * the start time with the picked time and adds the note, then finishes the activity with
 * RESULT_OK.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Lets a customer ask a page for an appointment: a day (the selected date, else today), a time
 * (the start time, else the next full hour) and a note. Sending hands the request back to the
 * screen that opened the booking, with the page, service and referrers it was opened with.
 */
public class ConsumerBookAppointmentFragment extends BaseFragment implements BackPressHandler2 {
    public DatePicker datePicker;
    public TimePicker timePicker;
    public EditText noteText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // With no arguments, every lookup below gets its default, so the form starts at the next
        // full hour today.
        Bundle args = getArguments() == null ? Bundle.EMPTY : getArguments();
        Calendar start = Calendar.getInstance();
        long selectedDate = args.getLong("arg_selected_date", 0);
        // The start time is read in seconds since the epoch, while the selected date is in
        // milliseconds.
        int startTime = args.getInt("arg_start_time", 0);
        // A start time wins over a selected date, and its minutes are kept as given.
        if (startTime > 0) {
            start.setTimeInMillis(TimeUnit.SECONDS.toMillis(startTime));
        } else {
            if (selectedDate > 0) {
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(selectedDate);
                // Only the year, month and day are copied, so the current time of day stays.
                start.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            }
            // At 14:25 this gives 15:00. At 23:30, add carries into the next day, so the form
            // opens at 00:00 on the following date.
            start.add(Calendar.HOUR_OF_DAY, 1);
            start.set(Calendar.MINUTE, 0);
        }
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        this.datePicker = new DatePicker(context);
        this.datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        this.timePicker = new TimePicker(context);
        this.timePicker.setHour(start.get(Calendar.HOUR_OF_DAY));
        this.timePicker.setMinute(start.get(Calendar.MINUTE));
        this.noteText = new EditText(context);
        this.noteText.setHint(R.string.consumer_book_appointment_note_hint);
        Button sendButton = new Button(context);
        sendButton.setText(R.string.consumer_book_appointment_send);
        sendButton.setOnClickListener(v -> sendRequest());
        form.addView(this.datePicker);
        form.addView(this.timePicker);
        form.addView(this.noteText, new LinearLayout.LayoutParams(-1, -2));
        form.addView(sendButton, new LinearLayout.LayoutParams(-1, -2));
        ScrollView root = new ScrollView(context);
        root.addView(form);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof TitleBarController) {
            ((TitleBarController) getActivity()).setTitle(R.string.consumer_book_appointment_title);
        }
    }

    /** The chosen day and time, in seconds since the epoch. */
    public long getRequestedTime() {
        Calendar requested = Calendar.getInstance();
        // Milliseconds stay from the current time, but toSeconds truncates them away.
        requested.set(this.datePicker.getYear(), this.datePicker.getMonth(), this.datePicker.getDayOfMonth(), this.timePicker.getHour(), this.timePicker.getMinute(), 0);
        return TimeUnit.MILLISECONDS.toSeconds(requested.getTimeInMillis());
    }

    public void sendRequest() {
        Activity activity = getActivity();
        // A click after the fragment has left its activity does nothing.
        if (activity == null) {
            return;
        }
        Intent result = new Intent();
        // Copying the arguments sends the page, service and referrers back with the request.
        if (getArguments() != null) {
            result.putExtras(getArguments());
        }
        // This overwrites the argument's int with a long of the same name, so the reader must
        // fetch it as a long.
        result.putExtra("arg_start_time", getRequestedTime());
        result.putExtra("arg_note", this.noteText.getText().toString());
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** Back leaves the booking unsent; the activity handles it. */
    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the activity, which closes the booking unsent.
        return false;
    }
}
