/*
 * Reactors list on a permalink page that sets the title bar text once its view exists. onCreate
 * builds a TitleHelper from the ServiceLocator. onViewCreated takes the title from
 * profileListParams, falls back to a string resource, and sets it on the bar if the supplier
 * yields one. getExtraParams passes along the feedback id from the arguments.
 */
package com.facebook.feedback.reactorslist;

import app.livingroom.PopoverContent;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBar;
import app.livingroom.TitleHelper;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.ufiservices.flyout.params.ProfileListParams;
import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Map;

public class PermalinkReactorsListFragment extends TabbedReactorsListFragment
        implements PopoverContent, CallerContextable {

    public final static CallerContext callerContext = CallerContext.A07(
            PermalinkReactorsListFragment.class,
            "permalink_reactors_list");

    public TitleHelper titleHelper;

    @Override
    public final String getListTag() {
        return "permalink_reactors_list";
    }

    @Override
    public final Map getExtraParams() {
        Map map = new HashMap();
        if (getArguments() != null) {
            ProfileListParams params = getArguments().getParcelable("profileListParams");
            if (params != null) {
                // Params with a null feedbackId still put a null value under "feedback_id".
                // HashMap accepts it, and only missing arguments or missing params give an empty
                // map.
                map.put("feedback_id", params.feedbackId);
            }
        }
        return map;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(getContext());
        titleHelper = new TitleHelper(locator);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // profileListParams comes from the parent class and is dereferenced here, so it must be
        // non-null by the time onViewCreated runs.
        String quickReactionTitle = profileListParams.title;
        if (quickReactionTitle == null) {
            quickReactionTitle = getString(2131832172);
        }
        TitleHelper titleHelpers = titleHelper;
        // The supplier is checked once for null and then called a second time to set the title, so
        // no title is set when it yields null.
        TitleBar titleBar = (TitleBar) ((Supplier) titleHelpers.titleBarSupplier).get();
        if (titleBar != null) {
            ((TitleBar) ((Supplier) titleHelpers.titleBarSupplier).get()).setTitle(quickReactionTitle);
        }
    }
}
