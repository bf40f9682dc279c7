/*
 * Builds the reactors list screen for an incoming intent. initialize does nothing. Each
 * createFragment call makes a new PermalinkReactorsListFragment and gives it the arguments that
 * FragmentArgs.fromIntent derives from that intent.
 */
package com.facebook.feed.activity;

import app.livingroom.FragmentArgs;
import app.livingroom.FragmentFactory;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.feedback.reactorslist.PermalinkReactorsListFragment;

public class ReactorsListFragmentFactory implements FragmentFactory {
    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final Fragment createFragment(Intent intent) {
        Fragment livingRoomReactionsListFragment = new PermalinkReactorsListFragment();
        livingRoomReactionsListFragment.setArguments(FragmentArgs.fromIntent(intent));
        return livingRoomReactionsListFragment;
    }
}
