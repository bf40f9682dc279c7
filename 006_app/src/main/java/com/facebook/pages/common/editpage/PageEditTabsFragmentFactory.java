package com.facebook.pages.common.editpage;

import app.livingroom.EditTabsFragment;
import app.livingroom.FragmentArgs;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Creates the screen that edits a page's tabs; the intent's extras, with the page id, become the
 * fragment's arguments.
 */
public class PageEditTabsFragmentFactory implements FragmentFactory {
    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new EditTabsFragment();
        fragment.setArguments(FragmentArgs.fromIntent(intent));
        return fragment;
    }
}
