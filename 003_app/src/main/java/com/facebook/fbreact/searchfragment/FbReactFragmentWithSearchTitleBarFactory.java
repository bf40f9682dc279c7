/*
 * Builds a search fragment from an intent and hands it the intent's extras; attaching a context
 * does nothing.
 */
package com.facebook.fbreact.searchfragment;

import app.livingroom.FbReactSearchFragment;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class FbReactFragmentWithSearchTitleBarFactory implements FragmentFactory {
    public final void onAttachContext(Context context) {
    }

    public final Fragment createFragment(Intent intent) {
      Bundle extras = intent.getExtras();
      Fragment reactSearchFragment = new FbReactSearchFragment();
      // getExtras returns null when the intent carries no extras, so A1M may receive null.
      reactSearchFragment.A1M(extras);
      return reactSearchFragment;
    }
}
