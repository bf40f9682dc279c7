package app.livingroom;

import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/** The calendar a schedule screen reads and sets the scheduled date and time through. */
public final class CalendarWrapper {
    public final Calendar calendar = Calendar.getInstance();

    /** Shows timeInMillis in the date and time labels, and both together in the summary line. */
    public static void displayTime(long timeInMillis, TextView dateLabel, TextView timeLabel, TextView summaryLabel, DateFormat dateFormat, DateFormat timeFormat) {
        Date date = new Date(timeInMillis);
        String dateText = dateFormat.format(date);
        String timeText = timeFormat.format(date);
        dateLabel.setText(dateText);
        timeLabel.setText(timeText);
        summaryLabel.setText(summaryLabel.getResources().getString(R.string.schedule_post_summary, dateText, timeText));
    }
}
