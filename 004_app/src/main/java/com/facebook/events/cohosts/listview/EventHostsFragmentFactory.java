/*
 * Builds an EventHostsFragment for each Intent it is given, passing the Intent's extras through
 * unchanged as the fragment's arguments; initialize does nothing.
 */
package com.facebook.events.cohosts.listview;

import app.livingroom.EventHostsFragment;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class EventHostsFragmentFactory implements FragmentFactory {
    @Override
    public final void initialize(Context context) {
    }

    public final Fragment createFragment(Intent intent) {
        // getExtras returns null when the Intent carries no extras, so the fragment then gets null
        // arguments.
        Bundle bundle = intent.getExtras();
        Fragment fragment = new EventHostsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
