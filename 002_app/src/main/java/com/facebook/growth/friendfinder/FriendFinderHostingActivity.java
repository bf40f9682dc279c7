package com.facebook.growth.friendfinder;

import android.os.Bundle;

import app.livingroom.AddFriendsFragment;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts the add-friends step of the friend finder; the fragment finishes it with RESULT_OK once
 * the user is done. The intent's ci_flow extra, when given, is handed to the fragment.
 */
public class FriendFinderHostingActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        if (savedInstanceState == null) {
            AddFriendsFragment fragment = new AddFriendsFragment();
            // Without a ci_flow extra the fragment gets no arguments and runs the UNKNOWN flow.
            if (getIntent().getSerializableExtra("ci_flow") != null) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("ci_flow", getIntent().getSerializableExtra("ci_flow"));
                fragment.setArguments(arguments);
            }
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
