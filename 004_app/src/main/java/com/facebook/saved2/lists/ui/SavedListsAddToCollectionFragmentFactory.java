/*
 * Creates the add-to-collection fragment from an intent. The intent's extras become the fragment
 * arguments, or an empty bundle is used when there are none, so the fragment always receives
 * arguments.
 */
package com.facebook.saved2.lists.ui;

import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class SavedListsAddToCollectionFragmentFactory implements FragmentFactory {
  /**
   * Attaching needs no setup, so this is a no-op.
   */
  public final void onAttach(Context context) {}

  @Override
  public final Fragment createFragment(Intent intent) {
    SavedListsAddToCollectionFragment fragment = new SavedListsAddToCollectionFragment();
    Bundle args = intent.getExtras() == null ? new Bundle() : intent.getExtras();
    fragment.setArguments(args);
    return fragment;
  }
}
