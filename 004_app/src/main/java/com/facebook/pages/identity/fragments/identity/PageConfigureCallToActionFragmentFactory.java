package com.facebook.pages.identity.fragments.identity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.livingroom.ConfigureCtaFragment;
import app.livingroom.FragmentFactory;

/**
 * Makes the page call-to-action configure screen (target fragment 320), with the intent's extras
 * as its arguments.
 */
public class PageConfigureCallToActionFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new ConfigureCtaFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
