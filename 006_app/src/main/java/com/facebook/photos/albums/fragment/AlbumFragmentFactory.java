/*
 * createFragment builds a fresh AlbumFragment on each call.
 */
package com.facebook.photos.albums.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.AlbumFragment;
import app.livingroom.FragmentFactory;

/** Makes the album screen (target fragment 351), its arguments the intent's extras. */
public final class AlbumFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        AlbumFragment fragment = new AlbumFragment();
        // An intent with no extras yields an empty Bundle, so the fragment's arguments are never
        // null.
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
