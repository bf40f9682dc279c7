/*
 * Lets the user pick one duration value. onActivityCreate decides the starting value, then builds
 * a Litho column of a title bar and a LocalAlertSelectDurationComponent. The picker reports each
 * change through onDurationSelected, which keeps selectedDuration current. onSaveInstanceState
 * stores that value, so a recreated activity restores the latest pick instead of the launch value.
 */
package com.facebook.composer.localalert.picker;

import app.livingroom.LocalAlertDurationBackListener;
import app.livingroom.LocalAlertDurationDoneListener;
import app.livingroom.LocalAlertDurationSelectionListener;
import app.livingroom.LocalAlertSelectDurationComponent;
import app.livingroom.TitleBarComponent;
import app.livingroom.TitleBarButtonSpecBuilder;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Lets the author of a local alert pick how long it runs, in seconds, from the options passed in
 * LOCAL_ALERT_DURATIONS, starting at LOCAL_ALERT_DURATION_SELECTED. Done returns the picked
 * duration under LOCAL_ALERT_DURATION_SELECTED; back leaves without a result.
 */
public final class LocalAlertDurationPickerActivity extends FbFragmentActivity implements LocalAlertDurationSelectionListener {
    public int selectedDuration;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ArrayList<Integer> durations = getIntent().getIntegerArrayListExtra("LOCAL_ALERT_DURATIONS");
        // This is the fallback when nothing was chosen before: the first offered option, or 0 when
        // the list is missing or empty. For options [300, 900] the fallback is 300.
        int first = durations == null || durations.isEmpty() ? 0 : durations.get(0);
        // Saved state takes precedence over the intent; in either source, a missing key yields the
        // fallback above.
        this.selectedDuration = bundle != null ? bundle.getInt("LOCAL_ALERT_DURATION_SELECTED", first) : getIntent().getIntExtra("LOCAL_ALERT_DURATION_SELECTED", first);
        ComponentContext c = new ComponentContext(this);
        TitleBarComponent titleBar = new TitleBarComponent();
        titleBar.title = String.valueOf(getTitle());
        titleBar.navigationListener = new LocalAlertDurationBackListener(this);
        TitleBarButtonSpecBuilder done = TitleBarButtonSpec.newBuilder();
        done.showTextOnly = true;
        done.title = getString(android.R.string.ok);
        titleBar.primaryButton = done.build();
        titleBar.actionListener = new LocalAlertDurationDoneListener(this);
        LocalAlertSelectDurationComponent picker = new LocalAlertSelectDurationComponent();
        // A missing list becomes an empty one, so the picker is never handed null.
        picker.durationOptions = durations == null ? ImmutableList.of() : ImmutableList.copyOf(durations);
        picker.duration = this.selectedDuration;
        picker.listener = this;
        setContentView(LithoView.A04(c, Column.create(c).child(titleBar).child(picker).build()));
    }

    @Override
    public final void onDurationSelected(int duration) {
        // Only the field changes here; it is the value onSaveInstanceState stores.
        this.selectedDuration = duration;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("LOCAL_ALERT_DURATION_SELECTED", this.selectedDuration);
    }
}
