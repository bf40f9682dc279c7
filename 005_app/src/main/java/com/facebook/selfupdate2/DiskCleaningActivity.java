package com.facebook.selfupdate2;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.DiskCleanupChecker;
import app.livingroom.ExecutorProvider;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Opened when there is too little space for an update: cleans what DiskCleanupChecker finds on a
 * background thread, then goes on to the self-update, which checks the space again.
 */
public class DiskCleaningActivity extends FbFragmentActivity {

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        final DiskCleanupChecker cleanupChecker = DiskCleanupChecker.create(injector);
        ExecutorProvider.getBackgroundExecutor(injector).execute(new Runnable() {
            @Override
            public void run() {
                cleanupChecker.clean();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            startActivity(new Intent(DiskCleaningActivity.this, SelfUpdateFetchReleaseInfoActivity.class));
                            finish();
                        }
                    }
                });
            }
        });
    }
}
