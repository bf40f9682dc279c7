/*
 * Shows the viewer's saved lists so one can be picked for the item whose id comes in the
 * arguments, and then saves the item there. Creating the fragment starts the list fetch, whose
 * answer may arrive before or after the view exists. The results and the status text are therefore
 * kept in fields and applied by whichever of onCreateView and showLists runs later. Tapping a list
 * sends the add mutation, and AddToListCallback clears the saving flag and then finishes or shows
 * a toast. The new-list button hands off to the creation dialog.
 */
package com.facebook.saved2.lists.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.livingroom.AddSavablesMutation;
import app.livingroom.BaseFragment;
import app.livingroom.BottomSheetTypesCallback;
import app.livingroom.BottomSheetTypesFetcher;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLRequestFactory;
import app.livingroom.GraphServiceClient;
import app.livingroom.Injector;
import app.livingroom.Logger2;
import app.livingroom.R;
import app.livingroom.ReactionDataResult;
import app.livingroom.ServiceLocator;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The viewer's saved lists, to pick the one that the item named in the arguments is saved to, or
 * to make a new list for it. The lists come from the saved-lists fetch (service 25379).
 */
public class SavedListsAddToCollectionFragment extends BaseFragment implements BottomSheetTypesCallback, AdapterView.OnItemClickListener, View.OnClickListener {
    public String itemId;
    public final List<String> listIds = new ArrayList<>();
    public final List<String> listNames = new ArrayList<>();
    public ArrayAdapter<String> listAdapter;
    public TextView statusView;
    /** What the status line says: loading, the fetch failed, or no lists. */
    public int statusRes = R.string.saved_lists_loading;
    public ListView listView;
    public boolean saving;

    @Override
    public void A1J(Bundle savedInstanceState) {
        super.A1J(savedInstanceState);
        Bundle args = getArguments();
        // itemId stays null when there are no arguments, and the save then leaves the item list
        // out of the input.
        this.itemId = args == null ? null : args.getString(SavedListsCreationFragment.ITEM_ID);
        ((BottomSheetTypesFetcher) ServiceLocator.get(25379, Injector.get(getContext()))).fetchBottomSheetTypes(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.saved_lists_add_to_collection_fragment, container, false);
        this.statusView = (TextView) view.findViewById(R.id.saved_lists_status);
        this.statusView.setText(this.statusRes);
        this.listView = (ListView) view.findViewById(R.id.saved_lists_list);
        // The adapter gets its own copy of listNames, so the adapter's clear and addAll never
        // touch the field's list.
        this.listAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(this.listNames));
        this.listView.setAdapter(this.listAdapter);
        // Lists that came before the view are shown now.
        if (!this.listIds.isEmpty()) {
            this.statusView.setVisibility(View.GONE);
        }
        this.listView.setOnItemClickListener(this);
        view.findViewById(R.id.saved_lists_new_list).setOnClickListener(this);
        return view;
    }

    /** The fetch answers on a background thread; the list is shown on the main one. */
    @Override
    public void onResult(GraphQLResult result) {
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        GSTModelShape1S0000000 resultData = result == null ? null : (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
        // Any missing level (a null result, no data or no metadata) leaves both lists empty, which
        // later shows the no-lists text.
        GSTModelShape1S0000000 saverMetadata = resultData == null || resultData.A8R(1707) == null ? null : resultData.A8R(1707).A8R(1378);
        if (saverMetadata != null) {
            GSTModelShape1S0000000 defaultCollection = saverMetadata.getTree(761243362, GSTModelShape1S0000000.class, -230252037);
            // Only the default collection is read, and only if it has an id, so at most one list
            // is shown; its name may still be null.
            if (defaultCollection != null && defaultCollection.A8i(231) != null) {
                ids.add(defaultCollection.A8i(231));
                names.add(defaultCollection.A8i(310));
            }
        }
        // The lists are built off the main thread in local lists, and posting showLists keeps the
        // changes to the list fields and views on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> showLists(ids, names));
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.error("SavedListsAddToCollectionFragment", "Error fetching saved lists!", error);
        new Handler(Looper.getMainLooper()).post(() -> {
            this.statusRes = R.string.saved_lists_load_failed;
            // The view may not exist yet; statusRes is still set, and onCreateView shows it when
            // the view is made.
            if (this.statusView != null) {
                this.statusView.setText(this.statusRes);
            }
        });
    }

    public final void showLists(List<String> ids, List<String> names) {
        this.listIds.clear();
        this.listIds.addAll(ids);
        this.listNames.clear();
        this.listNames.addAll(names);
        // After any answer the status becomes the empty-lists text, but it is visible only when
        // ids is empty.
        this.statusRes = R.string.saved_lists_empty;
        // With no view yet, the data stays in the fields, and onCreateView builds the adapter from
        // it and hides the status if lists arrived.
        if (this.listAdapter == null) {
            return;
        }
        this.listAdapter.clear();
        this.listAdapter.addAll(names);
        this.statusView.setText(this.statusRes);
        this.statusView.setVisibility(ids.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Saves the item to the picked list; a second tap while one is saving does nothing. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag is cleared only by AddToListCallback, on success or on failure, so taps are
        // ignored until the save ends.
        if (this.saving) {
            return;
        }
        this.saving = true;
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(92);
        // position can index listIds because the adapter was filled with the names in the same
        // order as the ids.
        input.A0G(this.listIds.get(position), 46);
        if (this.itemId != null) {
            input.A0H(ImmutableList.of(this.itemId), 17);
        }
        AddSavablesMutation mutation = new AddSavablesMutation();
        mutation.setVariable("input", input);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The callback runs through the main handler, so AddToListCallback touches the fragment
        // and shows toasts on the main thread.
        FutureCallbacks.addCallback(GraphServiceClient.getInstance(Injector.get(getContext())).execute(GraphQLRequestFactory.create(mutation)), new AddToListCallback(this), mainHandler::post);
    }

    /** "New list": the name is asked in a dialog, which saves the item to the new list. */
    @Override
    public void onClick(View view) {
        SavedListsCreationFragment creationFragment = SavedListsCreationFragment.create(this.itemId);
        // When the dialog reports a created list, this screen closes just as it does after a
        // normal save.
        creationFragment.onListCreated = this::finish;
        creationFragment.show(getActivity().getSupportFragmentManager(), "SavedListsCreationFragment");
    }

    public final void finish() {
        // getActivity is null once the fragment is detached, for example when a save finishes
        // after the screen has gone.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
