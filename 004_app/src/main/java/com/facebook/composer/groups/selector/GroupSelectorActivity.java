/*
 * Reads its options from the launching intent, lays out a back button, a status line and a list,
 * and then starts one graph query for the groups. The response arrives on the main thread and is
 * turned into the groups list plus a parallel list of names shown in the ListView, so a tapped
 * row's position indexes straight into groups. Tapping a group builds ComposerTargetData for it
 * and finishes with that data as the result.
 */
package com.facebook.composer.groups.selector;

import app.livingroom.ComposerTargetType;
import app.livingroom.GraphQLModel;
import app.livingroom.GraphServiceClient;
import app.livingroom.GraphQLRequest;
import app.livingroom.PinnedGroupsQuery;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the viewer's groups (pinned order first) so a post can go to one of them. A picked group
 * comes back as the composer's target data with RESULT_OK, together with the composer
 * configuration the share flow passed in; back leaves with RESULT_CANCELED. Without the group list
 * (no server) the screen says it couldn't load the groups.
 */
public class GroupSelectorActivity extends FbFragmentActivity {
    public static final String EXTRA_LAUNCHED_FROM_COMPOSER = "extra_launched_from_composer";
    public static final String EXTRA_RETURN_SELECTION = "extra_return_selection";
    public static final String EXTRA_IS_SHARE = "extra_is_share";
    public static final String EXTRA_COMPOSER_CONFIGURATION = "extra_composer_configuration";
    public static final String EXTRA_COMPOSER_TARGET_DATA = "extra_composer_target_data";
    /**
     * The model getters below are keyed by the hash of the field name rather than by the name
     * itself.
     */
    private static final int FIELD_ID = "id".hashCode();
    private static final int FIELD_NAME = "name".hashCode();
    private static final int FIELD_GROUPS = "groups".hashCode();

    public boolean launchedFromComposer;
    public boolean returnSelection;
    public boolean isShare;
    public Parcelable composerConfiguration;
    public ListView groupList;
    public TextView statusView;
    public final List<GSTModelShape1S0000000> groups = new ArrayList<>();

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.group_selector_activity);
        Intent intent = getIntent();
        // Each flag defaults to false when its extra is absent; the configuration is null when
        // absent and is then left out of the result.
        this.launchedFromComposer = intent.getBooleanExtra(EXTRA_LAUNCHED_FROM_COMPOSER, false);
        this.returnSelection = intent.getBooleanExtra(EXTRA_RETURN_SELECTION, false);
        this.isShare = intent.getBooleanExtra(EXTRA_IS_SHARE, false);
        this.composerConfiguration = intent.getParcelableExtra(EXTRA_COMPOSER_CONFIGURATION);
        findViewById(R.id.group_selector_back).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        this.statusView = (TextView) findViewById(R.id.group_selector_status);
        this.groupList = (ListView) findViewById(R.id.group_selector_list);
        // The position is valid in groups only because showGroups fills groups and the adapter's
        // names in the same order.
        this.groupList.setOnItemClickListener((parent, view, position, id) -> selectGroup(this.groups.get(position)));
        loadGroups();
    }

    public final void loadGroups() {
        // The loading text stays until one of the callbacks replaces it.
        this.statusView.setText(R.string.group_selector_loading);
        PinnedGroupsQuery query = new PinnedGroupsQuery(this, "ALL", null);
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this)).execute(new GraphQLRequest(query.buildQuery())), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A GraphQLResult is unwrapped to its mState; anything else is passed on as is,
                // and it shows as an empty list unless it is itself a GraphQLModel.
                showGroups(result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result);
            }

            @Override
            public void onFailure(Throwable failure) {
                statusView.setText(R.string.group_selector_load_failed);
            }
        }, new Handler(Looper.getMainLooper())::post);
    }

    public final void showGroups(Object data) {
        // Cleared first so that a second load replaces the list instead of appending to it.
        this.groups.clear();
        if (data instanceof GraphQLModel) {
            for (Object group : ((GraphQLModel) data).getModelList(FIELD_GROUPS, GSTModelShape1S0000000.class, 0)) {
                this.groups.add((GSTModelShape1S0000000) group);
            }
        }
        List<String> names = new ArrayList<>();
        for (GSTModelShape1S0000000 group : this.groups) {
            names.add(((GraphQLModel) group).getString(FIELD_NAME));
        }
        this.groupList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // An empty result shows the empty message; otherwise the status line is blanked so only
        // the list shows.
        this.statusView.setText(this.groups.isEmpty() ? getString(R.string.group_selector_empty) : "");
    }

    /** Returns the group as the composer's target; the share flow also gets its configuration back. */
    public final void selectGroup(GSTModelShape1S0000000 group) {
        GraphQLModel model = group;
        ComposerTargetData targetData = new ComposerTargetData(
                ComposerTargetData.builder(Long.parseLong(model.getString(FIELD_ID)), ComposerTargetType.GROUP).setName(model.getString(FIELD_NAME)));
        Intent result = new Intent().putExtra(EXTRA_COMPOSER_TARGET_DATA, targetData);
        // Set only when the launching intent carried a configuration, so the caller gets it back
        // unchanged.
        if (this.composerConfiguration != null) {
            result.putExtra(EXTRA_COMPOSER_CONFIGURATION, this.composerConfiguration);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
