/*
 * Shows one photo full screen. onActivityCreate reads the photo_uri and hide_menu extras and
 * requires a photo URI. It then puts a FullScreenPhotoFragment holding both values into the layout
 * container, unless a fragment is already there.
 */
package com.facebook.youth.threadview.renderer.photo.launcher;

import androidx.fragment.app.FragmentTransaction;

import app.livingroom.FullScreenPhotoFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.FbFragmentActivity;
import com.google.common.base.Preconditions;

public class FullScreenPhotoActivity extends FbFragmentActivity {
    public static final String EXTRA_HIDE_MENU = "hide_menu";
    public static final String EXTRA_PHOTO_URI = "photo_uri";

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ((FbFragmentActivity) this).setContentView(2132214624);
        Intent intent = getIntent();
        String photoUri = intent.getStringExtra(EXTRA_PHOTO_URI);
        // hide_menu is false when the extra is absent.
        boolean hideMenu = intent.getBooleanExtra(EXTRA_HIDE_MENU, false);
        // A missing photo_uri extra fails here with NullPointerException, before any fragment is
        // created.
        Preconditions.checkNotNull(photoUri);
        // Looking in the container first keeps a second fragment from being added when the
        // activity is recreated and the fragment manager has already restored one.
        if (((FullScreenPhotoFragment) ((FragmentActivity) this).BJ3().A0c(2131299363)) == null) {
            FullScreenPhotoFragment fragment = new FullScreenPhotoFragment();
            fragment.photoUri = photoUri;
            fragment.hideMenu = hideMenu;
            FragmentTransaction beginTransaction = ((FragmentActivity) this).BJ3().A0g();
            beginTransaction.A09(2131299363, fragment);
            beginTransaction.A03();
        }
    }
}
