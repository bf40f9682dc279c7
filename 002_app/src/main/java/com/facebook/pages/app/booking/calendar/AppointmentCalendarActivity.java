package com.facebook.pages.app.booking.calendar;

import app.livingroom.ActivityRef;
import app.livingroom.CloseClickListener3;
import app.livingroom.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The page's appointment calendar. The page id (com.facebook.katana.profile.id or page_id), the
 * referrer and the timestamp (seconds) to open on come in the intent and go to the calendar
 * fragment; the close button finishes the screen.
 */
public class AppointmentCalendarActivity extends FbFragmentActivity {

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.appointment_calendar_activity);
        findViewById(R.id.appointment_calendar_close).setOnClickListener(new CloseClickListener3(new ActivityRef(this)));
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.appointment_calendar_container) == null) {
            Intent intent = getIntent();
            Bundle args = new Bundle();
            args.putString("com.facebook.katana.profile.id", intent.getStringExtra("com.facebook.katana.profile.id"));
            args.putString("page_id", intent.getStringExtra("page_id"));
            args.putString("referrer", intent.getStringExtra("referrer"));
            args.putLong("timestamp", intent.getLongExtra("timestamp", 0L));
            AppointmentCalendarV3Fragment fragment = new AppointmentCalendarV3Fragment();
            fragment.setArguments(args);
            fm.beginTransaction().add(R.id.appointment_calendar_container, fragment).commit();
        }
    }
}
