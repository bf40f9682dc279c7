package com.facebook.pages.app.composer.activity.edit;

import app.livingroom.BizComposerFragment;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts the business composer screen. Callers start it for a result with REQUEST_CODE; the
 * composer finishes it with RESULT_OK once the post is made or the draft discarded.
 */
public final class BizComposerActivity extends FbFragmentActivity {
    public static final int REQUEST_CODE = 1001;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BizComposerFragment()).commit();
        }
    }
}
