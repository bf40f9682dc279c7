/*
 * Hosts the events campaign screen: it starts a performance marker before creation, sets the
 * layout, title and back button, then puts an EventsCampaignInfiniteScrollFragment into a
 * container, built from the launching intent's extras.
 */
package com.facebook.events.campaign.activity;

import app.livingroom.ActionBarContainer;
import app.livingroom.EventsCampaignBackClickListener;
import app.livingroom.EventsCampaignInfiniteScrollFragment;
import app.livingroom.PerfLoggerProvider2;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.quicklog.QuickPerformanceLogger;

public class EventsCampaignActivity extends FbFragmentActivity {
    public QuickPerformanceLogger performanceLogger;

    @Override
    public final void onPreActivityCreate(Bundle bundle) {
        super.onPreActivityCreate(bundle);
        this.performanceLogger = PerfLoggerProvider2.getPerformanceLogger(ServiceLocator.get(this));
        // The marker starts in onPreActivityCreate, so the timing covers onActivityCreate as well.
        this.performanceLogger.markerStart(393255);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132214353);
        SmsRetrieverStarter.start(this);
        ActionBarContainer actionBarContainer = (ActionBarContainer) findViewById(2131304626);
        // A fixed title is set first and is replaced only when the intent carries a "title" extra.
        actionBarContainer.setTitle(2131824207);
        if (getIntent().hasExtra("title")) {
            actionBarContainer.setTitle(getIntent().getStringExtra("title"));
        }
        actionBarContainer.setBackButtonListener(new EventsCampaignBackClickListener(this));
        FragmentTransaction transaction = BJ3().A0g();
        Bundle extras = getIntent().getExtras();
        Fragment fragment = new EventsCampaignInfiniteScrollFragment();
        // The child fragment gets every extra of the launching intent through A1M, not only the
        // ones this activity reads.
        fragment.A1M(extras);
        transaction.A09(2131298527, fragment);
        transaction.A03();
    }
}
