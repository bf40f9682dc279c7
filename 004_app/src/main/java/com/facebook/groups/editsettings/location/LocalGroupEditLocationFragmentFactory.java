/*
 * Always creates a LocalGroupEditLocationFragment that takes the intent's extras as its arguments;
 * it needs no setup.
 */
package com.facebook.groups.editsettings.location;

import app.livingroom.FragmentFactory;
import app.livingroom.LocalGroupEditLocationFragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class LocalGroupEditLocationFragmentFactory implements FragmentFactory {
   public final Fragment createFragment(Intent intent) {
      Fragment fragment = new LocalGroupEditLocationFragment();
      fragment.setArguments(intent.getExtras());
      return fragment;
   }

   /**
    * Nothing is wired here, because createFragment uses no services.
    */
   @Override
   public final void initialize(Context context) {
   }
}
