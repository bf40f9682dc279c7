/*
 * Has no UI of its own. On first creation it builds a composer config from intent extras and
 * starts the composer for a result. When the result arrives it passes the result code and data
 * back to its own caller and finishes. A recreated activity skips the launch, so the composer is
 * not opened twice, but it still relays the result, because onActivityResult does not depend on
 * that path.
 */
package com.facebook.goodwill.composer;

import android.content.Intent;
import android.os.Bundle;

import app.livingroom.ComposerConfigBuilder;
import app.livingroom.ComposerConfigFactory;
import app.livingroom.ComposerEntryPoint;
import app.livingroom.ComposerLauncher;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

/**
 * Opens the composer to share a goodwill campaign video, from the surface, campaign and tagged
 * friends its intent names, and closes once the composer is done.
 */
public class GoodwillVideoComposerLauncher extends FbFragmentActivity {
    /**
     * The request code matched in onActivityResult; results that carry any other code are ignored.
     */
    private static final int REQUEST_COMPOSER = 1756;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // A saved state means the composer was already started before the activity was recreated.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = getIntent();
        Serializable surface = intent.getSerializableExtra("composer_source_surface");
        // Any extra that is not a ComposerEntryPoint, including a missing one, falls back to
        // NEWSFEED.
        ComposerEntryPoint entryPoint = surface instanceof ComposerEntryPoint ? (ComposerEntryPoint) surface : ComposerEntryPoint.NEWSFEED;
        String campaignId = intent.getStringExtra("campaign_id");
        // The second argument joins a prefix and the campaign id: id "c1" gives
        // "goodwill_video_c1", and a missing id gives "goodwill_video_null" through string
        // concatenation.
        ComposerConfigBuilder builder = ComposerConfigFactory.create(entryPoint, "goodwill_video_" + campaignId);
        // Tagged users are read as a parcelable list first and then as a serializable List; if
        // neither is present, no tags are set.
        List taggedUsers = intent.getParcelableArrayListExtra("tagged_users");
        if (taggedUsers == null && intent.getSerializableExtra("tagged_users") instanceof List) {
            taggedUsers = (List) intent.getSerializableExtra("tagged_users");
        }
        if (taggedUsers != null) {
            builder.setTaggedUsers(ImmutableList.copyOf(taggedUsers));
        }
        builder.isSingleUse = true;
        ComposerLauncher.getInstance(ServiceLocator.get(this)).startComposerForResult(null, builder.build(), REQUEST_COMPOSER, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMPOSER) {
            // Passes the composer's result code and data straight back, so this launcher's caller
            // sees the composer's outcome as its own.
            setResult(resultCode, data);
            finish();
        }
    }
}
