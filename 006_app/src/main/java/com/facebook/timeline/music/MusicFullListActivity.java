package com.facebook.timeline.music;

import app.livingroom.FriendListDataController;
import app.livingroom.LoggingConfigBuilder;
import app.livingroom.MusicFullListComponentFactory;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The full list of a profile's music collection: the sections binder (A01) shows the list that
 * MusicFullListComponentFactory builds for the profile (A09, named A07) and its collection (A05, of
 * type A06).
 */
public class MusicFullListActivity extends FbFragmentActivity {
    public static final String EXTRA_PROFILE_ID = "profile_id";
    public static final String EXTRA_PROFILE_NAME = "profile_name";
    public static final String EXTRA_COLLECTION_ID = "collection_id";
    public static final String EXTRA_COLLECTION_TYPE = "collection_type";

    public FriendListDataController A01;
    public String A05;
    public String A06;
    public String A07;
    public String A09;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.A09 = getIntent().getStringExtra(EXTRA_PROFILE_ID);
        this.A07 = getIntent().getStringExtra(EXTRA_PROFILE_NAME);
        this.A05 = getIntent().getStringExtra(EXTRA_COLLECTION_ID);
        this.A06 = getIntent().getStringExtra(EXTRA_COLLECTION_TYPE);
        if (this.A07 != null) {
            setTitle(this.A07);
        }
        this.A01 = FriendListDataController.get(ServiceLocator.get(this));
        LoggingConfigBuilder loggingBuilder = LoggingConfiguration.A00("MusicFullListActivity");
        loggingBuilder.name = "MusicFullListActivity";
        loggingBuilder.tag = "music_full_list_activity";
        this.A01.bind(this, this.A05, loggingBuilder.build());
        setContentView(this.A01.createView(new MusicFullListComponentFactory(this)));
    }

    @Override
    protected void onDestroy() {
        if (this.A01 != null) {
            this.A01.unbind(this);
        }
        super.onDestroy();
    }
}
