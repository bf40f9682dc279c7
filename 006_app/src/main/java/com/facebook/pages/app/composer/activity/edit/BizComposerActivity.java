package com.facebook.pages.app.composer.activity.edit;

import app.livingroom.BizComposerFragment;
import app.livingroom.BizComposerModelBuilder;
import app.livingroom.ComposerService;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.app.composer.system.BizComposerModel;

/**
 * Hosts the business composer screen. Callers start it for a result with REQUEST_CODE; the
 * composer finishes it with RESULT_OK once the post is made or the draft discarded.
 */
public final class BizComposerActivity extends FbFragmentActivity {
    public static final int REQUEST_CODE = 1001;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // The media picker leaves its model in the composer service; started on its own, the
        // composer begins a new post.
        ComposerService composerService = (ComposerService) ServiceLocator.getService(0, 17712, new ScopeSnapshot(1, ServiceLocator.get(this)));
        if (composerService.model == null) {
            composerService.model = new BizComposerModel(new BizComposerModelBuilder());
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BizComposerFragment()).commit();
        }
    }
}
