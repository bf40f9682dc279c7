/*
 * Lets the user pick a place, then either returns it to the caller or applies it to a post through
 * a GraphQL edit. On creation the activity reads the post_id and placelist_id extras and restores
 * the in-flight flag. If an edit was already running it only shows the loading view. Otherwise it
 * opens the place picker, with request 5003 when there is no post and 5002 when there is one.
 * onActivityResult closes the activity on any non-OK result, returns the picked place for 5003,
 * and submits the within_page_edit mutation for 5002.
 */
package com.facebook.local.recommendations.editpostlocation;

import app.livingroom.CheckinPlace;
import app.livingroom.EditPostLocationCallback;
import app.livingroom.GraphQLRequest;
import app.livingroom.IntentExtras;
import app.livingroom.LoadingIndicatorView;
import app.livingroom.PlacePickerConfigurationBuilder;
import app.livingroom.PlacePickerLauncher2;
import app.livingroom.FailureHandler;
import app.livingroom.ServiceHolder5;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryNavigation;
import app.livingroom.StringConstants5;
import app.livingroom.Toaster;
import app.livingroom.VisibilityState2;
import app.livingroom.WithinPageEditPlaceListQuery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;

public class RecommendationsEditPostLocationActivity extends FbFragmentActivity {
    public ServiceHolder5 editService;
    public StoryNavigation placePickerLauncher;
    public Toaster locationManager;
    public LoadingIndicatorView loadingView;
    public String placelistId;
    public String postId;
    /**
     * Place id from the latest 5002 picker result, sent as within_page_id in the edit input.
     */
    public String selectedPlaceId;
    /**
     * Becomes true when the edit mutation is submitted. It is saved in onSaveInstanceState so a
     * recreated activity shows the loading view instead of reopening the picker, and
     * onActivityResult checks it so a second result cannot submit a second edit.
     */
    public boolean updatingPostLocation;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(2132215909);
        ServiceLocator scopeAwareInjector = ServiceLocator.get(this);
        this.placePickerLauncher = new StoryNavigation(scopeAwareInjector);
        this.editService = new ServiceHolder5(scopeAwareInjector);
        this.locationManager = Toaster.getInstance(scopeAwareInjector);
        this.loadingView = (LoadingIndicatorView) findViewById(2131296337);
        this.postId = getIntent().getStringExtra("post_id");
        this.placelistId = getIntent().getStringExtra("placelist_id");
        // On a first launch there is no saved state, so the flag stays false and the picker opens.
        if (savedInstanceState != null) {
            this.updatingPostLocation = savedInstanceState.getBoolean("updating_post_location");
        }
        if (this.updatingPostLocation) {
            this.loadingView.startLoading();
        } else if (this.postId == null) {
            StoryNavigation storyNavigation = this.placePickerLauncher;
            Integer num = VisibilityState2.DEFAULT;
            PlacePickerConfigurationBuilder builder = new PlacePickerConfigurationBuilder();
            builder.searchType = num;
            String str = "edit_social_search_post_location";
            builder.launcherType = str;
            builder.hideFooterBar = true;
            builder.alwaysHideDistance = true;
            builder.alwaysShowAddress = true;
            ((SecureContextHelper) storyNavigation.secureContextHelperProvider.get()).startActivityForResult(PlacePickerLauncher2.createIntent(this, new PlacePickerConfiguration(builder)), 5003, this);
        } else {
            // With a post id, the picker is set up for that post and answers on request 5002,
            // which starts the edit mutation rather than returning a result.
            StoryNavigation storyNavigation = this.placePickerLauncher;
            Integer num = VisibilityState2.DEFAULT;
            PlacePickerConfigurationBuilder builder = new PlacePickerConfigurationBuilder();
            builder.searchType = num;
            String str = "edit_social_search_post_location";
            builder.launcherType = str;
            builder.hideFooterBar = true;
            builder.alwaysHideDistance = true;
            String str2 = this.postId;
            builder.alwaysShowAddress = true;
            builder.postId = str2;
            ((SecureContextHelper) storyNavigation.secureContextHelperProvider.get()).startActivityForResult(PlacePickerLauncher2.createIntent(this, new PlacePickerConfiguration(builder)), 5002, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("updating_post_location", this.updatingPostLocation);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled picker, closes the activity
        // with no transition animation.
        if (resultCode != Activity.RESULT_OK) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The place is read before the switch is entered. For 5002, a null place leaves the
        // handler without finishing, so the activity stays open with no edit started.
        CheckinPlace checkinPlace = (CheckinPlace) IntentExtras.getExtra(data, "extra_place");
        switch (requestCode) {
            case 5002:
                if (checkinPlace != null) {
                    this.selectedPlaceId = checkinPlace.getPlaceId();
                    if (!this.updatingPostLocation) {
                        // The loading view is started and the flag is set before the request goes
                        // out, so a recreation during the call keeps showing progress.
                        this.loadingView.startLoading();
                        this.updatingPostLocation = true;
                        ServiceHolder5 serviceHolder5 = this.editService;
                        final String str = this.placelistId;
                        EditPostLocationCallback callback = new EditPostLocationCallback(this);
                        // The input carries the placelist id from the launching intent and the
                        // picked place id; a null placelist_id extra is passed through as is.
                        GraphQlCallInput graphQlCallInput = new GQLCallInputCInputShape1S0000000(578);
                        graphQlCallInput.putString("placelist_id", str);
                        graphQlCallInput.putString("within_page_id", this.selectedPlaceId);
                        WithinPageEditPlaceListQuery withinPageEditPlaceListQuery = new WithinPageEditPlaceListQuery();
                        withinPageEditPlaceListQuery.putArgument("input", graphQlCallInput);
                        // The request runs through the session store and is submitted under the
                        // key "within_page_edit", with EditPostLocationCallback wrapped in a
                        // FailureHandler to receive the outcome.
                        serviceHolder5.viewerStore.submit("within_page_edit", serviceHolder5.sessionStore.execute(GraphQLRequest.buildCallRequest(withinPageEditPlaceListQuery)), FailureHandler.create(callback));
                        return;
                    }
                }
                return;
            case 5003:
                // The picker's extra_place parcelable is copied under the caller's key and
                // returned with RESULT_OK; this path finishes with the default transition, unlike
                // the cancel path.
                setResult(RESULT_OK, new Intent().putExtra(StringConstants5.$const$string(671), (Parcelable) data.getParcelableExtra("extra_place")));
                finish();
                return;
            default:
                return;
        }
    }
}
