/*
 * A popover that shows a user profile fragment inside its container layout and logs an open action
 * on each resume and a close action in A16 to the contextual-profile funnel. The funnel logger is
 * assigned only in A1J, so the logging calls depend on A1J having run first. The profile fragment
 * either comes from the public field and is put into the container, or, when that field is null,
 * is looked up by the same tag.
 */
package com.facebook.feedback.comments.contextualprofiles;

import app.livingroom.R;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.FunnelLogger;
import app.livingroom.PopoverCallbacks;
import app.livingroom.PopoverContent;
import app.livingroom.PopoverDelegate;
import app.livingroom.Refreshable3;
import app.livingroom.ServiceLocator;
import app.livingroom.UserProfileFragment;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.widget.popover.PopoverFragment;

import java.util.HashMap;
import java.util.Map;

public class ContextualProfilesCommentsPopoverFragment extends PopoverFragment implements Refreshable3, PopoverContent {
    /**
     * Public, with no null check in onResume or A16 before use.
     */
    public FunnelLogger funnelLogger;
    /**
     * When set before A1J runs, it goes into the popover container; when null, A1J fills it from
     * the tag lookup.
     */
    public UserProfileFragment userProfileFragment;
    /**
     * Restored from the "PROFILE_ID" key of the saved state, with an empty string when the key is
     * absent.
     */
    private String mProfileId;

    @Override
    public final String getFunnelName() {
        return "contextual_profile";
    }

    public final Map getExtraParams() {
        // A new empty map on every call, so no extra parameters are added to the funnel.
        return new HashMap();
    }

    public final int getLayoutResId() {
        return R.layout.contextual_profiles_comments_popover_container;
    }

    public final PopoverCallbacks createPopoverController() {
        // A new delegate wrapping this fragment is built on each call.
        return new PopoverDelegate(this);
    }

    @Override
    public final void A1K(Bundle savedInstanceState) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the popover logs another open action.
        this.funnelLogger.logAction(AnalyticsEvent5.CONTEXTUAL_PROFILE_FUNNEL, "contextual_profile_open");
    }

    @Override
    public final void A16() {
        // The superclass work runs before the close action is logged.
        super.A16();
        this.funnelLogger.logAction(AnalyticsEvent5.CONTEXTUAL_PROFILE_FUNNEL, "contextual_profile_close");
    }

    @Override
    public final void A1J(Bundle savedInstanceState) {
        super.A1J(savedInstanceState);
        // Assigned before anything else in this method, because onResume and A16 use it.
        this.funnelLogger = FunnelLoggerImpl.getInstance(ServiceLocator.get(getContext()));
        A0i = true;
        // On a first creation there is no saved state, so the profile id keeps its current value.
        if (savedInstanceState != null) {
            this.mProfileId = savedInstanceState.getString("PROFILE_ID", "");
        }
        if (this.userProfileFragment != null) {
            // The tag given here is the one used by the lookup below, so a later pass can find
            // this fragment again.
            FragmentTransaction transaction = Atm().A0g();
            transaction.A0B(R.id.contextual_profiles_comments_popover_container, this.userProfileFragment, "USER_PROFILE_FROM_COMMENTS");
            transaction.A03();
            // Returning here means the tag lookup runs only when no fragment was supplied.
            return;
        }
        if (this.userProfileFragment == null) {
            // With no supplied fragment, the one stored earlier under the same tag is looked up
            // rather than a new one being added.
            this.userProfileFragment = (UserProfileFragment) Atm().A0e("USER_PROFILE_FROM_COMMENTS");
        }
    }
}
