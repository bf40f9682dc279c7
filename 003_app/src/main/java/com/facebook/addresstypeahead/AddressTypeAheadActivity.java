/*
 * Builds its layout in code: a single-line query field above a list that fills the rest of the
 * screen. Each text change reruns search, which clears results and the adapter together and
 * refills them in the same order, so a list position indexes results directly. Picking a row calls
 * pickAddress, which returns the Address with RESULT_OK and finishes. The prefilled query is set
 * only after the text watcher is attached, so it starts the first search.
 */
package com.facebook.addresstypeahead;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.base.activity.FbFragmentActivity;
import app.livingroom.ConstStrings;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user type an address and pick one of the matches. The matches come from the device's
 * geocoder; where the device has none, no match is offered. The picked Address goes back as the
 * activity's result, under the extra key the callers read it from.
 */
public class AddressTypeAheadActivity extends FbFragmentActivity {
    /**
     * Intent extra key under which createIntent stores the parcelable input and onActivityCreate
     * reads it back.
     */
    public static final String EXTRA_INPUT = "address_typeahead_input";
    /**
     * Upper bound on the geocoder matches asked for in one search.
     */
    private static final int MAX_RESULTS = 10;

    public AddressTypeAheadInput input;
    public EditText queryText;
    public ArrayAdapter<String> adapter;
    /**
     * Kept parallel to the adapter's rows: entry i is the Address shown in row i.
     */
    public final List<Address> results = new ArrayList<>();

    public static Intent createIntent(Context context, AddressTypeAheadInput input) {
        Intent intent = new Intent(context, AddressTypeAheadActivity.class);
        intent.putExtra(EXTRA_INPUT, input);
        return intent;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // Null when the activity is started without the extra. Both search and the query prefill
        // check for that.
        this.input = (AddressTypeAheadInput) getIntent().getParcelableExtra(EXTRA_INPUT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.queryText = new EditText(this);
        this.queryText.setSingleLine(true);
        root.addView(this.queryText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        this.adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid in results because search fills results and the adapter in
                // step.
                pickAddress(AddressTypeAheadActivity.this.results.get(position));
            }
        });
        // A height of 0 with weight 1 gives the list all the height the query field leaves.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        this.queryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                search(editable.toString());
            }
        });
        // Runs after the watcher is added, so a prefilled query is searched at once, just like
        // typed text.
        if (this.input != null && this.input.query != null) {
            this.queryText.setText(this.input.query);
        }
    }

    /** Looks the query up with the geocoder, near the input's city when it names one. */
    public final void search(String query) {
        this.results.clear();
        this.adapter.clear();
        // Blank text or no geocoder leaves the list empty. The clears above run first, so old
        // matches never stay on screen.
        if (query.trim().length() == 0 || !Geocoder.isPresent()) {
            return;
        }
        // Narrows the lookup to the input's city when one is given: query "12 Main St" with
        // cityName "Springfield" becomes "12 Main St, Springfield".
        String location = this.input != null && this.input.cityName != null ? query + ", " + this.input.cityName : query;
        try {
            List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(location, MAX_RESULTS);
            if (found != null) {
                for (Address address : found) {
                    this.results.add(address);
                    // An address with no lines has getMaxAddressLineIndex() of -1 and shows its
                    // feature name instead. String.valueOf turns a null feature name into the text
                    // "null".
                    this.adapter.add(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : String.valueOf(address.getFeatureName()));
                }
            }
        } catch (IOException e) {
            // The geocoder could not be reached; no match is offered.
        }
    }

    public final void pickAddress(Address address) {
        Intent result = new Intent();
        result.putExtra(ConstStrings.getString(351), address);
        setResult(RESULT_OK, result);
        finish();
    }
}
