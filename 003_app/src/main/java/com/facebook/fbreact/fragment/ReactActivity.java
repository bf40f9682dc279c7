package com.facebook.fbreact.fragment;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

import app.livingroom.ReactNativeFragment;

/**
 * Shows a React Native route full screen, without the app's title bar: the route's bundle comes
 * as the intent's extras, which become the fragment's arguments.
 */
public class ReactActivity extends FbFragmentActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The fragment manager restores the fragment added before.
            return;
        }
        ReactNativeFragment fragment = new ReactNativeFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
