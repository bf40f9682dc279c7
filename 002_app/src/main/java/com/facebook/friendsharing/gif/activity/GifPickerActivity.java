/*
 * Hosts a GIF picker fragment in one container of the activity's layout, creating it only when
 * none is found there. Back presses reach the fragment's search handler before the normal back
 * handling runs.
 */
package com.facebook.friendsharing.gif.activity;

import androidx.fragment.app.FragmentTransaction;

import app.livingroom.GifPickerFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.FbFragmentActivity;

public class GifPickerActivity extends FbFragmentActivity {
    public GifPickerFragment gifPickerFragment;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ((FbFragmentActivity) this).setContentView(2132214676);
        // Reuse the fragment restored into the container, otherwise add a new one.
        this.gifPickerFragment = (GifPickerFragment) ((FragmentActivity) this).BJ3().A0c(2131299591);
        if (this.gifPickerFragment == null) {
            this.gifPickerFragment = new GifPickerFragment();
            ((Fragment) this.gifPickerFragment).A1M(getIntent().getExtras());
            FragmentTransaction transaction = ((FragmentActivity) this).BJ3().A0g();
            transaction.A08(2131299591, this.gifPickerFragment);
            transaction.A03();
        }
    }

    @Override
    public final void onBackPressed() {
        // Relies on onActivityCreate having set gifPickerFragment, with no null check. The search
        // handler sees the press before the activity's default handling.
        this.gifPickerFragment.pickerController.searchHandler.onBackPressed();
        super.onBackPressed();
    }
}
