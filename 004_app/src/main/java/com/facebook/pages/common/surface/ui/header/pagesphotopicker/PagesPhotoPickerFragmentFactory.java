/*
 * Creates a new photo picker fragment for each intent, passing the intent's extras on as the
 * fragment's arguments.
 */
package com.facebook.pages.common.surface.ui.header.pagesphotopicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.FragmentFactory;
import app.livingroom.PagesPhotoPickerFragment;

/** Makes the page's photo picker (target fragment 480), its arguments the intent's extras. */
public final class PagesPhotoPickerFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        PagesPhotoPickerFragment fragment = new PagesPhotoPickerFragment();
        // An intent without extras still gives the fragment an empty Bundle, so its arguments are
        // never null.
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
