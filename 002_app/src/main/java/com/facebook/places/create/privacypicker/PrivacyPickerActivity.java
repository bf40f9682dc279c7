/*
 * Shows a single-choice list of privacy options and hands the tapped one back to the caller.
 * onActivityCreate builds the views, seeds the options with the caller's current option and starts
 * the fetch. A successful fetch rebuilds the list through onOptionsLoaded, while a failed one only
 * swaps the spinner for the error line. The options list and the adapter's rows share one order,
 * which refreshList keeps in step, so a tapped row's position is also the index of its option.
 */
package com.facebook.places.create.privacypicker;

import app.livingroom.IntentExtras;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.R;
import app.livingroom.ResultCallback6;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.places.create.BasePlaceCreationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks who can see a home: lists the privacy options, the one from extra_initial_privacy checked,
 * and returns the tapped one under extra_privacy. The options come from the server; without it the
 * screen keeps the current option and shows the error line.
 */
public class PrivacyPickerActivity extends BasePlaceCreationActivity {
    public PrivacyOptionSource initialPrivacy;
    /**
     * Option models in row order. A row's position in the list view is its index here, so any
     * change to this list must be followed by refreshList.
     */
    public final ArrayList<Object> options = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ListView list;
    public View loadingView;
    public TextView errorView;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.privacy_picker_activity);
        setupTitleBar(R.id.privacy_picker_title_bar, R.string.privacy_picker_title);
        this.loadingView = findViewById(R.id.privacy_picker_loading);
        this.errorView = (TextView) findViewById(R.id.privacy_picker_error);
        this.initialPrivacy = IntentExtras.getModel(getIntent(), "extra_initial_privacy");
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        this.list = (ListView) findViewById(R.id.privacy_picker_list);
        this.list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.list.setAdapter(this.adapter);
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(options.get(position));
            }
        });
        // Seeding the current option lets the list show it and accept a tap before the fetch ends.
        // With no initial option the list starts empty.
        if (this.initialPrivacy != null) {
            this.options.add(this.initialPrivacy);
        }
        refreshList();
        loadOptions();
    }

    public final void loadOptions() {
        this.loadingView.setVisibility(View.VISIBLE);
        this.errorView.setVisibility(View.GONE);
        startOperation(this, "fetch_privacy_options", new Bundle(), new ResultCallback6() {
            @Override
            public void onSuccess(Object result) {
                // The operation's result is cast to the list of option models.
                onOptionsLoaded((List) result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The options are left as they were, so the seeded option stays listed and
                // tappable.
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        });
    }

    /** The loaded options replace the list; the current option stays checked when it is among them. */
    public final void onOptionsLoaded(List loaded) {
        this.loadingView.setVisibility(View.GONE);
        this.options.clear();
        // A null result counts as an empty answer.
        if (loaded != null) {
            this.options.addAll(loaded);
        }
        // For example, loaded [A, B] with current option C gives [C, A, B], and C is checked at
        // row 0. Both contains here and indexOf in refreshList match by equals.
        if (this.initialPrivacy != null && !this.options.contains(this.initialPrivacy)) {
            this.options.add(0, this.initialPrivacy);
        }
        refreshList();
    }

    public final void refreshList() {
        this.adapter.clear();
        for (Object option : this.options) {
            this.adapter.add(labelOf(option));
        }
        this.adapter.notifyDataSetChanged();
        // When the current option is not in the list, indexOf gives -1 and no row is checked.
        int checked = this.options.indexOf(this.initialPrivacy);
        if (checked >= 0) {
            this.list.setItemChecked(checked, true);
        }
    }

    public static String labelOf(Object option) {
        // Graph models are labelled by their string at key 310, and anything else by
        // String.valueOf, so a null option shows as "null".
        return option instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) option).getString(310) : String.valueOf(option);
    }

    public final void select(Object option) {
        Intent data = new Intent();
        IntentExtras.putModel(data, "extra_privacy", option);
        setResult(RESULT_OK, data);
        finish();
    }
}
