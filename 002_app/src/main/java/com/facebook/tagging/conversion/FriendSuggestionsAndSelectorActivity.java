/*
 * Builds the launch intent with the config under "friend_selector_config". On creation it wires
 * the title bar's buttons to listeners that hold this activity. It then puts a
 * FriendSuggestionsAndSelectorFragment in the content container and passes it the same config as
 * its argument.
 */
package com.facebook.tagging.conversion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.livingroom.BackClickListener2;
import app.livingroom.DoneClickListener;
import app.livingroom.FriendSuggestionsAndSelectorFragment;
import app.livingroom.R;
import app.livingroom.TitleBarView;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Hosts the friend selector under the app's title bar: the config comes in the intent, the title
 * bar's back button leaves like the back key, and its action button finishes the selection.
 */
public class FriendSuggestionsAndSelectorActivity extends FbFragmentActivity {
    public FriendSuggestionsAndSelectorFragment fragment;

    /**
     * Start the activity through this intent, so that the config is under the key onActivityCreate
     * reads.
     */
    public static Intent A00(Context context, FriendSelectorConfig config) {
        Intent intent = new Intent(context, FriendSuggestionsAndSelectorActivity.class);
        intent.putExtra("friend_selector_config", config);
        return intent;
    }

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.fragment_chrome_host_activity);
        TitleBarView titleBar = (TitleBarView) findViewById(R.id.titlebar);
        titleBar.setBackButtonListener(new BackClickListener2(this));
        titleBar.setActionButtonOnClickListener(new DoneClickListener(this));
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the earlier fragment, so that
        // fragment is reused instead of a second one being added.
        this.fragment = (FriendSuggestionsAndSelectorFragment) fragmentManager.findFragmentById(R.id.fragment_chrome_container);
        if (this.fragment == null) {
            this.fragment = new FriendSuggestionsAndSelectorFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("friend_selector_config", getIntent().getParcelableExtra("friend_selector_config"));
            this.fragment.setArguments(arguments);
            fragmentManager.beginTransaction().add(R.id.fragment_chrome_container, this.fragment).commit();
        }
        // Set outside the null check, so a restored fragment also gets the title bar of the layout
        // that was just inflated.
        this.fragment.titleBar = titleBar;
    }
}
