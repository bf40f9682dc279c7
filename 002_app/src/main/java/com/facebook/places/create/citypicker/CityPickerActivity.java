/*
 * Runs a city search as the user types and hands the tapped city back to the screen that opened
 * it. The location comes from the launching intent once, in onActivityCreate, and each search
 * sends it along with the current text. Every edit of the search field calls search, which starts
 * a "fetch_city" operation whose callback fills the list adapter. A tap ends the screen with
 * RESULT_OK and the adapter's item at that position. Clearing goes through the clear view's binder
 * instead.
 */
package com.facebook.places.create.citypicker;

import app.livingroom.CityListAdapter;
import app.livingroom.CityPickerBackHandler;
import app.livingroom.CityPickerClearBinder;
import app.livingroom.CityPickerResultCallback;
import app.livingroom.IntentExtras;
import app.livingroom.R;
import app.livingroom.TitleBarView;
import app.livingroom.ViewStubHolder;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.places.create.BasePlaceCreationActivity;

import java.util.ArrayList;

/**
 * Picks the city of a home: searches cities near extra_location by the typed name, and returns the
 * tapped one under extra_city, or extra_cleared_location when the user clears the city.
 */
public class CityPickerActivity extends FbFragmentActivity {
    public ArrayList cities = new ArrayList();
    public CityListAdapter adapter;
    public Location location;
    public EditText searchField;
    public ViewStubHolder clearHolder;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.city_picker_activity);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.city_picker_title_bar);
        titleBar.setTitle(R.string.city_picker_title);
        titleBar.setOnBackPressedListener(new CityPickerBackHandler(this));
        // Null when the intent has no extra_location; search still passes it into the params
        // unchanged.
        this.location = (Location) getIntent().getParcelableExtra("extra_location");
        this.clearHolder = new ViewStubHolder(getWindow().getDecorView(), R.id.city_picker_clear_stub);
        this.clearHolder.addListener(new CityPickerClearBinder(this));
        this.clearHolder.getView();
        // The list reads its rows from this adapter, and the tap handler below takes the chosen
        // city from the same adapter by position.
        this.adapter = new CityListAdapter(this);
        ListView list = (ListView) findViewById(R.id.city_picker_list);
        list.setAdapter(this.adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                Intent data = new Intent();
                // The city model goes under extra_city, which HomeActivity.onActivityResult reads
                // when extra_cleared_location is not set.
                IntentExtras.putModel(data, "extra_city", adapter.getItem(position));
                setResult(RESULT_OK, data);
                // Finishing right after setResult returns the city at once; the caller gets
                // nothing if the user backs out instead.
                finish();
            }
        });
        this.searchField = (EditText) findViewById(R.id.city_picker_search);
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change starts a new search with the whole current text, not just the typed
                // characters.
                search(editable.toString());
            }
        });
        // An empty query runs once at start, so the list is filled before the user types anything.
        search("");
    }

    /** Asks for the cities matching the query near the location; the callback fills the list. */
    public final void search(String query) {
        Bundle params = new Bundle();
        params.putString("query", query);
        // The location travels in the same Bundle, so every query is made near the place the
        // picker was opened for.
        params.putParcelable("location", this.location);
        BasePlaceCreationActivity.startOperation(this, "fetch_city", params, new CityPickerResultCallback(this));
    }
}
