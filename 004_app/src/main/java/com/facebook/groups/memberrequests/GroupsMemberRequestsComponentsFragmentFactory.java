/*
 * Builds the fragment for the member request queue from an Intent, and logs a queue visit before
 * it does so. initialize must run before createFragment. The extra
 * "show_no_tab_member_request_list" picks the no-tab fragment or the tabbed one, and in both cases
 * the intent's extras become the fragment's arguments.
 */
package com.facebook.groups.memberrequests;

import app.livingroom.AnalyticsEvent5;
import app.livingroom.FunnelLogger;
import app.livingroom.FragmentFactory;
import app.livingroom.MemberRequestsFragment;
import app.livingroom.MemberRequestsNoTabFragment;
import app.livingroom.ServiceLocator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.funnellogger.FunnelLoggerImpl;

public class GroupsMemberRequestsComponentsFragmentFactory implements FragmentFactory {
    public FunnelLogger mFunnelLogger;

    /**
     * initialize must run first, since mFunnelLogger is used here without a null check.
     */
    public final Fragment createFragment(Intent intent) {
        // When the source extra is "notification", the visit is logged twice: once here without a
        // tag, and once below with the tag, which is always logged.
        if ("notification".equals(intent.getStringExtra("source"))) {
            this.mFunnelLogger.logEvent(AnalyticsEvent5.MEMBER_REQUEST_QUEUE_VISIT);
        }
        this.mFunnelLogger.logEventWithTag(AnalyticsEvent5.MEMBER_REQUEST_QUEUE_VISIT, null, "member_request_queue_visit");
        Fragment memberRequestsNoTabFragment;
        Bundle extras;
        // The extra defaults to false, so an intent without it gets MemberRequestsFragment.
        if (intent.getBooleanExtra("show_no_tab_member_request_list", false)) {
            memberRequestsNoTabFragment = new MemberRequestsNoTabFragment();
            extras = intent.getExtras();
            if (extras != null) {
                extras.putBoolean("show_no_tab_member_request_list", true);
            }
            memberRequestsNoTabFragment.A1M(extras);
            return memberRequestsNoTabFragment;
        }
        memberRequestsNoTabFragment = new MemberRequestsFragment();
        memberRequestsNoTabFragment.A1M(intent.getExtras());
        return memberRequestsNoTabFragment;
    }

    @Override

    public final void initialize(Context context) {
        // The logger comes from the ServiceLocator tied to this Context.
        this.mFunnelLogger = FunnelLoggerImpl.getInstance(ServiceLocator.get(context));
    }
}
