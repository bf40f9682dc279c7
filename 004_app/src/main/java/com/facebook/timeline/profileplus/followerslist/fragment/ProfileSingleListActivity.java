/*
 * Shows one profile list, picked by the "LIST_TYPE_EXTRA" intent extra, for the profile given by
 * the id and name extras. onActivityCreate fills a Litho component with the profile id and name
 * and with this activity as host, then adds a list fragment built from the same values.
 * fetchFollowers, part of the host interface, builds a query from that fragment's id, name and
 * search term plus the given cursor, and stores it on the fragment's data controller under a fixed
 * key.
 */
package com.facebook.timeline.profileplus.followerslist.fragment;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.DensityUtil;
import app.livingroom.CachePolicy4;
import app.livingroom.FetchPolicyBuilder;
import X.FollowersRequest;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.InvocationKey;
import app.livingroom.Logger2;
import X.ProfileFollowersFragment;
import X.ProfileListHost;
import X.ProfileSingleListComponent;
import X.QueryHelper;
import app.livingroom.WindowStyler;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.litho.LithoView;

/**
 * Activity that hosts a single profile list for a given profile id.
 */
public class ProfileSingleListActivity extends FbFragmentActivity implements ProfileListHost {

    /**
     * Set in onActivityCreate and read by fetchFollowers, which takes its values from this
     * fragment's fields rather than from the activity's own ones.
     */
    public ProfileFollowersFragment listFragment;
    public String profileId;
    public String profileName;
    public String listType;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132215573);
        Intent intent = getIntent();
        profileId = intent.getStringExtra("PROFILE_ID_EXTRA");
        profileName = intent.getStringExtra("PROFILE_NAME_EXTRA");
        listType = intent.getStringExtra("LIST_TYPE_EXTRA");

        // finish() does not stop this method, so it returns right after finish() when a value is
        // missing.
        if (profileId == null || listType == null || profileName == null) {
            Logger2.logError("ProfileSingleListActivity", "Profile ID or ProfileListType or ProfileName not set");
            finish();
            return;
        }

        LithoView lithoView = (LithoView) findView(2131299509);
        // The component is built from the LithoView's own component context, so its key comes from
        // that context's parent component when there is one.
        ComponentContext componentContext = lithoView.A0K;
        ProfileSingleListComponent component = new ProfileSingleListComponent(componentContext.context);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component) component).key = parentComponent.globalKey;
        }
        component.host = this;
        component.profileId = profileId;
        component.showTitle = true;
        component.profileName = profileName;
        lithoView.setComponent(component);

        if (profileId == null || listType == null || profileName == null) {
            Logger2.logError("ProfileSingleListActivity", "Profile ID or ProfileListType or ProfileName not set");
            finish();
        }

        listFragment = ProfileFollowersFragment.create(
                profileId, profileName, null, listType);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.A08(2131302610, listFragment);
        fragmentTransaction.A03();

        WindowStyler.applyStatusBarStyle(this, getWindow());
    }

    @Override
    public final void onPageChanged(int i) {
    }

    @Override
    public final void fetchFollowers(String cursor) {
        ProfileFollowersFragment fragment = listFragment;
        GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(48);
        query.putStringVariable(fragment.profileId, 50);
        query.putSizeParam(DensityUtil.dpToPx(fragment.getContext(), 60.0F), 12);
        // With no search term, the profile name fills this string slot, the size param is 0 and
        // the flag is false. With a search term such as "ann", the slot holds "ann", the size
        // param is 6 and the flag is true.
        String searchTerm = fragment.searchTerm;
        query.putStringVariable(searchTerm == null ?
                fragment.profileName : searchTerm, 48);
        query.putSizeParam(fragment.searchTerm == null ? 0 : 6, 15);
        query.putBooleanFlag(fragment.searchTerm != null, 6);
        query.putStringVariable(fragment.profileName, 15);
        // The cursor is the only input taken from the caller and is put as is, null included.
        query.putStringVariable(cursor, 46);
        InvocationKey invocation = QueryHelper.lookupInvocation(fragment.dataController.getContext(),
                -1775694685, "ProfileFollowersListFragment");
        // When no invocation is found, nothing is invoked but the query below is still stored.
        // When one is found, it gets a request carrying the same cursor and an empty argument
        // array.
        if (invocation != null) {
            FollowersRequest request = new FollowersRequest();
            request.cursor = cursor;
            invocation.invoke(request, new Object[0]);
        }

        // Every call puts its query under the same key, with the default cache policy and a cache
        // TTL of 3600L.
        fragment.dataController.putQuery("PROFILE_FOLLOWERS_LIST_QUERY_KEY",
                FetchPolicyBuilder.create(query)
                        .setCachePolicy(CachePolicy4.DEFAULT).setCacheTtl(3600L));
    }
}
