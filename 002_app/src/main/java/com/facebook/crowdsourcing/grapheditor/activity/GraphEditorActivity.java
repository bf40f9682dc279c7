/*
 * Hosts the graph editor screen: it creates a QuickLoggerHolder from the ServiceLocator, inflates
 * graph_editor_layout, starts a performance marker unless one with the same id is already running,
 * and places a new GraphEditorFragment in fragment_container.
 */
package com.facebook.crowdsourcing.grapheditor.activity;

import androidx.fragment.app.FragmentTransaction;
import X.GraphEditorFragment;
import app.livingroom.QuickLoggerHolder;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public class GraphEditorActivity extends FbFragmentActivity {

  public QuickLoggerHolder graphEditor;

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    this.graphEditor = new QuickLoggerHolder(ServiceLocator.get(this));
    setContentView(R.layout.graph_editor_layout);

    // start the performance marker only once
    if (!graphEditor.quickLogger.isMarkerOn(1245329)) {
      graphEditor.quickLogger.markerStart(1245329, true);
    }

    // replace drops any fragment already in the container, so the container holds only this one.
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    GraphEditorFragment fragment = new GraphEditorFragment();
    fragmentTransaction.replace(R.id.fragment_container, fragment);
    fragmentTransaction.commit();
  }
}
