/*
 * Hosts the composer screen. It builds the views, keeps the shared model in ComposerService in
 * step with the places panel, and ends the host activity with a result. onCreate must run first,
 * because it creates the injector scope and provider that every later service lookup uses.
 * onCreateView wires the bottom bar, action row, places panel, optional banner and media preview,
 * and seeds selectedPlacements from the panel; onActivityResult refreshes both when a matching
 * result comes back. Field updates copy the model through BizComposerModelBuilder and store a new
 * BizComposerModel rather than editing the old one.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.pages.app.composer.config.BizComposerConfiguration;
import com.facebook.pages.app.composer.model.BizComposerPageData;
import com.facebook.pages.app.composer.system.BizComposerModel;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Passes itself to the bottom bar, the places panel and the action-row binding as their callback
 * target.
 */
public final class BizComposerFragment extends BaseFragment implements ComposerActionListener {
	public static final String __redex_internal_original_name = "com.facebook.pages.app.composer.activity.edit.BizComposerFragment";

	public ScopeSnapshot injector;
	public APAProviderShape0S0000000 shapeProvider;

	/**
	 * When true, showDiscardDialog returns at once, with no dialog and no finish.
	 */
	public boolean discardDialogShown;

	public View rootView;
	public ViewGroup container;

	public ComposerBottomBarController bottomBarController;
	public PlacesPanelController placesPanel;
	/**
	 * Created once per fragment, so onPause removes the same instance that onResume added; a fresh
	 * instance would not match on removal.
	 */
	private final ComposerEventListener eventListener = new ComposerEventListener(this);

	public PageSelectionController pageSelector;

	/**
	 * Hides the form, may route the app to its post tab, clears the shared session and finishes
	 * the host with RESULT_OK. isClickPost selects the tab switch, which is skipped when there is
	 * no model or the configuration type does not match. If the context is null, the method
	 * returns before clearing the session or finishing the activity.
	 */
	public static void finishWithResult(BizComposerFragment bizComposerFragment, boolean isClickPost) {
		bizComposerFragment.container.setVisibility(View.GONE);
		if (isClickPost) {
			ScopeSnapshot scope = bizComposerFragment.injector;
			BizComposerModel model = ((ComposerService) ServiceLocator.getService(6, 17712, scope)).model;
			if (model != null) {
				BizComposerConfiguration configuration = model.configuration;
				// The expected type depends on MODE. When its intValue is 1 the expression is 0
				// and the type must be "PMA"; any other value, for example 0, requires
				// "BIZ_COMPOSER".
				if (configuration != null && (1 - VisibilityState2.MODE.intValue() != 0 ? "BIZ_COMPOSER" : "PMA").equals(configuration.type)) {
					UriIntentResolver uriIntentResolver = (UriIntentResolver) ServiceLocator.getServiceForScope(17378, scope);
					Context context = bizComposerFragment.getContext();
					if (context == null) {
						return;
					}
					// Builds an internal deep link asking to switch to the POST tab; if the
					// resolver returns null, nothing is launched.
					Intent intentForUri = uriIntentResolver.getIntentForUri(context, StringFormatUtil.formatStrLocaleSafe("fb-biz-internal://switch_tab?tab_name=%s&destination=%s", "POST", null));
					if (intentForUri != null) {
						IntentLauncher.launch(intentForUri, context);
					}
				}
			}
		}
		// Setting sessionId and model to null ends the shared composer session, so later readers
		// of the service find no model.
		ComposerService composerService = (ComposerService) ServiceLocator.getService(6, 17712, bizComposerFragment.injector);
		composerService.sessionId = null;
		composerService.model = null;
		// RESULT_OK, unlike the RESULT_CANCELED used when discarding.
		bizComposerFragment.getHostActivity().setResult(Activity.RESULT_OK);
		bizComposerFragment.getHostActivity().finish();
	}

