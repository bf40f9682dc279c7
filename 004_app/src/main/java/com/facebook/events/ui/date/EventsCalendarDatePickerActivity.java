package com.facebook.events.ui.date;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.livingroom.StringTable;

import com.facebook.base.activity.FbFragmentActivity;

import java.util.Calendar;

/**
 * Picks the day an events filter starts at: shows the day given (or today) in a calendar, and on
 * done returns that day from its start as the start date, with the end date given, if any.
 */
public class EventsCalendarDatePickerActivity extends FbFragmentActivity {
    private static final String EXTRA_START = "extra_start_date";
    private static final String EXTRA_END = "extra_end_date";

    /** The intent that opens the picker on start; end, when not null, is handed back as the range's end. */
    public static Intent A00(Context context, Calendar start, Calendar end) {
        Intent intent = new Intent(context, EventsCalendarDatePickerActivity.class);
        intent.putExtra(EXTRA_START, start);
        intent.putExtra(EXTRA_END, end);
        return intent;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        Calendar start = (Calendar) getIntent().getSerializableExtra(EXTRA_START);
        final Calendar end = (Calendar) getIntent().getSerializableExtra(EXTRA_END);
        if (start == null) {
            start = Calendar.getInstance();
        }
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        String title = getIntent().getStringExtra("extra_calendar_picker_title");
        if (title != null) {
            TextView titleView = new TextView(this);
            titleView.setText(title);
            column.addView(titleView);
        }
        final DatePicker picker = new DatePicker(this);
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        column.addView(picker);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(view -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            Intent result = new Intent();
            // The keys the events filter reads the picked range under.
            result.putExtra(StringTable.get(180), picked);
            if (end != null && !end.before(picked)) {
                result.putExtra(StringTable.get(178), end);
            }
            setResult(Activity.RESULT_OK, result);
            finish();
        });
        column.addView(done);
        setContentView(column);
    }
}
