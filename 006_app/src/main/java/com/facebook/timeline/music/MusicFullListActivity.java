/*
 * Shows the full list for one music collection. onActivityCreate reads the profile and collection
 * extras from the launching intent and titles the screen with the profile name when there is one.
 * It binds the FriendListDataController from the service locator to the collection id with a
 * logging config, then sets as content the view the controller builds from
 * MusicFullListComponentFactory. onDestroy unbinds the controller from this activity, pairing the
 * bind made at creation.
 */
package com.facebook.timeline.music;

import app.livingroom.FriendListDataController;
import app.livingroom.LoggingConfigBuilder;
import app.livingroom.MusicFullListComponentFactory;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The full list of a profile's music collection: the sections binder shows the list that
 * MusicFullListComponentFactory builds for the profile and its collection.
 */
public class MusicFullListActivity extends FbFragmentActivity {
    public static final String EXTRA_PROFILE_ID = "profile_id";
    public static final String EXTRA_PROFILE_NAME = "profile_name";
    public static final String EXTRA_COLLECTION_ID = "collection_id";
    public static final String EXTRA_COLLECTION_TYPE = "collection_type";

    public FriendListDataController dataController;
    public String collectionId;
    public String collectionType;
    public String profileName;
    public String profileId;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.profileId = getIntent().getStringExtra(EXTRA_PROFILE_ID);
        this.profileName = getIntent().getStringExtra(EXTRA_PROFILE_NAME);
        this.collectionId = getIntent().getStringExtra(EXTRA_COLLECTION_ID);
        this.collectionType = getIntent().getStringExtra(EXTRA_COLLECTION_TYPE);
        // Without a profile-name extra the activity keeps its default title.
        if (this.profileName != null) {
            setTitle(this.profileName);
        }
        this.dataController = FriendListDataController.get(ServiceLocator.get(this));
        // The builder gets this activity's name and a tag before it is built and handed to bind.
        LoggingConfigBuilder loggingBuilder = LoggingConfiguration.A00("MusicFullListActivity");
        loggingBuilder.name = "MusicFullListActivity";
        loggingBuilder.tag = "music_full_list_activity";
        this.dataController.bind(this, this.collectionId, loggingBuilder.build());
        setContentView(this.dataController.createView(new MusicFullListComponentFactory(this)));
    }

    @Override
    protected void onDestroy() {
        // The controller is only assigned partway through onActivityCreate, so it can still be
        // null if the activity is destroyed before that point; the check keeps unbind from being
        // called on null.
        if (this.dataController != null) {
            this.dataController.unbind(this);
        }
        super.onDestroy();
    }
}
