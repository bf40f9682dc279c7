package com.facebook.growth.friendfinder;

import android.os.Bundle;

import app.livingroom.LearnMoreBackClickListener;
import app.livingroom.R;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Explains how finding friends uses the phone's contacts; the back button leaves like the back key.
 */
public class FriendFinderLearnMoreActivity extends FbFragmentActivity {
    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.friend_finder_learn_more_activity);
        lookupView(R.id.friend_finder_learn_more_back).setOnClickListener(new LearnMoreBackClickListener(this));
    }
}
