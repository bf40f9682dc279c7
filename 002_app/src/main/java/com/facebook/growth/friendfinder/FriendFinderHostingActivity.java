package com.facebook.growth.friendfinder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.livingroom.AddFriendsFragment;

import com.facebook.base.activity.FragmentChromeHostActivity;

/**
 * Hosts the add-friends step of the friend finder under the app's title bar, which takes the
 * fragment's title and its done button; the fragment finishes it with RESULT_OK once the user is
 * done. The intent's ci_flow extra, when given, is handed to the fragment.
 */
public class FriendFinderHostingActivity extends FragmentChromeHostActivity {
    @Override
    protected final Fragment createFragment() {
        AddFriendsFragment fragment = new AddFriendsFragment();
        // Without a ci_flow extra the fragment gets no arguments and runs the UNKNOWN flow.
        if (getIntent().getSerializableExtra("ci_flow") != null) {
            Bundle arguments = new Bundle();
            arguments.putSerializable("ci_flow", getIntent().getSerializableExtra("ci_flow"));
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
