package com.facebook.resources.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.livingroom.ReactNativeResourcesLoader;
import app.livingroom.ServiceLocator;
import app.livingroom.StringsIndependentActivity;

/**
 * Shown while the app's strings download: a spinner, until the strings are ready and the intent
 * the waiting activity was started with ("return_intent") is started in its place.
 */
public class WaitingForStringsActivity extends Activity implements StringsIndependentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        ProgressBar spinner = new ProgressBar(this);
        frame.addView(spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ReactNativeResourcesLoader loader = (ReactNativeResourcesLoader) ServiceLocator.getService(33340, ServiceLocator.get(this));
        if (loader == null || loader.isReady()) {
            Intent returnIntent = getIntent().getParcelableExtra("return_intent");
            if (returnIntent != null) {
                startActivity(returnIntent);
            }
            finish();
        }
    }
}
