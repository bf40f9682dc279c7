/*
 * Fragment for the interest wizard picker, driven by a WizardStateHolder presenter. A22 creates
 * the services and logs the show event. It then builds the presenter with the preselected category
 * id and starts the data fetch load with a picker state carrying that id. onCreateView disables
 * the title-bar button and builds the list view from the same DataFetchHelper. Back presses
 * compare the current selection with the initial keys and either discard the presenter or ask for
 * confirmation. onPause clears pending state on the selection store, and A16 destroys the
 * presenter.
 */
package com.facebook.groups.tab.discover.interestwizard;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AlertDialogBuilder3;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.BackPressHandler2;
import app.livingroom.BaseFragment;
import app.livingroom.CategoryState;
import app.livingroom.CategorySelectionController;
import app.livingroom.DataFetchHelper;
import app.livingroom.InterestWizardLogger;
import app.livingroom.PerformanceMarker;
import app.livingroom.PickerRowRenderer;
import app.livingroom.Refreshable3;
import app.livingroom.SectionPropsProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.InterestWizardNextListener;
import app.livingroom.TitleBarController;
import app.livingroom.CancelListener2;
import app.livingroom.WizardConfirmListener;
import app.livingroom.WizardPickerState;
import app.livingroom.WizardPickerStateHolder;
import app.livingroom.WizardStateHolder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.Set;

public final class GroupsInterestWizardPickerFragment extends BaseFragment implements BackPressHandler2, Refreshable3 {
	/**
	 * Assigned in A22; onCreateView, onBackPressed and A16 all use it directly.
	 */
	public WizardStateHolder presenter;
	public Handler mainHandler;
	public APAProviderShape0S0000000 providerFactory;

	public InterestWizardLogger logger;
	public SectionPropsProvider selectionStore;

	/**
	 * Cached by configureTitleBar on first lookup. It stays null while the host exposes no
	 * TitleBarController, and the lookup is retried on each call.
	 */
	private TitleBarController titleBar;

	@Override
	public final String getAnalyticsName() {
		return "groups_discovery_interest_wizard_picker";
	}

	/**
	 * Looks up the title bar once, then sets the title, the back button and a single button whose
	 * enabled state is isEnabled, with a listener bound to this fragment. If no controller is
	 * found, nothing changes. onCreateView passes false, so the button starts disabled.
	 */
	public static void configureTitleBar(GroupsInterestWizardPickerFragment hostFragment, boolean isEnabled) {
		if (hostFragment.titleBar == null) {
			hostFragment.titleBar = (TitleBarController) hostFragment.findInterface(TitleBarController.class);
		}

		TitleBarController titleBarController = hostFragment.titleBar;
		if (titleBarController != null) {
			titleBarController.setTitle(2131826461);
			hostFragment.titleBar.setHasBackButton(true);

			TitleBarController titleBarController2 = hostFragment.titleBar;
			TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.newBuilder();
			titleBarButtonSpecBuilder.title = hostFragment.A0n().getString(2131826459);
			titleBarButtonSpecBuilder.enabled = isEnabled;

			titleBarController2.setButtonSpec(titleBarButtonSpecBuilder.build());
			hostFragment.titleBar.setOnToolbarButtonListener(new InterestWizardNextListener(hostFragment));
		}
	}

