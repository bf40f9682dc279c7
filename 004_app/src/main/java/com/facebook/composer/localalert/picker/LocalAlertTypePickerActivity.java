/*
 * Lets the user pick one string type. onActivityCreate settles the starting type, then builds a
 * Litho column of a title bar and a LocalAlertTypePickerComponent. The picker's onTypeSelected
 * calls keep selectedType current, and onSaveInstanceState stores it across recreation.
 */
package com.facebook.composer.localalert.picker;

import app.livingroom.LocalAlertTypeBackListener;
import app.livingroom.LocalAlertTypeDoneListener;
import app.livingroom.LocalAlertTypePickerComponent;
import app.livingroom.LocalAlertTypeSelectionListener;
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
 * Lets the author of a local alert pick its type from the types passed in LOCAL_ALERT_TYPES,
 * starting at LOCAL_ALERT_TYPE_SELECTED. Done returns the picked type under
 * LOCAL_ALERT_TYPE_SELECTED; back leaves without a result.
 */
public final class LocalAlertTypePickerActivity extends FbFragmentActivity implements LocalAlertTypeSelectionListener {
    public String selectedType;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ArrayList<String> types = getIntent().getStringArrayListExtra("LOCAL_ALERT_TYPES");
        // Saved state takes precedence over the intent. A missing string key yields null rather
        // than a default, and the check below handles that for both sources.
        this.selectedType = bundle != null ? bundle.getString("LOCAL_ALERT_TYPE_SELECTED") : getIntent().getStringExtra("LOCAL_ALERT_TYPE_SELECTED");
        if (this.selectedType == null) {
            // With no prior choice, the first offered type is used, or the empty string when the
            // list is missing or empty; with two types listed, the first one starts selected.
            this.selectedType = types == null || types.isEmpty() ? "" : types.get(0);
        }
        ComponentContext c = new ComponentContext(this);
        TitleBarComponent titleBar = new TitleBarComponent();
        titleBar.title = String.valueOf(getTitle());
        titleBar.navigationListener = new LocalAlertTypeBackListener(this);
        TitleBarButtonSpecBuilder done = TitleBarButtonSpec.newBuilder();
        done.showTextOnly = true;
        done.title = getString(android.R.string.ok);
        titleBar.primaryButton = done.build();
        titleBar.actionListener = new LocalAlertTypeDoneListener(this);
        LocalAlertTypePickerComponent picker = new LocalAlertTypePickerComponent();
        // A missing list becomes an empty one, so the picker is never handed null.
        picker.alertTypes = types == null ? ImmutableList.of() : ImmutableList.copyOf(types);
        picker.initialType = this.selectedType;
        picker.listener = this;
        setContentView(LithoView.A04(c, Column.create(c).child(titleBar).child(picker).build()));
    }

    @Override
    public final void onTypeSelected(String alertType) {
        this.selectedType = alertType;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key onActivityCreate reads, so a recreated activity resumes on the
        // latest pick.
        outState.putString("LOCAL_ALERT_TYPE_SELECTED", this.selectedType);
    }
}
