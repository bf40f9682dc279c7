package com.facebook.local.recommendations.recommendationsview;

import app.livingroom.IntentExtras;
import app.livingroom.PlacePickerLauncher;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.model.GraphQLNode;

/**
 * Shows the recommendations of one place list node (the "node" extra). Its add action opens the
 * place picker on the node's place list through RecommendationsViewClickListener.
 */
public class RecommendationsViewActivity extends FbFragmentActivity {
    public static final String EXTRA_NODE = "node";

    public GraphQLNode node;
    public PlacePickerLauncher placePickerLauncher;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.placePickerLauncher = PlacePickerLauncher.create(ServiceLocator.get(this));
        this.node = IntentExtras.getModel(getIntent(), EXTRA_NODE);
    }
}
