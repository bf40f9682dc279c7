/*
 * Runs the base activity creation and then finishes at once, so the activity never shows its own
 * screen.
 */
package com.facebook.dialtone.activity;

import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.DeliverOnNewIntentWhenFinishing;
import com.facebook.base.activity.FbFragmentActivity;

@DeliverOnNewIntentWhenFinishing
public class DialtoneUriIntentHandlerActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        new ScopeSnapshot(1, ServiceLocator.get(this));
        getIntent();
        // Finishing inside onActivityCreate ends the activity before it becomes visible.
        finish();
    }
}
