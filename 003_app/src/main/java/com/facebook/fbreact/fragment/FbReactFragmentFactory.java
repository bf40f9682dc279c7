package com.facebook.fbreact.fragment;

import app.livingroom.FragmentFactory;
import app.livingroom.ReactNativeFragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FbReactFragmentFactory implements FragmentFactory {
    public final void onAttachContext(Context context) {
    }

    /**
     * The intent's extras become the fragment's arguments: route_name or module_name, uri,
     * init_props and the title bar settings.
     */
    public final Fragment createFragment(Intent intent) {
        Fragment reactFragment = new ReactNativeFragment();
        reactFragment.A1M(intent.getExtras());
        return reactFragment;
    }
}
