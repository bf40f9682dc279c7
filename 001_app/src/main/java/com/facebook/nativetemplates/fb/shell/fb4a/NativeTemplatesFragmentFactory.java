package com.facebook.nativetemplates.fb.shell.fb4a;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.livingroom.FragmentFactory;
import app.livingroom.ScreenFragment;

/**
 * Makes the native template screen of the app's shell (target fragment 305): the screen at the
 * path the intent's extras name, with their variables, which it fetches and renders.
 */
public class NativeTemplatesFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment fragment = new ScreenFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
