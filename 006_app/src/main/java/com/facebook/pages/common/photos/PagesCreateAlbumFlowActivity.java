/*
 * Works in two stages. onActivityCreate reads the page id, shows a bare spinner and starts loading
 * the viewer context with a callback that is handed this activity. Later, onActivityResult
 * forwards the answer to request 1 and closes. The public flags record how the flow ended.
 */
package com.facebook.pages.common.photos;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import app.livingroom.AlbumCreatorIntentFactory;
import app.livingroom.PagesCreateAlbumFlowCallback;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ViewerContextLoadable;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Creates an album as a page: loads the page's viewer context (a spinner shows meanwhile), opens
 * the album creator as the page, and hands its result back to the caller.
 */
public class PagesCreateAlbumFlowActivity extends FbFragmentActivity {
    public ScopeSnapshot injector;
    public long pageId;
    public boolean isFinished;
    public boolean isCancelled;
    public ViewerContextLoadable viewerContextHolder;
    public AlbumCreatorIntentFactory albumCreatorIntentFactory;

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(this);
        this.injector = new ScopeSnapshot(2, locator);
        this.viewerContextHolder = ViewerContextLoadable.getInstance(locator);
        this.albumCreatorIntentFactory = AlbumCreatorIntentFactory.create();
        // With no profile id extra, pageId is -1 and the load below asks for the string "-1"; a
        // page id of 123 becomes "123".
        this.pageId = getIntent().getLongExtra("com.facebook.katana.profile.id", -1);
        setContentView(new ProgressBar(this));
        this.viewerContextHolder.load(String.valueOf(this.pageId), new PagesCreateAlbumFlowCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // setResult must come before finish for the caller to receive the result. Any other
            // request code reaches only super and leaves the activity open.
            setResult(resultCode, data);
            finish();
            this.isFinished = true;
        }
    }

    @Override
    public void onBackPressed() {
        this.isCancelled = true;
        super.onBackPressed();
    }
}
