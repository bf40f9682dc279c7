/*
 * Creates a CityGuidesFragment for each Intent and passes it the Intent's extras; initialize is
 * empty, so createFragment needs no setup call first.
 */
package com.facebook.fbreact.cityguides;

import app.livingroom.CityGuidesFragment;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class CityGuidesFragmentFactory implements FragmentFactory {
    @Override
    public final void initialize(final Context context) {
    }

    @Override
    public final Fragment createFragment(final Intent intent) {
        // getExtras gives null when the Intent carries no extras, and that null is passed on
        // unchanged.
        final Bundle bundle = intent.getExtras();
        final CityGuidesFragment cityGuidesFragment = new CityGuidesFragment();
        cityGuidesFragment.A1M(bundle);
        return cityGuidesFragment;
    }

}
