/*
 * Turns a launch intent into a new list-creation fragment, one fragment per call.
 */
package com.facebook.saved2.lists.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.FragmentFactory;

/** Makes the new-list screen (target fragment 332), its arguments the intent's extras. */
public final class SavedListsCreationFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        SavedListsCreationFragment fragment = new SavedListsCreationFragment();
        // getExtras() gives null when the intent carries no extras, so an empty Bundle is set
        // instead and the fragment always gets non-null arguments.
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
