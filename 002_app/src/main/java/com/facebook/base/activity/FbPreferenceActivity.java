package com.facebook.base.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The app's base settings screen: a preference list set up, like FbFragmentActivity, in
 * onActivityCreate after the framework's create.
 */
public abstract class FbPreferenceActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onActivityCreate(savedInstanceState);
    }

    public void onActivityCreate(Bundle savedInstanceState) {
    }

    /** The name this screen's navigation and analytics events are logged under. */
    public String getAnalyticsName() {
        return getClass().getSimpleName();
    }
}
