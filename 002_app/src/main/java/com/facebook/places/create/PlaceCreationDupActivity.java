/*
 * Lists the possible duplicate places passed in the intent and returns the caller's choice as an
 * activity result: either the tapped place or a flag to go on creating. Both paths set RESULT_OK
 * and finish, so the caller tells them apart by which extra the result holds.
 */
package com.facebook.places.create;

import app.livingroom.IntentExtras;
import app.livingroom.PlaceCreationDupBackHandler;
import app.livingroom.R;
import app.livingroom.TitleBarView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown when a new place looks like places that already stand (extra_possible_dup_places). Tapping
 * one returns it under extra_selected_place; the button returns extra_continue_creation so the
 * caller creates the place anyway. Back cancels.
 */
public class PlaceCreationDupActivity extends FbFragmentActivity {
    /**
     * Holds the places in list order; row positions index into it, so the names must be built from
     * it in the same order.
     */
    public final ArrayList<Object> places = new ArrayList<>();
    public TitleBarView titleBar;
    public ListView list;
    public Button continueButton;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.place_creation_dup_activity);
        this.titleBar = (TitleBarView) findViewById(R.id.place_creation_dup_title_bar);
        this.titleBar.setTitle(R.string.place_creation_dup_title);
        this.titleBar.setOnBackPressedListener(new PlaceCreationDupBackHandler(this));
        List dups = IntentExtras.getList(getIntent(), "extra_possible_dup_places");
        // A missing extra leaves the list empty, and the screen then shows no rows, only the
        // continue button.
        if (dups != null) {
            this.places.addAll(dups);
        }
        ArrayList<String> names = new ArrayList<>();
        for (Object place : this.places) {
            // Graph models show a name string; any other object shows its toString, and a null
            // entry shows "null".
            names.add(place instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) place).getString(310) : String.valueOf(place));
        }
        this.list = (ListView) findViewById(R.id.place_creation_dup_list);
        this.list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        this.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // Returns the tapped place object itself, not the name shown in the row.
                IntentExtras.putModel(data, "extra_selected_place", places.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        this.continueButton = (Button) findViewById(R.id.place_creation_dup_continue);
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                // Returns no place, only a true flag that tells the caller to create the place
                // anyway.
                data.putExtra("extra_continue_creation", true);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
