/*
 * Runs a search-then-add flow for one place list. The keyboard's search action sends the trimmed
 * text and the list id as a GraphQL query. showPlaces then refills the places list from the
 * response and shows the place names in the same order, so a tapped row's position picks the
 * matching place. A tap sends that place to onSelectionChanged. onSelectionChanged sends an add
 * mutation with the place ids and the pending slot id, plus the comment's id when the comment
 * extra is a GraphQL model. Both network callbacks run on the main thread through mainExecutor so
 * that they can update views.
 */
package com.facebook.local.recommendations.placepicker;

import app.livingroom.AddPlaceListItemMutation;
import app.livingroom.GraphQLModel;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.IntentExtras;
import app.livingroom.PlacePickerBackClickListener;
import app.livingroom.R;
import app.livingroom.SelectionListener;
import app.livingroom.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Picks places to recommend into a place list (a comment's list, or the list a slot waits on).
 * The search box looks places up; a tapped place is added to the list on the server and the
 * activity returns RESULT_OK with the list id, the slot and the added place ids. Failures show a
 * message and keep the picker open; the back button leaves with RESULT_CANCELED.
 */
public class RecommendationsPlacePickerActivity extends FbFragmentActivity implements SelectionListener {
    public static final String EXTRA_PLACE_LIST_ID = "place_list_id";
    public static final String EXTRA_COMMENT = "comment";
    public static final String EXTRA_FEEDBACK = "feedback";
    public static final String EXTRA_PENDING_SLOT_ID = "pending_place_slot_id";
    public static final String EXTRA_IS_CFA = "is_cfa";
    public static final String EXTRA_ADDED_PLACE_IDS = "added_place_ids";
    /**
     * GraphQLModel getters here take a field key, given as the hashCode of the field's name.
     */
    private static final int FIELD_ID = "id".hashCode();
    private static final int FIELD_NAME = "name".hashCode();
    private static final int FIELD_PLACES = "places".hashCode();

    public String placeListId;
    public Object comment;
    public Object feedback;
    public String pendingSlotId;
    public boolean isCfa;
    public EditText searchView;
    public ListView resultsView;
    public TextView statusView;
    /**
     * The current search results in display order; row positions in resultsView index into this
     * list.
     */
    public final List<GSTModelShape1S0000000> places = new ArrayList<>();
    /**
     * Posts each callback to a Handler on the main looper, so future callbacks run on the UI
     * thread where the views can be changed.
     */
    private final Executor mainExecutor = new Handler(Looper.getMainLooper())::post;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.recommendations_place_picker_activity);
        Intent intent = getIntent();
        // These extras are read once and feed both the search query and the add mutation.
        this.placeListId = intent.getStringExtra(EXTRA_PLACE_LIST_ID);
        this.comment = IntentExtras.get(intent, EXTRA_COMMENT);
        this.feedback = IntentExtras.get(intent, EXTRA_FEEDBACK);
        this.pendingSlotId = intent.getStringExtra(EXTRA_PENDING_SLOT_ID);
        this.isCfa = intent.getBooleanExtra(EXTRA_IS_CFA, false);
        findViewById(R.id.rex_place_picker_back).setOnClickListener(new PlacePickerBackClickListener(this));
        this.statusView = (TextView) findViewById(R.id.rex_place_picker_status);
        this.resultsView = (ListView) findViewById(R.id.rex_place_picker_results);
        // Wraps the tapped place in a one-element list, so a single tap goes through the same add
        // path as any selection.
        this.resultsView.setOnItemClickListener((parent, view, position, id) -> onSelectionChanged(Collections.singletonList(this.places.get(position))));
        this.searchView = (EditText) findViewById(R.id.rex_place_picker_search);
        this.searchView.setOnEditorActionListener((view, actionId, event) -> {
            // Only the search action starts a search; returning false hands other editor actions
            // back to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // Trimming makes whitespace-only input empty, so search returns without sending a
            // request.
            search(view.getText().toString().trim());
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // The cancel result is set before the back press finishes the activity, so the caller sees
        // RESULT_CANCELED rather than an unset result.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    public final void search(String text) {
        // Empty text sends no query and leaves the status and results as they were.
        if (text.isEmpty()) {
            return;
        }
        this.statusView.setText(R.string.rex_place_picker_searching);
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, "rex_place_picker_search", "RecommendationsPlacePickerSearchQuery");
        query.putStringArgument("query", text);
        query.putStringArgument("place_list_id", this.placeListId);
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this)).execute(new GraphQLRequest(query)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // A GraphQLResult is unwrapped to its mState; any other object is passed on as it
                // is, and showPlaces treats anything that is not a GraphQLModel as having no
                // places.
                showPlaces(result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result);
            }

            @Override
            public void onFailure(Throwable failure) {
                // On failure only the status changes; the previous results stay listed and can
                // still be tapped.
                statusView.setText(R.string.rex_place_picker_search_failed);
            }
        }, this.mainExecutor);
    }

    public final void showPlaces(Object data) {
        // Cleared first so that a response without usable places empties the list instead of
        // keeping stale rows.
        this.places.clear();
        if (data instanceof GraphQLModel) {
            for (Object place : ((GraphQLModel) data).getModelList(FIELD_PLACES, GSTModelShape1S0000000.class, 0)) {
                this.places.add((GSTModelShape1S0000000) place);
            }
        }
        List<String> names = new ArrayList<>();
        for (GSTModelShape1S0000000 place : this.places) {
            names.add(((GraphQLModel) place).getString(FIELD_NAME));
        }
        // A new adapter is built from names, which is in the same order as places, so positions
        // stay aligned.
        this.resultsView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The status line is blank when there are results and shows the no-results message when
        // there are none.
        this.statusView.setText(this.places.isEmpty() ? getString(R.string.rex_place_picker_no_results) : "");
    }

    /** Adds the picked places to the place list; the picker returns once the server took them. */
    @Override
    public void onSelectionChanged(List selectedItems) {
        // A null or empty selection sends nothing and leaves the picker as it is.
        if (selectedItems == null || selectedItems.isEmpty()) {
            return;
        }
        final ArrayList<String> placeIds = new ArrayList<>();
        for (Object place : selectedItems) {
            // Reads each place's id with the same key scheme used for names.
            placeIds.add(((GraphQLModel) place).getString(FIELD_ID));
        }
        this.statusView.setText(R.string.rex_place_picker_adding);
        AddPlaceListItemMutation mutation = new AddPlaceListItemMutation();
        mutation.putStringArgument("place_list_id", this.placeListId);
        mutation.putListArgument("place_ids", placeIds);
        mutation.putStringArgument("pending_place_slot_id", this.pendingSlotId);
        // comment_id is sent only when the comment extra is a GraphQL model; otherwise the
        // mutation goes without it.
        if (this.comment instanceof GraphQLModel) {
            mutation.putStringArgument("comment_id", ((GraphQLModel) this.comment).getString(FIELD_ID));
        }
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this)).mutate(new GraphQLRequest(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result reports the ids that were sent in the request; the server's response
                // is not read.
                Intent data = new Intent()
                        .putExtra(EXTRA_PLACE_LIST_ID, placeListId)
                        .putExtra(EXTRA_PENDING_SLOT_ID, pendingSlotId)
                        .putStringArrayListExtra(EXTRA_ADDED_PLACE_IDS, placeIds);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFailure(Throwable failure) {
                // Clears the adding status and keeps the picker open, so the user can pick again
                // after the toast.
                statusView.setText("");
                Toast.makeText(RecommendationsPlacePickerActivity.this, R.string.rex_place_picker_add_failed, Toast.LENGTH_SHORT).show();
            }
        }, this.mainExecutor);
    }
}