	/**
	 * Inflates the layout, wires each panel, then writes the places panel's current selection back
	 * into the shared model. It reads ComposerService.model without a null check, so the model
	 * must already be set when the view is created.
	 */
	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		View inflate = layoutInflater.inflate(2132213992, viewGroup, false);
		this.rootView = inflate;
		this.container = (ViewGroup) inflate.findViewById(2131296947);
		ScopeSnapshot scope = this.injector;
		BizComposerPageData pageData = ((ComposerService) ServiceLocator.getService(6, 17712, scope)).model.pageData;
		// Installs the page's viewer context, when the model carries one, before any of the
		// controllers below is created.
		if (pageData != null) {
			ViewerContext viewerContext = pageData.viewerContext;
			if (viewerContext != null) {
				((ViewerContextProvider2) ServiceLocator.getService(5, 41361, scope)).setViewerContext(viewerContext);
			}
		}
		this.bottomBarController = new ComposerBottomBarController(this.shapeProvider, this.rootView.findViewById(2131296949), (ComposerService) ServiceLocator.getService(6, 17712, this.injector), false, this);
		LithoView lithoView = (LithoView) this.rootView.findViewById(2131296925);
		// The action row is described by resource ids for its icon, title and subtitle, then bound
		// to its LithoView with this fragment as listener.
		ComposerActionConfigBuilder composerActionBuilder = new ComposerActionConfigBuilder();
		composerActionBuilder.leftIcon = 2131231499;
		composerActionBuilder.title = 2131821915;
		composerActionBuilder.subtitle = 2131821916;
		APAProviderShape0S0000000.bind(this, lithoView, new ComposerActionConfig(composerActionBuilder));
		lithoView = (LithoView) this.rootView.findViewById(2131296932);
		this.placesPanel = new PlacesPanelController((APAProviderShape0S0000000) ServiceLocator.getService(1, 26268, this.injector), lithoView, this, (ComposerService) ServiceLocator.getService(6, 17712, this.injector));
		ComposerService composerService = (ComposerService) ServiceLocator.getService(6, 17712, this.injector);
		PlacesPanelController placesPanelController = this.placesPanel;
		// Copies the panel's selected places into an immutable list and stores it as
		// selectedPlacements in a new model built from the current one; every other model field
		// carries over unchanged.
		ImmutableList.Builder builder = new ImmutableList.Builder();
		builder.addAll(placesPanelController.selectedPlaces);
		ImmutableList build = builder.build();
		BizComposerModelBuilder bizComposerModelBuilder = new BizComposerModelBuilder(composerService.model);
		bizComposerModelBuilder.selectedPlacements = build;
		FieldChecks.checkFieldNotNull(build, "selectedPlacements");
		composerService.model = new BizComposerModel(bizComposerModelBuilder);
		// The banner shows only when this gatekeeper is on; the same flag decides whether
		// cancelling asks for confirmation in showDiscardDialog.
		if (((GatekeeperStore) ServiceLocator.getService(8, 41425, this.injector)).isEnabled(281732674748924L)) {
			LithoView bannerView = (LithoView) this.rootView.findViewById(2131296926);
			new ComposerBannerView(bannerView);
			bannerView.setVisibility(View.VISIBLE);
		}
		LithoView mediaPreviewView = (LithoView) this.rootView.findViewById(2131296951);
		// Takes the owner key from the view's component context when it has a scope component,
		// then renders the model's selected media asynchronously.
		ComponentContext lithoContext = mediaPreviewView.A0K;
		ComponentModelBuilder componentModelBuilder = new ComponentModelBuilder();
		Component scopeComponent = lithoContext.scopeComponent;
		if (scopeComponent != null) {
			((Component) componentModelBuilder).ownerKey = scopeComponent.globalKey;
		}
		componentModelBuilder.selectedMedias = ((ComposerService) ServiceLocator.getService(6, 17712, this.injector)).model.selectedMedias;
		mediaPreviewView.setComponentAsync(componentModelBuilder);
		return this.rootView;
	}

	/**
	 * Acts only on result -1 (RESULT_OK) with request code 1102 and non-null data. The serialized
	 * extra replaces the panel's selection, the panel redraws, and selectedPlacements is rebuilt
	 * from it as in onCreateView. Any other result leaves both unchanged.
	 */
	@Override
	public final void onActivityResult(int i, int i2, Intent intent) {
		super.onActivityResult(i, i2, intent);
		if (i2 == -1 && i == 1102 && intent != null) {
			String extraKey = StringConstants5.getString(294);
			if (intent.getSerializableExtra(extraKey) != null) {
				// The extra must be a HashSet; any other Serializable type fails this cast.
				HashSet selectedPlaces = (HashSet) intent.getSerializableExtra(extraKey);
				PlacesPanelController panel = this.placesPanel;
				panel.selectedPlaces = selectedPlaces;
				PlacesPanelController.updateViews(panel);
				ComposerService composerService = (ComposerService) ServiceLocator.getService(6, 17712, this.injector);
				PlacesPanelController placesPanelController = this.placesPanel;
				ImmutableList.Builder builder = new ImmutableList.Builder();
				builder.addAll(placesPanelController.selectedPlaces);
				ImmutableList build = builder.build();
				BizComposerModelBuilder bizComposerModelBuilder = new BizComposerModelBuilder(composerService.model);
				bizComposerModelBuilder.selectedPlacements = build;
				FieldChecks.checkFieldNotNull(build, "selectedPlacements");
				composerService.model = new BizComposerModel(bizComposerModelBuilder);
			}
		}
	}

	/**
	 * Creates the injector and provider before super.onCreate. Every other method reads its
	 * services through this injector, so it must exist before the view is built.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		ServiceLocator serviceLocator = ServiceLocator.get(getContext());
		this.injector = new ScopeSnapshot(9, serviceLocator);
		this.shapeProvider = new APAProviderShape0S0000000(serviceLocator, 1725);
		super.onCreate(bundle);
	}

	/**
	 * With the gatekeeper on and a context present, asks for confirmation, and the positive button
	 * runs DiscardDialogClickListener2. With the gatekeeper off, it finishes with RESULT_CANCELED
	 * at once and leaves the model as it is. With the gatekeeper on and a null context, it does
	 * nothing.
	 */
	public final void showDiscardDialog() {
		if (!this.discardDialogShown) {
			if (((GatekeeperStore) ServiceLocator.getService(8, 41425, this.injector)).isEnabled(281732674748924L)) {
				Context context = getContext();
				if (context != null) {
					AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder2(context);
					alertDialogBuilder.setTitle(2131821925);
					alertDialogBuilder.setPositiveButton(2131821927, new DiscardDialogClickListener2(this));
					alertDialogBuilder.setNegativeButton(2131821926, new DiscardCancelListener());
					alertDialogBuilder.show();
					return;
				}
				return;
			}
			getHostActivity().setResult(Activity.RESULT_CANCELED);
			getHostActivity().finish();
		}
	}

	/**
	 * Cancelling always goes through the discard path, so the gatekeeper decides between a dialog
	 * and an immediate finish.
	 */
	public final void onCancelRequested() {
		showDiscardDialog();
	}

	/**
	 * Ignored here; picking a page changes no state in this fragment.
	 */
	public final void onPageSelected(String str) {
	}

	public final void onPlacesCleared() {
	}

	/**
	 * Unregisters the listener instance added in onResume, so composer events stop reaching the
	 * fragment while it is paused.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		((ComposerEventBus) ServiceLocator.getService(3, 16402, this.injector)).removeListener(this.eventListener);
	}

	/**
	 * Redraws the post button on each resume so its enabled state matches the current model. It
	 * then refreshes the bottom bar and registers for composer events.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		LithoView lithoView = (LithoView) this.rootView.findViewById(2131296946);
		ComponentContext lithoContext = lithoView.A0K;
		ComponentModelBuilderAlt componentModelBuilderAlt = new ComponentModelBuilderAlt();
		Component scopeComponent = lithoContext.scopeComponent;
		if (scopeComponent != null) {
			((Component) componentModelBuilderAlt).ownerKey = scopeComponent.globalKey;
		}
		componentModelBuilderAlt.titleResId = 2131821947;
		// For example, one placement, no media and text "hi" gives enabled; one placement, no
		// media and empty or null text gives disabled; no placements is always disabled.
		ComposerService composerService = (ComposerService) ServiceLocator.getService(6, 17712, this.injector);
		// Enabled once a placement is chosen and there is media or non-empty text
		componentModelBuilderAlt.enabled = !composerService.model.selectedPlacements.isEmpty()
				&& (!composerService.model.selectedMedias.isEmpty() || composerService.model.getTextWithEntities().getText() != null && !composerService.model.getTextWithEntities().getText().isEmpty());
		componentModelBuilderAlt.listener = new PlacesSelectionListener(this);
		lithoView.setComponentAsync(componentModelBuilderAlt);
		ComposerBottomBarController bottomBarController2 = this.bottomBarController;
		// bottomBarController stays null until onCreateView has run.
		if (bottomBarController2 != null) {
			bottomBarController2.refresh();
		}
		((ComposerEventBus) ServiceLocator.getService(3, 16402, this.injector)).addListener(this.eventListener);
	}
}