	/**
	 * A change means the current selected keys differ from the initial ones; with no category
	 * state there is no change. Example: initial {a} and selected {a, b} shows the dialog and
	 * returns true, while selected {a} discards the presenter and returns false.
	 */
	@Override
	public final boolean onBackPressed() {
		WizardStateHolder presenter = this.presenter;

		CategoryState categoryState = presenter.categoryState;
		boolean hasChanges = false;
		if (categoryState != null) {
			boolean differ = !categoryState.selectedMap.keySet().equals(presenter.initialSelectionKeys);
			hasChanges = differ;
		}

		if (!hasChanges) {
			this.presenter.discard();
			return false;
		}

		// The positive button gets a WizardConfirmListener holding this fragment, and the negative
		// one gets a CancelListener2. The presenter is not discarded on this path.
		AlertDialogBuilder2 dialog = new AlertDialogBuilder3(this.getContext());
		dialog.setTitle(2131826456);
		dialog.setMessage(2131826455);
		dialog.setPositiveButton(2131823568, new WizardConfirmListener(this));
		dialog.setNegativeButton(2131823564, new CancelListener2());
		dialog.create().show();

		return true;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view comes from the same DataFetchHelper service that A22 started loading with. Its
		// rows share the presenter with the selection controller.
		configureTitleBar(this, false);

		WizardStateHolder presenter = this.presenter;
		CategorySelectionController categorySelectionController = new CategorySelectionController(presenter);

		return ((DataFetchHelper) ServiceLocator.getService(7, 41473, presenter.scope)).createView(new PickerRowRenderer(presenter, categorySelectionController));
	}

	@Override
	public final void A16() {
		// The presenter is destroyed before the base class runs its own A16.
		this.presenter.destroy();

		super.A16();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 1001 together with result code 1002 finishes the host activity; any
		// other result is ignored.
		if (requestCode == 1001 && resultCode == 1002) {
			this.A0t().finish();
		}
	}

	@Override
	public final void A22(Bundle savedInstanceState) {
		// The provider factory, logger and selection store are created before super.A22 runs, and
		// the show event is logged after it.
		ServiceLocator glf = ServiceLocator.get(this.getContext());
		this.providerFactory = new APAProviderShape0S0000000(glf, 900);
		this.logger = InterestWizardLogger.create(glf);
		this.selectionStore = SectionPropsProvider.create(glf);

		super.A22(savedInstanceState);

		this.logger.eventLogger.logEvent(
				AnalyticsEvent5.WIZARD_PICKER_SHOW,
				"interest_wizard_picker_show");

		APAProviderShape0S0000000 runtimeServices = this.providerFactory;
		// The preselected id read here is passed to the presenter. It is later copied from the
		// presenter into the picker state's categoryId before load is called.
		String preselectCategoryId = this.A0H.getString("preselect_category_id");

		WizardStateHolder presenter;
		try {
			presenter = new WizardStateHolder(runtimeServices, this, preselectCategoryId);
		} catch (Throwable e) {
			throw e;
		}

		this.presenter = presenter;

		WizardStateHolder presenter2 = this.presenter;
		DataFetchHelper dataFetchHelper = (DataFetchHelper) ServiceLocator.getService(7, 41473, presenter2.scope);

		BaseFragment hostFragment = presenter2.hostFragment;
		Context context = hostFragment.getContext();
		WizardPickerStateHolder pickerStateHolder = WizardPickerState.create(context);

		String preselectCategoryId2 = presenter2.preselectCategoryId;
		WizardPickerState pickerState = pickerStateHolder.state;
		pickerState.categoryId = preselectCategoryId2;

		// The fetch is loaded with the host fragment, the picker state, a null third argument and
		// a logging configuration named after this fragment.
		LoggingConfiguration loggingConfiguration = LoggingConfiguration.A00("GroupsInterestWizardPickerFragment").A00();

		dataFetchHelper.load(hostFragment, pickerState, null, loggingConfiguration);

		// The fragment and handler are assigned only after load has been started, so they are null
		// until this point.
		this.presenter.fragment = this;
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public final void onPause() {
		SectionPropsProvider selectionStore = this.selectionStore;
		// Runs under the store's lock, so the marker cancel and the id removal happen as one step
		// for any other code synchronized on the same store.
		synchronized (selectionStore) {
			PerformanceMarker performanceMarker = selectionStore.marker;
			if (performanceMarker != null) {
				performanceMarker.cancel();
			}

			// Removes the boxed integer 1 from the pending ids. For example {1, 3} becomes {3},
			// and a set without 1 is left unchanged.
			Set pendingIds = selectionStore.pendingIds;
			Integer[] toRemove = new Integer[1];
			toRemove[0] = 1;

			for (int i = 0; i < 1; i++) {
				pendingIds.remove(toRemove[i]);
			}
		}

		super.onPause();
	}
}
