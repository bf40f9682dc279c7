package com.facebook.groups.creation;

import app.livingroom.FragmentFactory;
import app.livingroom.GroupsCreationMemberPickerFragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the group creation member picker with the intent's extras as its arguments.
 */
public final class GroupsModernCreationMemberPickerFragmentFactory implements FragmentFactory {
    @Override
    public final Fragment createFragment(Intent intent) {
        GroupsCreationMemberPickerFragment fragment = new GroupsCreationMemberPickerFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }
}
