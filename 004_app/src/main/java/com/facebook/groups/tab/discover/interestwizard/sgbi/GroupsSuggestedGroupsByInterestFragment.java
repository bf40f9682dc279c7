/*
 * Shows the suggested-groups-by-interest screen: it sets up the host's title bar, lets a
 * FriendListDataController create the view surface, and starts the data load from the fragment
 * arguments. onFragmentCreate assigns surfaceBinder, the logger and the subscription holder from
 * the ServiceLocator, and onCreateView dereferences surfaceBinder, so creation must run first. The
 * page source and category ids go into SgbiProps, which the binder loads under a logging
 * configuration named after this fragment. onPause clears the shared holder's performance marker
 * and active id.
 */
package com.facebook.groups.tab.discover.interestwizard.sgbi;

import app.livingroom.AnalyticsEvent5;
import app.livingroom.BaseFragment;
import app.livingroom.ComponentContext2;
import app.livingroom.PropsBase;
import app.livingroom.FriendListDataController;
import app.livingroom.InterestWizardLogger;
import app.livingroom.PerformanceMarker;
import app.livingroom.Refreshable3;
import app.livingroom.ServiceLocator;
import app.livingroom.SgbiContentRenderer;
import app.livingroom.SgbiProps;
import app.livingroom.SgbiPropsBuilder;
import app.livingroom.SgbiTitleBarListener;
import app.livingroom.SubscriptionHolder;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;
import java.util.Set;

/**
 * Fragment for showing Suggested Groups By Interest (SGBI).
 */
public final class GroupsSuggestedGroupsByInterestFragment extends BaseFragment implements Refreshable3 {

	public FriendListDataController surfaceBinder;
	public InterestWizardLogger interestWizardLogger;
	public SubscriptionHolder subscriptionHolder;
	public String sgbiPageSource;

	@Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

		// The title bar is set up only when the host exposes a TitleBarController; without one,
		// the surface is still created.
		TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
		if (titleBarController != null) {
			titleBarController.setShowTitleBar(true);
			titleBarController.setTitle(2131826581);
		      TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
		      builder.title = ((Fragment) this).A0n().getString(2131825882);
		      titleBarController.setButtonSpec(builder.build());
			// Taps on the toolbar button go to an SgbiTitleBarListener that holds this fragment.
			titleBarController.setOnToolbarButtonListener(new SgbiTitleBarListener(this));
		}

		return surfaceBinder.createSurface(new SgbiContentRenderer(this));
    }

	@Override
	public final void onFragmentCreate(Bundle savedInstanceState) {

		// All three collaborators come from the context's ServiceLocator and are assigned before
		// the rest of this method uses them.
		final ServiceLocator injector = ServiceLocator.get(getContext());
		this.surfaceBinder = FriendListDataController.get(injector);
		this.interestWizardLogger = InterestWizardLogger.create(injector);
		this.subscriptionHolder = SubscriptionHolder.get(injector);

		super.onFragmentCreate(savedInstanceState);
		// The result-show action is logged on every create, whether or not arguments are present.
		interestWizardLogger.eventLogger.logAction(AnalyticsEvent5.INTEREST_WIZARD, "interest_wizard_result_show");

		final Bundle args = ((Fragment) this).A0H;
		// Without an arguments bundle, no props are built, no load starts and sgbiPageSource stays
		// null.
		if (args != null) {
			sgbiPageSource = args.getString("sgbi_page_source");
	        final FriendListDataController binder = surfaceBinder;
	        final Context context = getContext();
	        final SgbiPropsBuilder propsBuilder = SgbiProps.newBuilder(new ComponentContext2(context));
	        final String pageSource = sgbiPageSource;
	        propsBuilder.props.pageSource = pageSource;
	        // Marks required prop index 0 as set right after the page source is assigned; the
	        // check below expects 1 required prop.
	        propsBuilder.requiredProps.set(0);
	        // Bundle.getStringArrayList returns null when the key is absent, and that value is
	        // passed into the props unchanged.
	        final ArrayList<String> categoryIds = ((Fragment) this).A0H
	                .getStringArrayList("suggestion_result_category_ids");
	        propsBuilder.props.categoryIds = categoryIds;
	        // Fails if any of the required props has not been set.
	        PropsBase.checkRequiredProps(1, propsBuilder.requiredProps, propsBuilder.requiredPropNames);
	        final LoggingConfiguration configuration = LoggingConfiguration.create("GroupsSuggestedGroupsByInterestFragment").build();
	        binder.load(this, propsBuilder.props, configuration);
		}
	}

	@Override
	public final String getAnalyticsName() {
		return "groups_discovery_interest_wizard_result";
	}

	@Override
	public final void onPause() {
		final SubscriptionHolder holder = subscriptionHolder;
		// Locking the holder makes the marker reset and the set update happen as one step for
		// other code that locks the same holder.
		synchronized (holder) {
			final PerformanceMarker marker = holder.marker;
			if (marker != null) {
				marker.cancel();
			}
			holder.marker = null;
			final Set activeIds = holder.activeIds;
			// Only the id 1 is removed from the active set.
			final Integer[] ids = new Integer[1];
			ids[0] = 1;
			for (int i = 0; i < 1; i++) {
				activeIds.remove(ids[i]);
			}
		}
		super.onPause();
	}

}
