/*
 * A SwitchPreference that, each time its view is bound, resyncs the switch widget with the stored
 * checked value and routes later toggles to a PreferenceCheckedListener. acceptsChange reports the
 * change listener's verdict on a new value.
 */
package com.facebook.widget.prefs;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import app.livingroom.PreferenceCheckedListener;

/**
 * A switch preference whose switch asks the change listener first: a change the listener refuses
 * flips the switch back.
 */
public class SwitchCompatPreference extends SwitchPreference {
    public SwitchCompatPreference(Context context) {
        super(context);
    }

    public SwitchCompatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View switchView = view.findViewById(android.R.id.switch_widget);
        if (switchView instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) switchView;
            // Detaching the old listener first keeps the setChecked call below from being reported
            // as a user change.
            button.setOnCheckedChangeListener(null);
            button.setChecked(isChecked());
            button.setOnCheckedChangeListener(new PreferenceCheckedListener(this));
        }
    }

    /**
     * Returns callChangeListener's result: true when the new checked value may be kept.
     */
    public static boolean acceptsChange(SwitchCompatPreference preference, boolean checked) {
        return preference.callChangeListener(checked);
    }
}
