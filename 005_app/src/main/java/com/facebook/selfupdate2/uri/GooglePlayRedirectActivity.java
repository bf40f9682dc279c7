package com.facebook.selfupdate2.uri;

import android.os.Bundle;

import app.livingroom.LayoutFactory;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Where the self-update link lands when the app came from Google Play: opens the app's page in the
 * Play Store, with the update's referrer and promotion as its source and campaign, and closes.
 */
public class GooglePlayRedirectActivity extends FbFragmentActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        LayoutFactory.get(ServiceLocator.get(this)).openAppStore(this, getPackageName(),
                getIntent().getStringExtra("update_referrer"), getIntent().getStringExtra("promotion_name"));
        finish();
    }
}
