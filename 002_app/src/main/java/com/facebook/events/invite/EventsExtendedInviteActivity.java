package com.facebook.events.invite;

import app.livingroom.InviteFragment;
import app.livingroom.R;
import app.livingroom.TitleBarView;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Full-screen invite of an event: hosts the invite fragment, whose facepile header keeps its own
 * title here. The intent's extras (ci_flow, invite_source, hide_header, FINISH_CONTAINING_ACTIVITY)
 * are the fragment's arguments.
 */
public class EventsExtendedInviteActivity extends FbFragmentActivity {
    public TitleBarView titleBar;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.events_extended_invite_activity);
        this.titleBar = (TitleBarView) findViewById(R.id.events_extended_invite_title_bar);
        this.titleBar.setTitle(R.string.events_extended_invite_title);
        this.titleBar.setOnBackPressedListener(this::onBackPressed);
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.events_extended_invite_container) == null) {
            InviteFragment fragment = new InviteFragment();
            Bundle extras = getIntent().getExtras();
            fragment.setArguments(extras == null ? new Bundle() : new Bundle(extras));
            fm.beginTransaction().add(R.id.events_extended_invite_container, fragment).commit();
        }
    }
}
