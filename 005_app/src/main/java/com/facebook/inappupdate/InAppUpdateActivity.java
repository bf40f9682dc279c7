package com.facebook.inappupdate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.livingroom.IntentLauncher;
import app.livingroom.LayoutFactory;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Updates the app from inside it. Google Play's in-app update service is not part of this program,
 * so the update goes through the app's Play Store page instead; when no store opens it and the
 * caller asked for the fallback (use_fallback_behavior), the fallback_uri is opened. Extras:
 * update_type (0 flexible, 1 immediate), fallback_uri, use_fallback_behavior, update_referrer.
 */
public class InAppUpdateActivity extends FbFragmentActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        Intent intent = getIntent();
        LayoutFactory storeIntents = LayoutFactory.get(ServiceLocator.get(this));
        if (storeIntents.isReady()) {
            storeIntents.openAppStore(this, getPackageName(), intent.getStringExtra("update_referrer"), null);
        } else {
            String fallbackUri = intent.getStringExtra("fallback_uri");
            if (intent.getBooleanExtra("use_fallback_behavior", false) && !TextUtils.isEmpty(fallbackUri)) {
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.decode(fallbackUri))), this);
            }
        }
        finish();
    }
}
