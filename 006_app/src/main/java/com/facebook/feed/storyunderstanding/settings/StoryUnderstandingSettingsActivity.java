/*
 * Shows one check box bound to a boolean in a private SharedPreferences file. The box is filled
 * from the stored value on create, and each toggle writes the new value back at once.
 */
package com.facebook.feed.storyunderstanding.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The settings of the story understanding tool: whether its dialog is offered on stories. The
 * choice is kept in the tool's own preferences.
 */
public class StoryUnderstandingSettingsActivity extends FbFragmentActivity {
    /**
     * Any other code that reads this setting must use the same file name and key.
     */
    public static final String PREFS_NAME = "story_understanding_settings";
    public static final String KEY_ENABLED = "enabled";

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        final SharedPreferences prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        CheckBox enabledBox = new CheckBox(this);
        enabledBox.setText("Show story understanding");
        // The default is true, so the box starts checked until the user first turns it off.
        enabledBox.setChecked(prefs.getBoolean(KEY_ENABLED, true));
        // apply() saves asynchronously, so a toggle never waits on disk on the UI thread.
        enabledBox.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(KEY_ENABLED, checked).apply());
        container.addView(enabledBox);
        setContentView(container);
    }
}
