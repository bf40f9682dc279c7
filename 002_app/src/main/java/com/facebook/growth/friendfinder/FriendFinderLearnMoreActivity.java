package com.facebook.growth.friendfinder;

import android.os.Bundle;

import app.livingroom.AnalyticsHelper;
import app.livingroom.DonationLinkHandler;
import app.livingroom.LearnMoreBackClickListener;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * Explains how finding friends uses the phone's contacts; the back button leaves like the back key.
 */
public class FriendFinderLearnMoreActivity extends FbFragmentActivity {
    public AnalyticsHelper analyticsSession;
    /** Opens the pages the screen's links lead to. */
    public DonationLinkHandler uriLauncher;
    /** Either one shows the screen's links plain, in the theme's link color with no underline. */
    public boolean plainLinkStyle;
    public boolean plainLinkStyleForced;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this);
        this.analyticsSession = AnalyticsHelper.get(injector);
        this.uriLauncher = DonationLinkHandler.getInstance(injector);
        setContentView(R.layout.friend_finder_learn_more_activity);
        lookupView(R.id.friend_finder_learn_more_back).setOnClickListener(new LearnMoreBackClickListener(this));
    }
}
