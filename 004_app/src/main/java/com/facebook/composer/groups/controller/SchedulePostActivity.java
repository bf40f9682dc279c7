/*
 * Builds a column with a TitleBarView over a FrameLayout that takes the remaining height, wires
 * the title bar's done button and back arrow, and puts one
 * GroupsSchedulePostFullScreenMenuFragment into the frame. The frame's id is saved and restored.
 * After recreation, the fragment the FragmentManager restores by tag therefore finds its container
 * again and is reused instead of being added a second time.
 */
package com.facebook.composer.groups.controller;

import app.livingroom.R;
import app.livingroom.SchedulePostBackAction;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

/**
 * Hosts the schedule-post screen under a title bar. Done returns the picked time as the
 * "scheduled_time" extra with RESULT_OK; back leaves without a result. The launching intent's
 * "scheduled_time" extra, when given, is where the picker starts.
 */
public final class SchedulePostActivity extends FbFragmentActivity {
    private static final String FRAGMENT_TAG = "schedule_post";
    private static final String KEY_CONTAINER_ID = "schedule_post_container_id";

    private int containerId;

    public GroupsSchedulePostFullScreenMenuFragment fragment;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarView titleBar = new TitleBarView(this);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        // A restored id must be reused, because restored fragments reattach to their container by
        // id and a newly generated id would leave them without one.
        this.containerId = savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)
                ? savedInstanceState.getInt(KEY_CONTAINER_ID)
                : View.generateViewId();
        container.setId(this.containerId);
        // Zero height with weight 1 makes the frame fill whatever height the title bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        setContentView(root);

        titleBar.setTitle(R.string.schedule_post_title);
        TitleBarButtonSpecBuilder doneButton = TitleBarButtonSpec.newBuilder();
        doneButton.buttonId = 1;
        doneButton.title = getString(R.string.schedule_post_done);
        doneButton.width = -2;
        titleBar.setButtonSpecs(ImmutableList.of(doneButton.build()));
        titleBar.setOnToolbarButtonListener(new SchedulePostBackAction(this));
        titleBar.setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult leaves the activity's default result,
                // RESULT_CANCELED.
                finish();
            }
        });

        GroupsSchedulePostFullScreenMenuFragment existing = (GroupsSchedulePostFullScreenMenuFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (existing != null) {
            this.fragment = existing;
            // The FragmentManager has already re-added the saved fragment along with its own saved
            // time, so the intent's time is not applied again.
            return;
        }
        this.fragment = new GroupsSchedulePostFullScreenMenuFragment();
        Bundle arguments = new Bundle();
        // A missing extra is passed on as 0, which the fragment treats as no time and replaces
        // with an hour from now.
        arguments.putLong(GroupsSchedulePostFullScreenMenuFragment.EXTRA_SCHEDULED_TIME, getIntent().getLongExtra(GroupsSchedulePostFullScreenMenuFragment.EXTRA_SCHEDULED_TIME, 0L));
        this.fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().add(container.getId(), this.fragment, FRAGMENT_TAG).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, this.containerId);
    }
}
