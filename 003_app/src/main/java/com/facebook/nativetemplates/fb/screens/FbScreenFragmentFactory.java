package com.facebook.nativetemplates.fb.screens;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.livingroom.FragmentFactory;
import app.livingroom.ScreenFragment;

/**
 * Makes the native template screen (target fragment 511) with the intent's extras, its screen path
 * and variables, as its arguments.
 */
public class FbScreenFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new ScreenFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
