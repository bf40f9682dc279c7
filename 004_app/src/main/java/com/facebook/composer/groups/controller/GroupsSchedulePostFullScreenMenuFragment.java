/*
 * Holds one time in milliseconds, scheduledTime, and shows it. onCreate chooses the starting
 * value, and onCreateView builds three stacked text rows and fills them through
 * CalendarWrapper.displayTime using the device's date and time formats. onSaveInstanceState writes
 * the value back under the same key onCreate reads, so a recreated fragment keeps the picked time.
 * The date and time rows each get a click listener holding this fragment.
 */
package com.facebook.composer.groups.controller;

import app.livingroom.CalendarWrapper;
import app.livingroom.Clock;
import app.livingroom.ScheduleDateClickListener;
import app.livingroom.ScheduleTimeClickListener;
import app.livingroom.ScheduleTimeValidator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.DateFormat;

/**
 * Lets the user pick when a group post goes out: a date row and a time row that open pickers, and
 * a summary line. The time starts from the "scheduled_time" argument, or an hour from now.
 */
public final class GroupsSchedulePostFullScreenMenuFragment extends Fragment {
    public static final String EXTRA_SCHEDULED_TIME = "scheduled_time";
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long DEFAULT_DELAY_MS = 60 * 60 * 1000L;

    public final Clock clock = Clock.SYSTEM;
    public final CalendarWrapper calendarWrapper = new CalendarWrapper();
    /**
     * Built with the fragment's own clock, so validation and the default time read the same source
     * for the current time.
     */
    public final ScheduleTimeValidator timeValidator = new ScheduleTimeValidator(this.clock);
    public long scheduledTime;
    public DateFormat dateFormat;
    public DateFormat timeFormat;
    public TextView dateLabel;
    public TextView timeLabel;
    public TextView summaryLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments, so after recreation the user's pick
        // replaces the launch value.
        Bundle source = savedInstanceState != null ? savedInstanceState : getArguments();
        long time = source == null ? 0L : source.getLong(EXTRA_SCHEDULED_TIME, 0L);
        // A missing, zero or negative time falls back to now plus one hour; for example, now =
        // 1,000,000 gives 4,600,000.
        this.scheduledTime = time > 0L ? time : this.clock.now() + DEFAULT_DELAY_MS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.dateFormat = android.text.format.DateFormat.getMediumDateFormat(getContext());
        this.timeFormat = android.text.format.DateFormat.getTimeFormat(getContext());
        // 16 dp converted to pixels and rounded; at density 2.0 this is 32 px, and each row gets
        // half of it, 16 px, above and below.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        this.dateLabel = addRow(root, padding);
        this.dateLabel.setOnClickListener(new ScheduleDateClickListener(this));
        this.timeLabel = addRow(root, padding);
        this.timeLabel.setOnClickListener(new ScheduleTimeClickListener(this));
        this.summaryLabel = addRow(root, padding);
        CalendarWrapper.displayTime(this.scheduledTime, this.dateLabel, this.timeLabel, this.summaryLabel, this.dateFormat, this.timeFormat);
        return root;
    }

    private static TextView addRow(LinearLayout root, int padding) {
        TextView row = new TextView(root.getContext());
        row.setTextSize(16);
        row.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_SCHEDULED_TIME, this.scheduledTime);
    }
}
