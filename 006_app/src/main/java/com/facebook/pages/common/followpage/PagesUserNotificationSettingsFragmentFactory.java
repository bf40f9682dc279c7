package com.facebook.pages.common.followpage;

import app.livingroom.FragmentArgs;
import app.livingroom.FragmentFactory;
import app.livingroom.PagesUserNotificationSettingsFragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Creates a page's notification settings screen; the intent's extras (the page id and its current
 * notification status) become the fragment's arguments.
 */
public class PagesUserNotificationSettingsFragmentFactory implements FragmentFactory {
    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new PagesUserNotificationSettingsFragment();
        fragment.setArguments(FragmentArgs.fromIntent(intent));
        return fragment;
    }
}
