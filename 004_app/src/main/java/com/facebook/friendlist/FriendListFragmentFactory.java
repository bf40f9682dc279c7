/*
 * Makes the all-friends list fragment for an intent and passes on the intent's extras as its
 * arguments.
 */
package com.facebook.friendlist;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.AllFriendListContentFragment;
import app.livingroom.FragmentFactory;

/** Makes the friend list screen (target fragment 89), its arguments the intent's extras. */
public final class FriendListFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        AllFriendListContentFragment fragment = new AllFriendListContentFragment();
        // getExtras is null when the intent has no extras, so an empty Bundle stands in.
        fragment.setArguments(intent.getExtras() == null ? new Bundle() : intent.getExtras());
        return fragment;
    }
}
