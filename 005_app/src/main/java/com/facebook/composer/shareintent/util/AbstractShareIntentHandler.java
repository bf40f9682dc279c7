package com.facebook.composer.shareintent.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.livingroom.ComposerConfigFactory;
import app.livingroom.ComposerLauncher;
import app.livingroom.ComposerSourceType;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareParamsBuilder;

import com.facebook.ipc.composer.model.ComposerShareParams;

/**
 * Receives text shared to the app, such as a page's link, and opens the composer with it as the
 * post's link; it finishes at once, leaving the composer on screen. Without text it opens nothing.
 */
public class AbstractShareIntentHandler extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String sharedText = intent == null ? null : intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null && !sharedText.isEmpty()) {
            ComposerShareParams shareParams = new ShareParamsBuilder(null, sharedText).build();
            ComposerLauncher.getInstance(ServiceLocator.get(this)).startComposer(null, ComposerConfigFactory.create(ComposerSourceType.THIRD_PARTY, "share_intent", shareParams).build(), this);
        }
        finish();
    }
}
