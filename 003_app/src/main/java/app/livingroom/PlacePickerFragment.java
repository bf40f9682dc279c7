/*
 * Runs a place picker screen: text typed in the search box and location fixes both become
 * LocationRequest searches through SearchStateManager, results come back through onResultsLoaded
 * into resultsView, and a header banner or a nux banner explains where the list is anchored. Most
 * collaborators are fetched from ServiceLocator with the injector built in onFragmentCreate, and
 * the configuration, placePickerController and resultsView set there are used by the other
 * methods. updateViewState reconciles the footer, the empty state and the analytics session after
 * each data or location change. Picking a place goes through PlacePickerRouter, which either
 * finishes the activity with a result intent or starts a follow-up activity whose result returns
 * to onActivityResult. searchQuery, searchMode, pickerMode and the router's previousLocation and
 * implicitLocation are the state shared across these paths.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.enums.GraphQLCheckinPlaceResultsContext;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.katana.model.GeoRegion;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.litho.LithoView;
import com.facebook.places.checkin.analytics.PlacePickerSessionData;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.facebook.places.create.home.HomeActivityLoggerData;
import com.facebook.places.create.home.HomeCreationActivity;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tagging.conversion.FriendSelectorConfig;
import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Acts as its own TextWatcher, results event listener and search results listener, so the
 * callbacks below are called by the search box, the results view and SearchStateManager rather
 * than by this class. The text watcher is attached in onResume and removed in onPause, so text
 * changes made while the fragment is not resumed start no search.
 */
public final class PlacePickerFragment extends BaseFragment implements SearchResultsListener, TextWatcher, PlacePickerEventListener, PickerLifecycleListener, PermalinkActions, CallerContextable {
   public static final Class classRef;
   public static final String __redex_internal_original_name = "com.facebook.places.checkin.PlacePickerFragment";
   /**
    * Holds the location state and the crowdsourcing edit state; created in onFragmentCreate and
    * used by almost every method after that.
    */
   public PlacePickerController placePickerController;
   /**
    * Read from the activity intent extra "place_picker_configuration" in onFragmentCreate;
    * checkNotNull there makes a missing extra fail at once.
    */
   public PlacePickerConfiguration configuration;
   /**
    * Passed to every ServiceLocator.getService call, so it must exist before any service is looked
    * up; built first thing in onFragmentCreate.
    */
   public ScopeSnapshot injector;
   /**
    * Inflated from its stub on the first onTextChanged call and reused afterwards; a click on it
    * clears the text through ClearTextClickListener.
    */
   private View emptyStateView;
   /**
    * Mirrors the search box text; starts as "", is rewritten by afterTextChanged, restored from
    * saved state in onViewCreated, or set from the preset locationText.
    */
   public String searchQuery;
   /**
    * Snapshot of the location state's pending flag taken in createController; updateTitleButtons
    * uses it to decide whether the refresh button is shown.
    */
   public boolean isLocationPending;
   /**
    * Stays null until updateHeader inflates bannerStub for a non-null label; setHeaderVisibility
    * does nothing while it is null.
    */
   public AnimatedOverlayView bannerView;
   /**
    * Wraps the banner stub with BannerInflateListener so the banner is inflated only on first use.
    */
   public ViewStubHolder bannerStub;
   /**
    * Created in createController only when an activity is attached; refreshList, onResume,
    * afterTextChanged and onLocationUnavailable use it directly, so they expect createController
    * to have run.
    */
   public LocationNiemController searchController;
   /**
    * Tracks whether the refresh title button is installed, so updateTitleButtons adds it once and
    * removes it once instead of on every call.
    */
   private boolean hasActionButton;
   /**
    * Last fallback for the header label in getLabel; written by onLocationReceived.
    */
   private GeoRegion.ImplicitLocation implicitLocation;
   /**
    * Computed in onViewCreated from the composer configuration and copied into every
    * LocationRequest built in afterTextChanged and onLocationUpdated.
    */
   public Integer pickerMode;
   public TitleBarView titleBar;
   public SearchEditText4 searchEditText;
   /**
    * Created on the thread that constructs the fragment; A15 removes all of its callbacks and
    * messages so nothing posted runs after teardown.
    */
   public final Handler handler;
   /**
    * Starts at ZERO; afterTextChanged sets TWO and retryLoad sets THREE. onLocationUpdated turns
    * it into the retry flag and request mode, and updateViewState ignores a refreshing location
    * while it is TWO.
    */
   public Integer searchMode;
   public final Runnable dismissRunnable;
   public final Runnable hideRunnable;
   /**
    * Installed on searchEditText as its soft keyboard visibility listener in onViewCreated.
    */
   public final TextChangeListener keyboardVisibilityListener;
   /**
    * Set in onFragmentCreate to the impl view, where hide-distance and show-address are applied,
    * then reassigned in onViewCreated to either the Litho view or the impl view depending on an
    * experiment.
    */
   public PlacePickerResultsView resultsView;
   /**
    * Saved in onSaveInstanceState and restored in onViewCreated under "current_context_menu_place"
    * so it survives recreation.
    */
   public CheckinPlace currentContextMenuPlace;
   /**
    * While true, afterTextChanged returns at once, so text set this way neither updates
    * searchQuery nor starts a search.
    */
   public boolean ignoreTextChanges;

   /**
    * Returns the text for the header banner, or null when nothing applies; updateHeader hides the
    * banner and updateNuxVisibility allows the nux banner only on null.
    */
   public static String getLabel(PlacePickerFragment fragment) {
      // Label precedence runs: configured place, then the router's previous place, then preset
      // name, then preset query, then the implicit location label.
      CheckinPlace checkinPlace = fragment.configuration.checkinPlace;
      if (checkinPlace == null) {
         // Falls back to the router's previousLocation, which is restored from saved state in
         // onViewCreated or set when the friend selector is cancelled with a place.
         CheckinPlace previousPlace = ((PlacePickerRouter)ServiceLocator.getService(3, 41410, fragment.injector)).previousLocation;
         if (previousPlace != null) {
            checkinPlace = previousPlace;
         }
      }

      if (checkinPlace != null) {
         // A place combined with a preset query throws InvalidConfigurationException instead
         // of returning a label.
         if ((fragment.configuration.locationText == null ? 1 : 0) == 0) {
            throw new InvalidConfigurationException();
         } else {
            // City places and other places use different format resources; both receive the place
            // name as the single format argument.
            return fragment.getString(PlaceStringTypes.isCity(checkinPlace) ? 2131829573 : 2131829572, checkinPlace.getName());
         }
      } else {
         // A text-only place name uses the same format resource as a non-city place, so it reads
         // like a picked place.
         String presetName = fragment.configuration.textOnlyPlace;
         if (presetName != null) {
            return fragment.getString(2131829572, presetName);
         } else if (fragment.configuration.locationText != null) {
            // The preset query is returned as is, without any format resource.
            return fragment.configuration.locationText;
         } else {
            // The implicit location label is not shown for these search types.
            return fragment.implicitLocation != null && fragment.configuration.searchType != VisibilityState2.ZERO && fragment.configuration.searchType != VisibilityState2.TWO && fragment.configuration.searchType != VisibilityState2.UNLABELED
               ? fragment.implicitLocation.label
               : null;
         }
      }
   }

   /**
    * Creates the home creation logger data only when HomeLogger has none yet, so repeated calls
    * keep the first data and its flags; the session ids and start time are copied from the picker
    * logger so both flows report under the same session.
    */
   private void initSessionData() {
      ScopeSnapshot scope = this.injector;
      if (((HomeLogger)ServiceLocator.getService(10, 24824, scope)).loggerData == null) {
         HomeActivityLoggerData loggerData = new HomeActivityLoggerData();
         PlacePickerLogger logger = ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, scope)).logger;
         PlacePickerSessionData sessionData = new PlacePickerSessionData(logger.placePickerSessionId, logger.composerSessionId, logger.startTime);
         // The session data was just constructed, so this check cannot fail here; it only guards
         // the copies below.
         Preconditions.checkNotNull(sessionData);
         loggerData.A01 = sessionData.placePickerSessionId;
         loggerData.A04 = sessionData.startTime;
         loggerData.A00 = sessionData.composerSessionId;
         ((HomeLogger)ServiceLocator.getService(10, 24824, this.injector)).loggerData = loggerData;
      }
   }

   /**
    * Shows or hides the results view's location warning and then refreshes the view state; the
    * whole method is skipped when searchType is TWO or the activity status is IDLE.
    */
   private void refreshLocationState() {
      if (VisibilityState2.TWO != this.configuration.searchType && (ActivityStatus)ServiceLocator.getService(11, 25000, this.injector) != ActivityStatus.IDLE) {
         // An empty query shows the warning regardless of location quality.
         if (!StringUtil.isEmpty(this.searchQuery)) {
            PlacePickerController controller = this.placePickerController;
            // A preset location never warns, because it was supplied rather than measured.
            if (!controller.getLocationState().isPreset) {
               Location location = controller.getLocationState().location;
               boolean isAccurate;
               // Accuracy must be present and below 250 m; for example a fix with accuracy 300
               // shows the warning, one with accuracy 100 hides it, and a fix without accuracy
               // shows it.
               if (location != null && location.hasAccuracy() && location.getAccuracy() < 250.0F) {
                  isAccurate = true;
               } else {
                  isAccurate = false;
               }

               if (!isAccurate) {
                  this.resultsView.showLocationWarning();
               } else {
                  this.resultsView.hideLocationWarning();
               }
            } else {
               this.resultsView.hideLocationWarning();
            }
         } else {
            this.resultsView.showLocationWarning();
         }

         // Runs on every branch that was not skipped above, so the footer and empty state follow
         // the warning change.
         this.updateViewState();
      }
   }

   /**
    * Builds the LocationNiemController; typed searches turn off all three picker flags, other or
    * null search types turn them on. Without an attached activity nothing is created and
    * searchController keeps its previous value.
    */
   private void createController() {
      Integer searchType = this.configuration.searchType;
      boolean isTypedSearch;
      if (searchType != null && SearchTypeFormatter.isTypedSearch(searchType)) {
         isTypedSearch = true;
      } else {
         isTypedSearch = false;
      }

      PickerFlagsBuilder flagsBuilder = new PickerFlagsBuilder();
      flagsBuilder.enableFirst = !isTypedSearch;
      flagsBuilder.enableSecond = !isTypedSearch;
      flagsBuilder.enableThird = !isTypedSearch;
      PickerFlags flags = new PickerFlags(flagsBuilder);
      FragmentActivity activity = this.getActivity();
      if (activity != null) {
         APAProviderShape0S0000000 provider = (APAProviderShape0S0000000)ServiceLocator.getService(16, 26871, this.injector);
         Object injectionScope = LocationNiemController.INJECTION_SCOPE;
         LocationPermissionHelper permissionHelper = LocationPermissionHelper.create(provider);
         APAProviderShape0S0000000 firstProvider = new APAProviderShape0S0000000(provider, 1954);
         APAProviderShape0S0000000 secondProvider = new APAProviderShape0S0000000(provider, 1963);
         // Called with the provider before the controller is built.
         PerfTestConfig.A00(provider);
         // The fragment is passed three times, once for each listener role the controller takes.
         LocationNiemController controller = new LocationNiemController(provider, flags, activity, this, this, this, permissionHelper, firstProvider, secondProvider);
         this.searchController = controller;
         // The status is refreshed before the controller is handed to the results view, so the
         // view starts from current location status.
         controller.locationStatus.refresh();
         this.resultsView.setLocationController(this.searchController);
         // Copies the pending flag once; later changes to the location state do not update
         // isLocationPending.
         this.isLocationPending = this.placePickerController.getLocationState().isPending();
      }
   }

   /**
    * Shows, fills or hides the header banner from getLabel. Nothing happens in the upsell flows
    * (place tagged after people or minutiae) or when the configuration hides the footer bar.
    */
   public static void updateHeader(PlacePickerFragment fragment) {
      PlacePickerConfiguration routerConfiguration = ((PlacePickerRouter)ServiceLocator.getService(3, 41410, fragment.injector)).configuration;
      boolean isUpsell;
      if (!routerConfiguration.tagPlaceAfterTagPeople && !routerConfiguration.tagPlaceAfterTagMinutiae) {
         isUpsell = false;
      } else {
         isUpsell = true;
      }

      if (!isUpsell && !fragment.configuration.hideFooterBar) {
         String label = getLabel(fragment);
         // A null label with an existing banner hides it; a null label with no banner inflates
         // nothing, so the banner is only created when there is text for it.
         if (fragment.bannerView != null && label == null) {
            setHeaderVisibility(fragment, View.GONE);
         } else {
            if (label != null) {
               // The first get() inflates the stub; later calls return the same view.
               fragment.bannerView = (AnimatedOverlayView)fragment.bannerStub.get();
               TextView labelView = (TextView)fragment.bannerView.findViewById(2131300816);
               labelView.setText(label);
               labelView.setOnClickListener(new PlaceTextClickListener(fragment));
               DraweeImageView imageView = (DraweeImageView)fragment.bannerView.findViewById(2131302350);
               CheckinPlace imagePlace;
               // Prefers the configured place's picture when its A8i(538) string is present;
               // otherwise uses the router's previous place, which may be null.
               if (fragment.configuration.checkinPlace != null && fragment.configuration.checkinPlace.getProfilePicture() != null && fragment.configuration.checkinPlace.getProfilePicture().A8i(538) != null) {
                  imagePlace = fragment.configuration.checkinPlace;
               } else {
                  imagePlace = ((PlacePickerRouter)ServiceLocator.getService(3, 41410, fragment.injector)).previousLocation;
               }

               // The same three checks guard the chosen place, so the image is hidden when there
               // is no place, no picture or no string to parse.
               if (imagePlace != null && imagePlace.getProfilePicture() != null && imagePlace.getProfilePicture().A8i(538) != null) {
                  Uri imageUri = Uri.parse(imagePlace.getProfilePicture().A8i(538));
                  imageView.setVisibility(View.VISIBLE);
                  imageView.setImageURI(imageUri, CallerContext.A05(PlacePickerFragment.class));
               } else {
                  imageView.setVisibility(View.GONE);
               }

               // Goes through setHeaderVisibility so the results list padding follows the banner
               // height.
               setHeaderVisibility(fragment, View.VISIBLE);
            }
         }
      }

   }

   /**
    * Used after the location settings flow reports success (request code 9): hides the nux banner,
    * empties the list, moves the search controller to the right status and retries the load.
    */
   public static void refreshList(PlacePickerFragment fragment) {
      ((NuxBannerController)ServiceLocator.getService(23, 9256, fragment.injector)).setVisible(false);
      fragment.resultsView.setResults(new CheckinResults());
      // With a query, the status is refreshed and reset only when location is fine; with an empty
      // query the controller is always put into the non-optimal state.
      if (!StringUtil.isNullOrEmpty(fragment.searchQuery)) {
         LocationNiemController controller = fragment.searchController;
         controller.locationStatus.refresh();
         if (controller.locationStatus.isOk()) {
            fragment.searchController.resetStatusIfOk();
         } else {
            fragment.searchController.onNonOptimalLocation();
         }
      } else {
         fragment.searchController.onNonOptimalLocation();
      }

      // retryLoad also clears the cache, so the next search cannot be answered from stale entries.
      fragment.retryLoad();
   }

   /**
    * Drops both the memory cache and the stored entries before resetting the location state, so
    * the next search starts from the network and a fresh location.
    */
   public static void clearSearch(PlacePickerFragment fragment) {
      SearchCache cache = ((SearchStateManager)ServiceLocator.getService(14, 41395, fragment.injector)).requestState.cache;
      cache.memoryCache.invalidate();
      ((ResultMap)cache.entries).clear();
      fragment.placePickerController.getLocationState().reset();
      fragment.updateViewState();
   }

   /**
    * The search box takes focus first, because the input method only shows for a focused view; it
    * needs an attached activity for the system service.
    */
   public static void showKeyboard(PlacePickerFragment fragment) {
      fragment.searchEditText.requestFocus();
      ((InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(fragment.searchEditText, 0);
   }

   /**
    * Toggles the banner and pads the bottom of the results list by the banner's height so the last
    * rows are not hidden under it, for example a 120 px banner gives 120 px bottom padding and
    * GONE gives 0. Nothing changes when the visibility already matches.
    */
   public static void setHeaderVisibility(PlacePickerFragment fragment, int visibility) {
      AnimatedOverlayView banner = fragment.bannerView;
      if (banner != null) {
         if (visibility != banner.getVisibility()) {
            fragment.bannerView.setVisibility(visibility);
            int height;
            if (fragment.bannerView.getVisibility() != View.GONE) {
               height = fragment.bannerView.getHeight();
               // Height 0 means the banner has not been laid out; padding 0 is set now and
               // PickerLayoutListener applies the real height after layout.
               if (height == 0) {
                  // Not laid out yet; the padding is applied once the layout pass is done.
                  fragment.bannerView.getViewTreeObserver().addOnGlobalLayoutListener(new PickerLayoutListener(fragment));
               }
            } else {
               height = 0;
            }

            fragment.resultsView.setPadding(0, 0, 0, height);
         }

      }
   }

   /**
    * Uses the window token of the given view, so it works for whichever view currently holds the
    * keyboard.
    */
   public static void hideKeyboard(PlacePickerFragment fragment, View view) {
      ((InputMethodManager)fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
   }

   /**
    * Stores the implicit location on both the fragment and the router unless the gatekeeper check
    * returns true or the search type rules it out, then refreshes the header and location warning.
    * onResume calls it with null, which clears a stored implicit location under the same
    * conditions.
    */
   public static void onLocationReceived(PlacePickerFragment fragment, GeoRegion.ImplicitLocation location) {
      if (!((GatekeeperStore2)ServiceLocator.getLazy(49377, ((GateServices)ServiceLocator.getService(8, 8377, fragment.injector)).services)).getBoolean(70, false)) {
         Integer defaultType = VisibilityState2.ZERO;
         Integer searchType = fragment.configuration.searchType;
         // The left comparison is by reference on Integer values; together the checks let every
         // search type other than TWO store the location.
         if (defaultType == searchType || VisibilityState2.TWO != searchType) {
            fragment.implicitLocation = location;
            ((PlacePickerRouter)ServiceLocator.getService(3, 41410, fragment.injector)).implicitLocation = location;
         }
      }

      updateHeader(fragment);
      fragment.refreshLocationState();
   }

   /**
    * The nux banner shows only when the caller allows it, there is no header label and
    * isControllerIdle reports true; every other case hides it.
    */
   public static void updateNuxVisibility(PlacePickerFragment fragment, boolean allowed) {
      NuxBannerController nuxController = (NuxBannerController)ServiceLocator.getService(23, 9256, fragment.injector);
      boolean visible;
      if (allowed && getLabel(fragment) == null && isControllerIdle(fragment)) {
         visible = true;
      } else {
         visible = false;
      }

      nuxController.setVisible(visible);
   }

   /**
    * Removes the refresh button when location is no longer pending and the experiment is on;
    * otherwise installs it once. usePrimary picks the primary or secondary title bar slot, and the
    * same slot must be used for add and remove.
    */
   public static void updateTitleButtons(PlacePickerFragment fragment, boolean usePrimary) {
      if (fragment.getActivity() != null) {
         if (!fragment.isLocationPending && ((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(21, 17791, fragment.injector)).experimentStore).isEnabled(290099273344931L)) {
            if (fragment.hasActionButton) {
               TitleBarView titleBar = fragment.titleBar;
               if (usePrimary) {
                  titleBar.setPrimaryButton(null);
                  fragment.titleBar.setActionButtonOnClickListener(null);
               } else {
                  titleBar.setSecondaryButton(null);
                  fragment.titleBar.setSecondaryActionButtonOnClickListener(null);
               }

               fragment.hasActionButton = false;
            }
         } else if (!fragment.hasActionButton) {
            Drawable icon = ((DrawableResolver)ServiceLocator.getService(18, 33698, fragment.injector)).getDrawable(2131233118, -1);
            // When the drawable cannot be resolved nothing is installed and hasActionButton stays
            // false, so the next call tries again.
            if (icon != null) {
               TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.A00();
               specBuilder.icon = icon;
               specBuilder.contentDescription = fragment.getResources().getString(2131829588);
               TitleBarButtonSpec spec = specBuilder.build();
               PlacePickerRefreshListener clickListener = new PlacePickerRefreshListener(fragment);
               TitleBarView titleBar = fragment.titleBar;
               if (usePrimary) {
                  titleBar.setPrimaryButton(spec);
                  fragment.titleBar.setActionButtonOnClickListener(clickListener);
               } else {
                  titleBar.setSecondaryButton(spec);
                  fragment.titleBar.setSecondaryActionButtonOnClickListener(clickListener);
               }

               fragment.hasActionButton = true;
            }
         }
      }

   }

   /**
    * Starts HomeCreationActivity with request code 7, whose result is picked up in
    * onActivityResult and passed to the router as the selected place. Only modes ZERO and ONE are
    * accepted; checkArgument throws for any other mode after the tap event has been considered.
    */
   private final void startHomeCreation(Integer mode) {
      // Makes sure logger data exists before it is logged and put into the intent.
      this.initSessionData();
      // Only mode ZERO, the add-new-place tap, logs the tap event with the current result's
      // request id and source.
      if (mode == VisibilityState2.ZERO) {
         HomeLogger homeLogger = (HomeLogger)ServiceLocator.getService(10, 24824, this.injector);
         PlacePickerResultsView results = this.resultsView;
         String requestId = results.getResults().requestId;
         String source = results.getResults().source;
         AnalyticsEvent2 event = HomeLogger.createEvent(homeLogger, "home_creation_cell_tapped", "home_creation");
         HomeLogger.addLocation(homeLogger, event, requestId, source);
         homeLogger.analytics.log(event);
      }

      HomeActivityContext activityContext = new HomeActivityContext(this.getHostContext());
      HomeActivityLoggerData loggerData = ((HomeLogger)ServiceLocator.getService(10, 24824, this.injector)).loggerData;
      Location location = this.placePickerController.getLocationState().location;
      boolean isValidMode;
      if (mode == VisibilityState2.ZERO || mode == VisibilityState2.ONE) {
         isValidMode = true;
      } else {
         isValidMode = false;
      }

      Preconditions.checkArgument(isValidMode);
      Intent intent = new Intent(activityContext.context, HomeCreationActivity.class);
      // The current location may be null and is passed along as it is.
      intent.putExtra(ConstantStrings.$const$string(681), location);
      intent.putExtra("home_creation_logger_data", loggerData);
      intent.putExtra(StringConstants3.$const$string(258), mode.intValue());
      ((SecureContextHelper)ServiceLocator.getService(4, 17026, this.injector)).Ccc(intent, 7, this);
   }

   private boolean isSearchEnabled() {
      boolean enabled;
      // Search is disabled when the injected flag is true or places edit is hidden.
      if (!(Boolean)ServiceLocator.getService(15, 24997, this.injector) && !this.configuration.hidePlacesEdit) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   /**
    * Returns true and shows a toast while a crowdsourcing edit is waiting for a place; the done,
    * create page, add place and suggest place handlers then return without acting.
    */
   private boolean hasPendingEdit() {
      boolean pending;
      if (this.placePickerController.editState != null) {
         ((Toaster)ServiceLocator.getService(7, 17659, this.injector)).show(new ToastMessage(2131829491));
         pending = true;
      } else {
         pending = false;
      }

      return pending;
   }

   /**
    * True only when location is not pending, the query is non-empty, the controller has no current
    * status, and a fresh status check reports ok.
    */
   public static boolean isControllerIdle(PlacePickerFragment fragment) {
      if (!fragment.placePickerController.getLocationState().isPending() && !StringUtil.isNullOrEmpty(fragment.searchQuery)) {
         LocationNiemController controller = fragment.searchController;
         if (controller == null || controller.currentStatus == null) {
            controller.locationStatus.refresh();
            if (controller.locationStatus.isOk()) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * False only when search is enabled, the experiment is off and the search type is set and not
    * typed; any other combination, such as a null search type, gives true.
    */
   public static boolean isSearchRequired(PlacePickerFragment fragment) {
      Integer searchType = fragment.configuration.searchType;
      return fragment.isSearchEnabled() && !((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(21, 17791, fragment.injector)).experimentStore).isEnabled(290099271772051L) && searchType != null && !SearchTypeFormatter.isTypedSearch(searchType) ? false : true;
   }

   /**
    * Installs a text-only primary button whose click goes to PlacePickerDoneCallback;
    * onViewCreated calls it for both upsell flows.
    */
   private final void setupActionButton() {
      TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.A00();
      specBuilder.title = this.getString(2131829574);
      specBuilder.showTextOnly = true;
      TitleBarButtonSpec spec = specBuilder.build();
      this.titleBar.setPrimaryButton(spec);
      this.titleBar.setActionButtonOnClickListener(new PlacePickerDoneCallback(this));
   }

   /**
    * Each edit cancels pending requests and issues a new search for the whole text with mode FIVE,
    * then updates the clear button, location warning and controller status.
    */
   @Override
   public final void afterTextChanged(Editable editable) {
      if (!this.ignoreTextChanges) {
         String text;
         // A null editable is treated as empty text, so searchQuery never becomes null here.
         if (editable == null) {
            text = "";
         } else {
            text = editable.toString();
         }

         this.searchQuery = text;
         PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
         // The orientation is recorded before the query so the session logger reports the
         // orientation in which typing happened.
         sessionHolder.logger.deviceOrientation = this.getResources().getConfiguration().orientation;
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).setSearchQuery(this.searchQuery);
         ((PendingRequestTracker)ServiceLocator.getService(12, 41253, this.injector)).cancelPending();
         PlacePickerResultsView results = this.resultsView;
         // Before the results view exists, only the query and session are updated and no search is
         // sent.
         if (results != null) {
            results.setSearchQuery(this.searchQuery);
            // Marks this as a typed search; updateViewState then ignores a refreshing location and
            // onLocationUpdated sends a non-retry request.
            this.searchMode = VisibilityState2.TWO;
            LocationRequest request = new LocationRequest();
            request.query = this.searchQuery;
            PlacePickerConfiguration config = this.configuration;
            request.searchMode = config.searchType;
            PlacePickerController controller = this.placePickerController;
            request.location = controller.getLocationState().location;
            request.locationPreset = controller.getLocationState().isPreset;
            request.pickerMode = this.pickerMode;
            // A composer context marks the request as coming from a session; otherwise the source
            // stays null.
            request.source = config.composerContext != null ? LocationSource.SESSION : null;
            request.referrerName = config.referrerName;
            GraphQLComment comment = config.comment;
            if (comment != null) {
               request.fallbackId = comment.AHx();
            }

            ((SearchStateManager)ServiceLocator.getService(14, 41395, this.injector)).search(request, VisibilityState2.FIVE);
            // The clear control is visible only when the configured search type is TWO.
            this.resultsView.setClearVisible(this.configuration.searchType == VisibilityState2.TWO, true);
            this.refreshLocationState();
            // Typing text resets the controller status if location is ok; clearing the box to
            // empty puts it in the non-optimal state.
            if (!StringUtil.isNullOrEmpty(this.searchQuery)) {
               this.searchController.resetStatusIfOk();
            } else {
               this.searchController.onNonOptimalLocation();
            }
         }
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   /**
    * Returns one entry, "CheckinPlacesDebugInfo", holding a text dump: one tab-separated line of
    * id and name per place, then the latitude and longitude or "unavailable". Formatting is locale
    * safe, so decimal separators do not vary by device locale.
    */
   @Override
   public final Map getDebugInfo() {
      ImmutableMap.Builder mapBuilder = ImmutableMap.builder();
      StringBuilder info = new StringBuilder("\n\tPlaces: [\n");

      for(int index = 0; index < this.resultsView.getPlaceCount(); ++index) {
         CheckinPlace place = this.resultsView.getPlace(index);
         if (place != null && place instanceof CheckinPlace) {
            String line = StringFormatUtil.formatStrLocaleSafe("\t\t%s\t%s\n", place.getPlaceId(), place.getName());
            info.append(line);
         }
      }

      info.append("\t]\n");
      Location location = this.placePickerController.getLocationState().location;
      if (location != null) {
         String line = StringFormatUtil.formatStrLocaleSafe("\tLocation:\t%f\t%f\n", Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude()));
         info.append(line);
      } else {
         info.append("\tLocation: unavailable\n");
      }

      mapBuilder.put("CheckinPlacesDebugInfo", info.toString());
      return mapBuilder.build();
   }

   @Override
   public final void A1I(Bundle savedInstanceState) {
      super.A1I(savedInstanceState);
      if (this.searchController == null) {
         this.createController();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The layout is not attached to the container here; the fragment system adds it.
      return inflater.inflate(2132215511, container, false);
   }

   @Override
   public final void onFragmentCreate(Bundle savedInstanceState) {
      // The order matters: the injector is needed by every service lookup below, and the
      // configuration is needed by the controller and results view setup.
      super.onFragmentCreate(savedInstanceState);
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.injector = new ScopeSnapshot(26, locator);
      this.configuration = (PlacePickerConfiguration)this.getActivity().getIntent().getParcelableExtra("place_picker_configuration");
      // A missing configuration extra throws here rather than failing later in an unrelated
      // method.
      Preconditions.checkNotNull(this.configuration);
      PlacePickerController controller = new PlacePickerController((APAProviderShape0S0000000)ServiceLocator.getService(2, 26342, this.injector), this, 1, 2, this, null, this);
      this.placePickerController = controller;
      ComposerLocation presetLocation = this.configuration.presetSearchLocation;
      // A preset search location is stored as a preset, so refreshLocationState never warns about
      // it and requests are flagged as preset.
      if (presetLocation != null) {
         PlacePickerLocationState locationState = controller.getLocationState();
         // The provider name only labels the Location object; the values are copied field by field
         // from the composer location.
         Location location = new Location("preset_search_location");
         location.setLatitude(presetLocation.latitude);
         location.setLongitude(presetLocation.longitude);
         location.setAccuracy(presetLocation.accuracy);
         location.setTime(presetLocation.time);
         locationState.setPresetLocation(location);
      }

      // The composer location goes into a separate holder and is not marked preset, unlike
      // presetSearchLocation above.
      ComposerLocation composerLocation = this.configuration.composerLocation;
      if (composerLocation != null) {
         PlacePickerLocationState locationState = this.placePickerController.getLocationState();
         Location location = new Location("composer_location");
         location.setLatitude(composerLocation.latitude);
         location.setLongitude(composerLocation.longitude);
         location.setAccuracy(composerLocation.accuracy);
         location.setTime(composerLocation.time);
         ((ComposerLocationHolder)ServiceLocator.getService(2, 41028, locationState.injector)).location = location;
      }

      ComposerConfiguration composerConfiguration = this.configuration.composerConfiguration;
      // logLaunched requires a composer configuration.
      if (this.configuration.launchComposerForResult) {
         Preconditions.checkNotNull(composerConfiguration);
         ((ComposerLogger2)ServiceLocator.getService(5, 9782, this.injector)).logLaunched(this.configuration.composerContext, composerConfiguration);
      }

      ScopeSnapshot scope = this.injector;
      // Hide-distance and show-address are applied to this impl instance; onViewCreated may
      // replace resultsView with another view afterwards.
      PlacePickerResultsViewImpl resultsViewImpl = (PlacePickerResultsViewImpl)ServiceLocator.getService(0, 41412, scope);
      this.resultsView = resultsViewImpl;
      PlacePickerConfiguration config = this.configuration;
      resultsViewImpl.setHideDistance(config.alwaysHideDistance);
      resultsViewImpl.setShowAddress(config.alwaysShowAddress);
      ((SearchStateManager)ServiceLocator.getService(14, 41395, scope)).listener = this;
   }

   @Override
   public final void A15() {
      super.A15();
      ((QuickPerformanceLogger)ServiceLocator.getService(24, 41587, this.injector)).endAllInstancesOfMarker(1376285, (short)4);
      ((FunnelLogger)ServiceLocator.getService(19, 49375, this.injector)).endFunnel(AnalyticsEvent5.PLACE_PICKER);
      ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).endSession();
      LocationNiemController controller = this.searchController;
      if (controller != null) {
         controller.locationStatus.reset();
      }

      SearchStateManager.release((SearchStateManager)ServiceLocator.getService(14, 41395, this.injector));
      this.handler.removeCallbacksAndMessages(null);
   }

   @Override
   public final void A19() {
      ((SimpleExecutor)ServiceLocator.getService(9, 25232, this.injector)).cancelAll();
      ((SearchStateManager)ServiceLocator.getService(14, 41395, this.injector)).pause();
      super.A19();
   }

   /**
    * Works in two passes. The first handles codes owned by the router: 3 is the minutiae picker, 4
    * the composer and 5 the friend selector. When nothing was handled and the result is OK, the
    * second pass handles the remaining codes, and codes 1 and 7 end by passing the chosen place to
    * the router.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      PlacePickerRouter router = (PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector);
      boolean handled = false;
      // Any result code other than RESULT_OK and RESULT_CANCELED is ignored.
      if (resultCode == Activity.RESULT_OK) {
         switch(requestCode) {
         case 3: {
            CheckinPlace place = (CheckinPlace)IntentExtras.getParcelableExtra(data, "extra_place");
            MinutiaeObject minutiae = (MinutiaeObject)data.getParcelableExtra("minutiae_object");
            // When the composer is launched for a result, the place and minutiae go into a new
            // composer instead of back to the caller.
            if (router.configuration.launchComposerForResult) {
               PlacePickerRouter.launchComposer(router, place, null, Optional.fromNullable(minutiae), Optional.absent());
               handled = true;
               break;
            }

            Intent resultIntent = PlacePickerRouter.createResultIntent(router, place);
            if (minutiae != null) {
               resultIntent.putExtra("minutiae_object", minutiae);
            }

            router.fragment.finishWithResult(Activity.RESULT_OK, resultIntent);
            handled = true;
            break;
         }
         case 4:
            router.fragment.finishWithResult(Activity.RESULT_OK, data);
            handled = true;
            break;
         case 5: {
            CheckinPlace place = (CheckinPlace)IntentExtras.getParcelableExtra(data, "extra_place");
            if (router.configuration.launchComposerForResult) {
               // Each returned profile becomes a tagged user; the first name is the short name,
               // and an empty or null first name falls back to the display name, so a profile with
               // no first name is tagged by its full display name.
               ArrayList<FacebookProfile> profiles = data.getParcelableArrayListExtra(ConstantStrings.$const$string(548));
               ImmutableList.Builder usersBuilder = ImmutableList.builder();

               for (FacebookProfile profile : profiles) {
                  TaggedUserBuilder userBuilder = ComposerTaggedUser.A00(profile.mId);
                  String name = userBuilder.name = profile.mDisplayName;
                  userBuilder.imageUrl = profile.mImageUrl;
                  String displayName = profile.firstName;
                  if (Strings.isNullOrEmpty(displayName)) {
                     displayName = name;
                  }

                  userBuilder.shortName = displayName;
                  usersBuilder.add(new ComposerTaggedUser(userBuilder));
               }

               PlacePickerRouter.launchComposer(router, place, null, Optional.fromNullable(router.configuration.minutiaeObject), Optional.fromNullable(usersBuilder.build()));
               handled = true;
               break;
            }

            // Without a composer, the friend selector's own result intent is filled in by the
            // router and marked with an extra before finishing.
            PlacePickerRouter.populateIntent(router, data);
            data.putExtra(StringConstants5.$const$string(1057), true);
            router.fragment.finishWithResult(Activity.RESULT_OK, data);
            handled = true;
            break;
         }
         default:
            break;
         }
      } else if (resultCode == Activity.RESULT_CANCELED) {
         switch(requestCode) {
         // A cancelled composer finishes the picker too, with an intent flagged
         // "composer_cancelled".
         case 4: {
            Intent cancelIntent = new Intent();
            cancelIntent.putExtra("composer_cancelled", true);
            router.fragment.finishWithResult(0, cancelIntent);
            handled = true;
            break;
         }
         case 5:
            // A cancelled friend selector keeps the place it was opened for as previousLocation,
            // so getLabel and updateHeader can show it.
            if (data != null && data.hasExtra("extra_place")) {
               router.previousLocation = (CheckinPlace)IntentExtras.getParcelableExtra(data, "extra_place");
            }

            handled = true;
            break;
         default:
            break;
         }
      }

      if (!handled && resultCode == Activity.RESULT_OK) {
         CheckinPlace selectedPlace;
         switch(requestCode) {
         case 1: {
            // A set boolean extra means the returned result asked for home creation, which
            // restarts in mode ONE and selects nothing here.
            if (data.getBooleanExtra(ConstantStrings.$const$string(481), false)) {
               this.startHomeCreation(VisibilityState2.ONE);
               return;
            }

            // "extra_place" wins over the second key; with neither key the result is dropped.
            if (data.hasExtra("extra_place")) {
               selectedPlace = (CheckinPlace)IntentExtras.getParcelableExtra(data, "extra_place");
               PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
               if (selectedPlace != null) {
                  PlacePickerLogger logger = sessionHolder.logger;
                  AnalyticsEvent3 event = ((AnalyticsEventFactory3)ServiceLocator.getService(1, 33628, logger.injector)).newEvent(ConstStrings.$const$string(493));
                  USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 600);
                  if (((AnalyticsEventBuilder)shape).isSampled()) {
                     AnalyticsEventBuilder eventBuilder = shape.A0H(logger.placePickerSessionId, 280).A0G(((Clock4)ServiceLocator.getService(2, 10, logger.injector)).now(), 18);
                     // The place id is parsed as a long for logging; a non-numeric id such as
                     // "abc" or a null id logs null, while "123" logs 123.
                     Long addedPlaceId = null;
                     String placeId = selectedPlace.getPlaceId();
                     if (placeId != null) {
                        try {
                           addedPlaceId = Long.parseLong(placeId);
                        } catch (NumberFormatException e) {
                        }
                     }

                     eventBuilder.putLong("added_place", addedPlaceId);
                     eventBuilder.log();
                  }
               }
               break;
            }

            String placeKey = ConstantStrings.$const$string(871);
            if (data.hasExtra(placeKey)) {
               selectedPlace = (CheckinPlace)IntentExtras.getParcelableExtra(data, placeKey);
               break;
            }

            return;
         }
         case 2:
            // Shows a banner and selects nothing.
            Toaster.showBanner(this.getActivity(), 2131829601);
            return;
         case 7:
            selectedPlace = (CheckinPlace)IntentExtras.getParcelableExtra(data, "extra_place");
            break;
         case 8:
            // Only a present "lh_result" extra continues; a successful result then retries the
            // load, and a failed one only leaves the controller in the non-optimal state.
            if ((data != null && data.hasExtra("lh_result")
                  ? Boolean.valueOf(data.getBooleanExtra("lh_result", false)) : null) != null) {
               this.searchController.onNonOptimalLocation();
               Boolean result = PlaceCreationLauncher.getResult(data);
               if (result != null && result) {
                  this.retryLoad();
                  return;
               }
            }

            return;
         case 9: {
            // A successful settings flow rebuilds the list through refreshList; a failure or
            // missing result does nothing.
            Boolean result = PlaceCreationLauncher.getResult(data);
            if (result != null && result) {
               refreshList(this);
               return;
            }

            return;
         }
         default:
            return;
         }

         ((PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector)).selectPlace(selectedPlace);
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      IntentExtras.putParcelable(outState, "previously_selected_location", ((PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector)).previousLocation);
      outState.putString(StringConstants5.$const$string(94), this.searchQuery);
      IntentExtras.putParcelable(outState, "current_context_menu_place", this.currentContextMenuPlace);
      outState.putParcelable("home_creation_logger_data", ((HomeLogger)ServiceLocator.getService(10, 24824, this.injector)).loggerData);
      PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
      // Cleared before the event below is logged, so a restored instance starts a session again in
      // onResume.
      sessionHolder.sessionStarted = false;
      PlacePickerLogger logger = sessionHolder.logger;
      ((AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector)).log(PlacePickerLogger.createEvent(logger, ConstStrings.$const$string(496)));
      Bundle analyticsBundle = new Bundle();
      analyticsBundle.putBoolean("has_saved_instance_state", true);
      analyticsBundle.putBoolean("has_results_loaded", logger.hasResultsLoaded);
      analyticsBundle.putBoolean("has_past_places_in_main_list_loaded", logger.hasPastPlacesLoaded);
      analyticsBundle.putBoolean("has_location_been_received", logger.hasLocationBeenReceived);
      analyticsBundle.putBoolean("has_typed", logger.hasTyped);
      analyticsBundle.putBoolean("has_scrolled", logger.hasScrolled);
      analyticsBundle.putBoolean("has_tti_error", logger.hasTtiError);
      analyticsBundle.putString("query", logger.query);
      analyticsBundle.putString("composer_session_id", logger.composerSessionId);
      analyticsBundle.putString("place_picker_session_id", logger.placePickerSessionId);
      analyticsBundle.putLong("start_time", logger.startTime);
      analyticsBundle.putInt("device_orientation", logger.deviceOrientation);
      outState.putBundle("analytics_bundle", analyticsBundle);
      outState.putSerializable("crowdsourcing_edit_state", this.placePickerController.editState);
      // When the feature is off the session ends now; when it is on, the session stays open across
      // recreation.
      if (!((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).isFeatureEnabled()) {
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).endSession();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      ((ViewStub)view.findViewById(2131296979)).inflate();
      this.titleBar = (TitleBarView)view.findViewById(2131304626);
      this.searchEditText = (SearchEditText4)this.findViewById(2131297471);
      this.bannerStub = new ViewStubHolder((ViewStub)this.findViewById(2131302351), new BannerInflateListener(this));
      // The experiment picks the Litho results view or the impl view; the chosen view must be
      // bound before any listener is set on it.
      if (((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).experimentStore).isEnabled(290099271640977L)) {
         this.resultsView = (LithoPlacePickerResultsView)ServiceLocator.getService(1, 9255, this.injector);
      } else {
         this.resultsView = (PlacePickerResultsViewImpl)ServiceLocator.getService(0, 41412, this.injector);
      }

      this.resultsView.bindView(view);
      TitleBarView titleBar = this.titleBar;
      Integer mode = this.pickerMode;
      Integer searchType = this.configuration.searchType;
      int titleRes;
      // A picker mode of TWO overrides the search type for the title; any search type not listed
      // gets the default title.
      if (mode == VisibilityState2.TWO) {
         titleRes = 2131829531;
      } else if (searchType == VisibilityState2.TERTIARY) {
         titleRes = 2131831307;
      } else if (searchType == VisibilityState2.SECONDARY) {
         titleRes = 2131831303;
      } else if (searchType == VisibilityState2.QUATERNARY) {
         titleRes = 2131831302;
      } else {
         titleRes = 2131829527;
      }

      titleBar.setTitle(titleRes);
      this.titleBar.setOnToolbarButtonListener(new PlacePickerToolbarListener(this));
      SearchEditText4 hintTarget = this.searchEditText;
      Integer hintType = this.configuration.searchType;
      int hintRes;
      // Only TERTIARY and SECONDARY search types have their own hint text.
      if (hintType == VisibilityState2.TERTIARY) {
         hintRes = 2131829597;
      } else if (hintType == VisibilityState2.SECONDARY) {
         hintRes = 2131829596;
      } else {
         hintRes = 2131829592;
      }

      hintTarget.setHint(hintRes);
      SearchEditText4 editText = this.searchEditText;
      editText.setOnSoftKeyboardVisibleListener(this.keyboardVisibilityListener);
      editText.setOnEditorActionListener(new SearchActionListener(this));
      PlacePickerRouter router = (PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector);
      PlacePickerConfiguration config = this.configuration;
      // Wires the router to this fragment and configuration before getLabel and updateHeader,
      // which read the router's fields.
      router.fragment = this;
      router.configuration = config;
      router.composerSessionId = config.composerContext;
      router.logger.isComposerLaunch = config.launchComposerForResult;
      // previousLocation is restored before getLabel runs below, so a restored fragment shows the
      // same header and skips the nux banner.
      if (savedInstanceState != null) {
         router.previousLocation = (CheckinPlace)IntentExtras.getParcelable(savedInstanceState, "previously_selected_location");
      }

      PlacePickerConfiguration routerConfiguration = router.configuration;
      // Both upsell flows get the done button; only the minutiae flow logs its start event.
      if (routerConfiguration.tagPlaceAfterTagPeople) {
         router.fragment.setupActionButton();
      } else if (routerConfiguration.tagPlaceAfterTagMinutiae) {
         router.fragment.setupActionButton();
         PlacePickerLogger logger = router.logger;
         ((AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector)).log(PlacePickerLogger.createEvent(logger, "place_picker_minutiae_to_place_start"));
      }

      this.resultsView.setResultsChangeListener(new ResultsChangeListener(this));
      PlacePickerResultsView results = this.resultsView;
      results.setScrollListener(new PlaceScrollListener(this));
      results.setTouchListener(new ResultsTouchListener(this));
      this.resultsView.setEventListener(this);
      // Called once the results view is bound, so footer and empty state start consistent.
      this.updateViewState();
      Integer configuredType = this.configuration.searchType;
      if (configuredType != null) {
         ((PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector)).searchType = configuredType;
      }

      // Runs before updateNuxVisibility below, which reads searchController through
      // isControllerIdle.
      this.createController();
      // The nux banner is inflated only when there is no header label; otherwise its stub stays
      // uninflated.
      if ((getLabel(this) != null ? 1 : 0) == 0) {
         NuxBannerController nuxController = (NuxBannerController)ServiceLocator.getService(23, 9256, this.injector);
         NuxClickHandler clickHandler = new NuxClickHandler(this);
         LithoView lithoView = (LithoView)((ViewStub)view.findViewById(2131302359)).inflate();
         nuxController.lithoView = lithoView;
         nuxController.clickHandler = clickHandler;
         if (lithoView != null) {
            ComponentContext renderContext = new ComponentContext(lithoView.getContext());
            NuxBannerComponent component = new NuxBannerComponent();
            Component scopedComponent = renderContext.scopedComponent;
            if (scopedComponent != null) {
               ((Component)component).parentKey = scopedComponent.globalKey;
            }

            // The experiment value picks between two sets of banner texts.
            component.titleRes = (int)((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(0, 17791, nuxController.injector)).experimentStore).getLong(571574249786158L) == 0 ? 2131829495
                  : 2131829496;
            component.subtitleRes = (int)((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(0, 17791, nuxController.injector)).experimentStore).getLong(571574249786158L) == 0 ? 2131829497
                  : 2131829498;
            component.clickHandler = nuxController.clickHandler;
            nuxController.lithoView.setComponent(component);
            // The banner starts hidden; updateNuxVisibility decides whether it shows.
            nuxController.lithoView.setVisibility(View.GONE);
         }
      }

      updateNuxVisibility(this, true);
      this.resultsView.setLongClickListener(this);
      PlacePickerConfiguration currentConfiguration = this.configuration;
      Integer loggedType = currentConfiguration.searchType;
      if (loggedType != null) {
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).logger.searchType = loggedType;
      }

      ComposerConfiguration composerConfiguration = currentConfiguration.composerConfiguration;
      // A check-in is a composer launch outside the minutiae upsell, or a composer configuration
      // whose location info is marked as a check-in.
      boolean isCheckin = currentConfiguration.launchComposerForResult && !currentConfiguration.tagPlaceAfterTagMinutiae || composerConfiguration != null && composerConfiguration.getLocationInfo().mIsCheckin;
      // Mode ONE comes from a non-empty defaultMedia, TWO from a check-in, and ZERO otherwise. THREE is
      // used when there is no composer configuration.
      if (composerConfiguration != null) {
         if (!composerConfiguration.defaultMedia.isEmpty()) {
            this.pickerMode = VisibilityState2.ONE;
         } else if (isCheckin) {
            this.pickerMode = VisibilityState2.TWO;
         } else {
            this.pickerMode = VisibilityState2.ZERO;
         }
      } else {
         this.pickerMode = VisibilityState2.THREE;
      }

      PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
      PlacePickerLocationState locationState = this.placePickerController.getLocationState();
      // Copies the cached places into the session logger so later cache changes do not alter what
      // is logged.
      ArrayList cachedPlaces = new ArrayList<>(((LocationClient)ServiceLocator.getService(1, 33715, locationState.injector)).getSnapshot().places);
      sessionHolder.logger.cachedPlaces = cachedPlaces;
      // A fresh start opens the funnel and a session with the intent's session id; a restore
      // reloads state and reruns the search for any restored text.
      if (savedInstanceState == null) {
         ((FunnelLogger)ServiceLocator.getService(19, 49375, this.injector)).startFunnel(AnalyticsEvent5.PLACE_PICKER);
         MinutiaeObject minutiae = this.configuration.minutiaeObject;
         String minutiaeId = minutiae != null ? minutiae.id : null;
         String sessionId = this.getActivity().getIntent().getStringExtra("place_picker_session_id");
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).startSession(this.configuration.composerContext, sessionId, null, minutiaeId);
      } else {
         this.currentContextMenuPlace = (CheckinPlace)IntentExtras.getParcelable(savedInstanceState, "current_context_menu_place");
         this.placePickerController.setEditState((CrowdsourcingEditState)savedInstanceState.getSerializable("crowdsourcing_edit_state"));
         HomeActivityLoggerData loggerData = (HomeActivityLoggerData)savedInstanceState.getParcelable("home_creation_logger_data");
         ((HomeLogger)ServiceLocator.getService(10, 24824, this.injector)).loggerData = loggerData;
         String query = this.searchQuery = savedInstanceState.getString(StringConstants5.$const$string(94));
         this.searchEditText.setText(query);
         Editable editable = this.searchEditText.getEditableText();
         // The text watcher is not attached until onResume, so the search for restored text is
         // started by calling afterTextChanged directly.
         if (editable.length() > 0) {
            this.afterTextChanged(editable);
         }

         Bundle analyticsBundle = savedInstanceState.getBundle("analytics_bundle");
         PlacePickerSessionHolder restoredHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
         restoredHolder.logger.restoreFromBundle(analyticsBundle);
         // A missing or empty saved session id gets a new UUID, also stored as the pending id so
         // onResume reuses it instead of generating another.
         if (analyticsBundle.getString("place_picker_session_id") == null
               || analyticsBundle.getString("place_picker_session_id").isEmpty()) {
            String newSessionId = UuidGenerator.generate().toString();
            restoredHolder.logger.placePickerSessionId = newSessionId;
            restoredHolder.pendingSessionId = newSessionId;
         }

         restoredHolder.logger.onRestored();
         restoredHolder.sessionStarted = true;
      }

      PlacePickerConfiguration queryConfiguration = this.configuration;
      // For any search type other than ZERO, a preset query fills the search box; the watcher is
      // not attached yet, so this alone starts no search.
      if (queryConfiguration.searchType != VisibilityState2.ZERO) {
         String presetQuery = queryConfiguration.locationText;
         if (presetQuery != null) {
            this.searchQuery = presetQuery;
            this.searchEditText.setText(presetQuery);
         }
      }

      ((FunnelLoggerHolder)ServiceLocator.getService(25, 41026, this.injector)).funnelLogger.startFunnel(FunnelLoggerHolder.FLOW);
      if (((PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector)).isFriendSelectionEnabled() && ((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).experimentStore).isEnabled(290099272034199L)) {
         UpsellPrefetcher prefetcher = (UpsellPrefetcher)ServiceLocator.getLazy(25952, this.injector);
         // Prefetching runs only when no cursor has been stored yet, so recreation does not fetch
         // the first page again.
         if (StringUtil.isNullOrEmpty(prefetcher.state.cursor)) {
            prefetcher.prefetch(null, null);
         }
      }
   }

   @Override
   public final void onDataUpdated() {
      this.updateViewState();
   }

   @Override
   public final void onDataRefreshed() {
      this.updateViewState();
   }

   /**
    * Opens a menu with flag, edit, duplicate and close options for a long-pressed place and
    * returns true when the press was consumed. Search must be enabled and the place non-null;
    * places of type A03 are never handled.
    */
   @Override
   public final boolean onPlaceLongClicked(View view, CheckinPlace place, int position) {
      boolean handled = false;
      if (this.isSearchEnabled() && place != null) {
         PlacePickerController controller = this.placePickerController;
         boolean menuShown = false;
         if (place.getPlaceType() != GraphQLPlaceType.A03) {
            view.performHapticFeedback(0, 2);
            Integer surface = VisibilityState2.ZERO;
            // The menu opens only when no edit is pending, but the press is still logged and
            // consumed while an edit is pending.
            if (controller.editState == null) {
               String placeId = place.getPlaceId();
               // A place without an id throws here before any key is registered.
               Preconditions.checkNotNull(placeId);
               Optional placeIdOptional = Optional.fromNullable(placeId);
               ((EditStateTracker)ServiceLocator.getService(8, 25409, controller.injector)).register(PlacePickerController.createFlagKey(surface, EditAction.FLAG), placeIdOptional);
               ((EditStateTracker)ServiceLocator.getService(8, 25409, controller.injector)).register(PlacePickerController.createFlagKey(surface, EditAction.REPORT_DUPLICATES), placeIdOptional);
               ((EditStateTracker)ServiceLocator.getService(8, 25409, controller.injector)).register(PlacePickerController.createFlagKey(surface, EditAction.SUGGEST_EDITS), placeIdOptional);
               MenuBuilder menu = ((APAProviderShape0S0000000)ServiceLocator.getService(9, 26668, controller.injector))
                     .A1V(((Fragment)controller.fragment).getContext());
               // Each option listener gets the controller, place and surface so the chosen edit
               // can be recorded against the same keys registered above.
               menu.addItem(2131829598).clickListener = new FlagOptionListener(controller, place, surface);
               menu.addItem(2131829576).clickListener = new EditOptionListener(controller, place, surface);
               menu.addItem(2131829558).clickListener = new DuplicateOptionListener(controller, place, surface);
               menu.addItem(2131829582).clickListener = new CloseOptionListener(controller, place, surface);
               ContextMenuDialog dialog = (ContextMenuDialog)controller.dialogProvider.get();
               ContextMenuDialog.bind(dialog, dialog.getContext(), menu);
               ((BaseDialog)dialog).show();
            }

            PlacePickerLogger logger = (PlacePickerLogger)ServiceLocator.getService(0, 41409, controller.injector);
            ((AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector)).logSync(PlacePickerLogger.createEvent(logger, ConstStrings.$const$string(505)));
            menuShown = true;
         }

         if (menuShown) {
            ((FunnelLoggerHolder)ServiceLocator.getService(25, 41026, this.injector)).funnelLogger.logAction(FunnelLoggerHolder.FLOW, "long_press_on_list_item");
            handled = true;
         }
      }

      return handled;
   }

   /**
    * When a controller exists, it is timed out and the nux banner hidden; the view state is
    * updated either way.
    */
   @Override
   public final void onLocationCleared() {
      LocationNiemController controller = this.searchController;
      if (controller != null) {
         controller.onTimeout();
         updateNuxVisibility(this, false);
      }

      this.updateViewState();
   }

   /**
    * Stores the raw places on the controller, shows allPlaces or a minutiae-filtered subset in the
    * results view, logs analytics and then updates the view state.
    */
   @Override
   public final void onResultsLoaded(CheckinResults results) {
      this.placePickerController.currentResults = ImmutableList.copyOf(results.places);
      CheckinResults checkinResults = results;
      // A null argument is replaced by empty results for the work below, but the first line and
      // the final isEmpty check still read results directly.
      if (results == null) {
         checkinResults = new CheckinResults();
      }

      List previousPlaces = checkinResults.places;
      if (previousPlaces == null) {
         previousPlaces = new ArrayList<>();
      }

      // Every place from allPlaces is shown unless the minutiae filter below narrows it.
      checkinResults.places = checkinResults.allPlaces;
      MinutiaeObject minutiae = this.configuration.minutiaeObject;
      if (minutiae != null) {
         GraphQLModel minutiaeModel = minutiae.actionModel;
         // The filter applies only when the minutiae action model names a results context other
         // than NORMAL.
         if (minutiaeModel != null && (GraphQLCheckinPlaceResultsContext)minutiaeModel.getEnumField(-1739208166,
               GraphQLCheckinPlaceResultsContext.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
               != GraphQLCheckinPlaceResultsContext.NORMAL) {
            // Restrict the list to the places and categories named by the minutiae object.
            ImmutableList allowedPlaceIds = this.configuration.minutiaeObject.actionModel.getStringList(1792525184);
            ImmutableList allowedValues = this.configuration.minutiaeObject.actionModel.getStringList(1871633008);
            ArrayList filteredPlaces = new ArrayList<>();
            // Places matched by id are added first, then places whose A476017251 string value is
            // in the second list; a null list adds nothing, so both lists null leaves an empty
            // result.
            if (allowedPlaceIds != null) {
               for (CheckinPlace place : (List<CheckinPlace>)checkinResults.allPlaces) {
                  String placeId = place.getPlaceId();
                  if (placeId != null && allowedPlaceIds.contains(placeId)) {
                     filteredPlaces.add(place);
                  }
               }
            }

            if (allowedValues != null) {
               Iterator iterator = checkinResults.allPlaces.iterator();

               while(iterator.hasNext()) {
                  GraphQLModel candidate = (CheckinPlace)iterator.next();
                  String value = candidate.getStringField(476017251);
                  if (value != null && allowedValues.contains(value)) {
                     filteredPlaces.add(candidate);
                  }
               }
            }

            checkinResults.places = filteredPlaces;
         }
      }

      // Logs a composer event when the view was empty and the new results bring places.
      if (this.configuration.composerContext != null && this.resultsView.getPlaceCount() == 0 && !previousPlaces.isEmpty()) {
         ((ComposerLogger2)ServiceLocator.getService(5, 9782, this.injector)).logEvent(10, this.configuration.composerContext);
      }

      // This listener replaces the one set in onViewCreated before the new results are set.
      this.resultsView.setResultsChangeListener(new PlacePickerResultsListener(this));
      ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).logger.results = checkinResults;
      PlacePickerResultsView view = this.resultsView;
      view.setSearchMode(this.configuration.searchType);
      view.setResults(checkinResults);
      ((QuickPerformanceLogger)ServiceLocator.getService(24, 41587, this.injector)).markerAnnotate(1376285, "list_ready_to_draw", true);
      this.updateViewState();
      // The home creation cell is logged as shown once per logger data, guarded by the A05 flag.
      if (this.resultsView.shouldShowHomeCreation()) {
         this.initSessionData();
         HomeLogger homeLogger = (HomeLogger)ServiceLocator.getService(10, 24824, this.injector);
         PlacePickerResultsView currentView = this.resultsView;
         String requestId = currentView.getResults().requestId;
         String source = currentView.getResults().source;
         HomeActivityLoggerData loggerData = homeLogger.loggerData;
         if (!loggerData.A05) {
            loggerData.A05 = true;
            AnalyticsEvent2 event = HomeLogger.createEvent(homeLogger, "home_creation_cell_shown", "home_creation");
            HomeLogger.addLocation(homeLogger, event, requestId, source);
            homeLogger.analytics.log(event);
         }
      }

      PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
      boolean isPreset = this.placePickerController.getLocationState().isPreset;
      sessionHolder.logger.isLocationPreset = isPreset;
      // Header rows are excluded, so 12 items with 2 headers counts 10 places.
      int placeCount = this.resultsView.getItemCount() - this.resultsView.getHeaderCount();
      PlacePickerLogger logger = sessionHolder.logger;
      AnalyticsEvent3 event = ((AnalyticsEventFactory3)ServiceLocator.getService(1, 33628, logger.injector)).newEvent(ConstStrings.$const$string(511));
      USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 606);
      if (((AnalyticsEventBuilder)shape).isSampled()) {
         ((AnalyticsEventBuilder)shape).putString("surface", PlacePickerLogger.getSurface(logger).mValue);
         USLEBaseShape0S0000000 eventBuilder = shape.A0H(logger.placePickerSessionId, 280).A0G(PlacePickerLogger.getTimestamp(logger), 18);
         boolean hasLocation;
         // A preset location counts as a location even when no fix has been recorded.
         if (!logger.isLocationPreset) {
            hasLocation = logger.location != null;
         } else {
            hasLocation = true;
         }

         ((AnalyticsEventBuilder)eventBuilder).putBoolean("has_location", hasLocation);
         eventBuilder.A0C(((LocationClient)ServiceLocator.getService(5, 33715, logger.injector)).getStatus() == VisibilityState2.ENABLED, 12);
         ((AnalyticsEventBuilder)eventBuilder).putString("connection_quality", PlacePickerLogger.getConnectionQuality(logger).mValue);
         CheckinResults historicalResults = logger.results;
         boolean isHistorical;
         if (historicalResults != null) {
            isHistorical = historicalResults.listSource == ListSource.HISTORICAL;
         } else {
            isHistorical = false;
         }

         ((AnalyticsEventBuilder)eventBuilder).putBoolean("is_historical_list", isHistorical);
         ((AnalyticsEventBuilder)eventBuilder).putBoolean("is_location_preset", logger.isLocationPreset);
         CheckinResults typeResults = logger.results;
         ((AnalyticsEventBuilder)eventBuilder).putString("list_type", (typeResults != null && typeResults.listSource.ordinal() == 1 ? ListType.RECENT : ListType.TRADITIONAL).mValue);
         String listTypeReason = null;
         CheckinResults reasonResults = logger.results;
         if (reasonResults != null && reasonResults.listSource == ListSource.HISTORICAL) {
            Integer historicalReason = logger.historicalReason;
            if (historicalReason != null) {
               // A historical reason of 1 gives 1 - 1 = 0 and logs the constant string; any other
               // value, such as 2, logs "SEARCH_TIMEOUT". Non-historical lists log null.
               listTypeReason = 1 - historicalReason.intValue() != 0 ? "SEARCH_TIMEOUT" : ConstStrings.$const$string(192);
            }
         }

         ((AnalyticsEventBuilder)eventBuilder).putString("list_type_reason", listTypeReason);
         eventBuilder.A0H(((LocaleProvider)ServiceLocator.getService(4, 17613, logger.injector)).getLocale().toString(), 217);
         eventBuilder.A0H(logger.composerSessionId, 266);
         eventBuilder.A0H(logger.query, 323);
         eventBuilder.A0I(PlacePickerLogger.getExtraData(logger), 4);
         CheckinResults cacheResults = logger.results;
         boolean fromCache;
         if (cacheResults != null) {
            fromCache = cacheResults.fromCache;
         } else {
            fromCache = false;
         }

         ((AnalyticsEventBuilder)eventBuilder).putBoolean("results_from_cache", fromCache);
         CheckinResults requestResults = logger.results;
         eventBuilder.A0H(requestResults == null ? null : requestResults.requestId, 352);
         eventBuilder.A0H(SearchTypeFormatter.toLogString(logger.searchType), 360);
         if (logger.location != null) {
            ((AnalyticsEventBuilder)eventBuilder).putLong("location_age_ms", ((Clock4)ServiceLocator.getService(2, 10, logger.injector)).now() - logger.location.getTime());
         }

         ((AnalyticsEventBuilder)eventBuilder).log();
      }

      logger.setListCounts(0, placeCount);
      logger.hasResultsLoaded = true;
      // An empty list opens the keyboard so the user can type a search.
      if (results.places.isEmpty()) {
         showKeyboard(this);
      }

      this.updateViewState();
   }

   @Override
   public final void onResume() {
      super.onResume();
      Activity activity = this.getActivity();
      if (activity != null) {
         // Portrait while resumed. onPause sets full sensor.
         activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }

      // Attached here and removed in onPause, so searches only start from edits made while
      // resumed.
      this.searchEditText.addTextChangedListener(this);
      // A null location is passed, which clears the stored implicit location where allowed and
      // refreshes the header and warnings.
      onLocationReceived(this, null);
      LocationNiemController controller = this.searchController;
      // The controller status is updated only when it already has a status or the location is
      // usable; a usable location cancels pending requests first.
      if (controller.currentStatus != null || controller.isLocationUsable()) {
         if (this.searchController.isLocationUsable()) {
            ((PendingRequestTracker)ServiceLocator.getService(12, 41253, this.injector)).cancelPending();
         }

         if (StringUtil.isNullOrEmpty(this.searchQuery)) {
            this.searchController.onNonOptimalLocation();
         } else {
            this.searchController.resetStatusIfOk();
         }
      }

      updateNuxVisibility(this, true);
      // With the feature on, a session stopped by onSaveInstanceState restarts with the pending
      // id, or a new UUID when none is pending.
      if (((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).isFeatureEnabled()) {
         PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
         if (!sessionHolder.sessionStarted) {
            PlacePickerLogger logger = sessionHolder.logger;
            String pendingSessionId = sessionHolder.pendingSessionId;
            logger.placePickerSessionId = pendingSessionId == null ? UuidGenerator.generate().toString() : pendingSessionId;
            sessionHolder.sessionStarted = true;
         }
      }

      this.updateViewState();
   }

   @Override
   public final void onPause() {
      // Releases the portrait lock, cancels pending requests, ends performance markers and
      // detaches the text watcher in that order.
      super.onPause();
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
      }

      ((PendingRequestTracker)ServiceLocator.getService(12, 41253, this.injector)).cancelPending();
      ((QuickPerformanceLogger)ServiceLocator.getService(24, 41587, this.injector)).endAllInstancesOfMarker(1376285, (short)4);
      this.searchEditText.removeTextChangedListener(this);
   }

   @Override
   public final void onDoneClicked(int position) {
      // Returns the typed text, trimmed, as the result, plus the configured minutiae when present;
      // for example "  cafe " is returned as "cafe". Does nothing while an edit is pending or
      // without an activity.
      if (!this.hasPendingEdit()) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            KeyboardHelper.hideKeyboard(activity);
            PlacePickerRouter router = (PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector);
            String query = this.searchQuery;
            Intent resultIntent = new Intent();
            MinutiaeObject minutiae = router.configuration.minutiaeObject;
            if (minutiae != null) {
               resultIntent.putExtra("minutiae_object", minutiae);
            }

            resultIntent.putExtra(StringConstants3.$const$string(844), query.trim());
            router.fragment.finishWithResult(Activity.RESULT_OK, resultIntent);
         }

      }
   }

   @Override
   public final void onLocationUnavailable() {
      // The unavailable event is logged only when location is not pending; the controller switches
      // to the non-optimal state either way.
      if (!this.placePickerController.getLocationState().isPending()) {
         PlacePickerLogger logger = ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).logger;
         AnalyticsLogger4 analyticsLogger = (AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector);
         AnalyticsEvent2 event = PlacePickerLogger.createEvent(logger, ConstStrings.$const$string(499));
         PlacePickerLogger.addLocationInfo(logger, event);
         analyticsLogger.log(event);
      }

      this.searchController.onNonOptimalLocation();
      // The keyboard opens only for an empty search box while location is not pending.
      if (StringUtil.isNullOrEmpty(this.searchEditText.getText()) && !this.placePickerController.getLocationState().isPending()) {
         showKeyboard(this);
      }
   }

   @Override
   public final void onCreatePageClicked() {
      // Opens page creation with a fixed category id and name; the page flow is started without a
      // request code, so nothing returns here.
      if (!this.hasPendingEdit()) {
         Intent intent = ((UriIntentResolver)ServiceLocator.getService(13, 17378, this.injector)).getIntentForUri(this.getHostContext(), StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PLACE_PICKER_URL_FORMAT, "checkin_place_picker"));
         intent.putExtra("page_category_id", "1006");
         intent.putExtra(ConstStrings.$const$string(474), "Local Businesses");
         ((SecureContextHelper)ServiceLocator.getService(4, 17026, this.injector)).startFacebookActivity(intent, this.getActivity());
      }
   }

   @Override
   public final void onAddNewPlaceClicked() {
      if (!this.hasPendingEdit()) {
         this.startHomeCreation(VisibilityState2.ZERO);
      }
   }

   @Override
   public final void onSuggestPlaceClicked() {
      // Starts place creation with the typed text trimmed, lowercased in the current locale and
      // normalized, plus the session data and current location. With the feature on, the picker
      // session ends right after launch.
      if (!this.hasPendingEdit()) {
         PlacePickerController controller = this.placePickerController;
         String query = this.searchEditText.getText().toString();
         PlacePickerLogger logger = (PlacePickerLogger)ServiceLocator.getService(0, 41409, controller.injector);
         AnalyticsEvent3 event = ((AnalyticsEventFactory3)ServiceLocator.getService(1, 33628, logger.injector)).newEvent(ConstStrings.$const$string(494));
         USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 601);
         if (((AnalyticsEventBuilder)shape).isSampled()) {
            ((AnalyticsEventBuilder)shape.A0H(logger.placePickerSessionId, 280).A0G(((Clock4)ServiceLocator.getService(2, 10, logger.injector)).now(), 18)).log();
         }

         Intent intent = ((UriIntentResolver)ServiceLocator.getService(1, 17378, controller.injector)).getIntentForUri(controller.fragment.getHostContext(), StorefrontUrls.PLACE_CREATION_URL);
         intent.putExtra(StringConstants3.$const$string(22),
               StringUtil.normalize(query.trim().toLowerCase(((LocaleProvider)ServiceLocator.getService(3, 17613, controller.injector)).getLocale())));
         String sessionKey = ConstantStrings.$const$string(778);
         PlacePickerLogger sessionLogger = (PlacePickerLogger)ServiceLocator.getService(0, 41409, controller.injector);
         intent.putExtra(sessionKey, new PlacePickerSessionData(sessionLogger.placePickerSessionId, sessionLogger.composerSessionId, sessionLogger.startTime));
         intent.putExtra(ConstantStrings.$const$string(543), ((PlacePickerLocationState)ServiceLocator.getService(2, 41027, controller.injector)).location);
         AppServices.get().getLauncher().startForResult(intent, controller.requestCode, controller.fragment);
         if (((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).isFeatureEnabled()) {
            ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).endSession();
         }
      }
   }

   // The result comes back with request code 8 in onActivityResult.
   public final void promptLocationHistory() {
      PlaceCreationLauncher launcher = (PlaceCreationLauncher)ServiceLocator.getService(20, 33329, this.injector);
      Context context = this.getContext();
      LocationFlowParamsBuilder paramsBuilder = new LocationFlowParamsBuilder();
      // Request code 8 is what onActivityResult uses to treat the result as a location history
      // answer.
      paramsBuilder.setRequestCode(8);
      paramsBuilder.fragment = this;
      Integer surface = VisibilityState2.ZERO;
      if (surface != null) {
         ((LocationFlowParamsBase)paramsBuilder).surface = LocationSurfaceNames.toName(surface);
      }

      Integer mechanism = VisibilityState2.ONE;
      if (mechanism != null) {
         ((LocationFlowParamsBase)paramsBuilder).mechanism = MechanismNames.toName(mechanism);
      }

      // The flow is neither skippable nor forced.
      Boolean disabled = false;
      paramsBuilder.setSkippable(disabled);
      paramsBuilder.setForced(disabled);
      launcher.launchLocationHistoryFlow(context, new LocationFlowParams(paramsBuilder));
   }

   // The result comes back with request code 9 in onActivityResult.
   public final void promptLocationSettings() {
      PlacePickerLogger logger = ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).logger;
      ((AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector)).log(PlacePickerLogger.createEvent(logger, ConstStrings.$const$string(513)));
      PlaceCreationLauncher launcher = (PlaceCreationLauncher)ServiceLocator.getService(20, 33329, this.injector);
      Context context = this.getContext();
      LocationFlowParamsBuilder paramsBuilder = new LocationFlowParamsBuilder();
      // Request code 9 makes onActivityResult rebuild the list through refreshList on success.
      paramsBuilder.setRequestCode(9);
      paramsBuilder.fragment = this;
      Integer surface = VisibilityState2.ZERO;
      if (surface != null) {
         ((LocationFlowParamsBase)paramsBuilder).surface = LocationSurfaceNames.toName(surface);
      }

      Integer mechanism = VisibilityState2.ONE;
      if (mechanism != null) {
         ((LocationFlowParamsBase)paramsBuilder).mechanism = MechanismNames.toName(mechanism);
      }

      Boolean disabled = false;
      paramsBuilder.setSkippable(disabled);
      paramsBuilder.setForced(disabled);
      launcher.launchLocationSettingsFlow(context, new LocationFlowParams(paramsBuilder));
   }

   public final void retryLoad() {
      // THREE makes the next onLocationUpdated send a retry request; clearSearch then empties the
      // cache and resets the location state.
      this.searchMode = VisibilityState2.THREE;
      PlacePickerLogger logger = ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).logger;
      ((AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector)).logSync(PlacePickerLogger.createEvent(logger, ConstStrings.$const$string(495)));
      ((FunnelLogger)ServiceLocator.getService(19, 49375, this.injector)).logAction(AnalyticsEvent5.PLACE_PICKER, "niem_retry_click");
      clearSearch(this);
   }

   /**
    * Sets the result before finishing so the caller receives it.
    */
   public final void finishWithResult(int resultCode, Intent data) {
      this.getActivity().setResult(resultCode, data);
      this.getActivity().finish();
   }

   @Override
   public final void onDismiss() {
      // Only an empty query times out the controller and clears location state; a state left
      // without a location is reset to null.
      if (this.searchQuery.isEmpty()) {
         this.searchController.onTimeout();
         PlacePickerLocationState locationState = this.placePickerController.getLocationState();
         PlacePickerLocationState.clearState(locationState);
         if (locationState.location == null) {
            PlacePickerLocationState.setState(locationState, null);
         }
      }

      ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).onSearchDismissed();
      ((PendingRequestTracker)ServiceLocator.getService(12, 41253, this.injector)).cancelPending();
   }

   @Override
   public final void onPlaceClicked(CheckinPlace place, int position) {
      // While an edit is pending, the click applies the edit to this place, clears the edit state
      // and selects nothing.
      PlacePickerController controller = this.placePickerController;
      CrowdsourcingEditState editState = controller.editState;
      if (editState != null) {
         controller.applyEdit(editState, place, VisibilityState2.ONE);
         this.placePickerController.setEditState(null);
         return;
      }

      ((RecentPlacesStore)ServiceLocator.getService(17, 61068, this.injector)).addPlace(place.getPlaceId());
      PlacePickerSessionHolder sessionHolder = (PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector);
      CheckinResults currentResults = this.resultsView.getResults();
      sessionHolder.logger.results = currentResults;
      // Places of type A03 are turned into a minutiae object tagging the place; when the place
      // carries a Page model, that page is also tagged or returned instead.
      if (place.getPlaceType() == GraphQLPlaceType.A03) {
         PlacePickerRouter router = (PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector);
         router.logger.logPlaceSelected(place);
         GQLTypeModelMBuilderShapeCommon attachmentBuilder = GraphQLStoryAttachment.A00();
         attachmentBuilder.A1F(ImmutableList.of(GraphQLStoryAttachmentStyle.A16), 8);
         GQLTypeModelMBuilderShape0S0000000 targetBuilder = new GQLTypeModelMBuilderShape0S0000000(GraphQLNode.TYPE_TAG);
         String placeId = place.getPlaceId();
         targetBuilder.A2W(placeId, 130);
         attachmentBuilder.setModel(-1526931561, targetBuilder.A0u());
         GraphQLStoryAttachment attachment = attachmentBuilder.A0v();
         GQLTypeModelMBuilderShape0S0000000 taggableBuilder = GQLTypeModelMBuilderShape0S0000000.from(ModelConverter.convert(((GraphQLModel)place)
               .getModelField(-121425306, GSTModelShape1S0000000.class, 1006117852), GSTModelShape1S0000000.class, 1006117852));
         GQLTypeModelMBuilderShape0S0000000 objectBuilder = new GQLTypeModelMBuilderShape0S0000000(GraphQLNode.TYPE_TAG);
         objectBuilder.A2W(placeId, 130);
         objectBuilder.A2X(place.getName(), 28);
         objectBuilder.putField(-1232201713, attachment);
         taggableBuilder.putField(-1023368385, objectBuilder.A0u());
         MinutiaeObject minutiae = MinutiaeTagConverter.toMinutiaeObject(taggableBuilder.A0s(), attachment);
         CheckinPlace pagePlace = null;
         GSTModelShape1S0000000 pageModel = ((GraphQLModel)place)
               .getModelField(446812962, GSTModelShape1S0000000.class, 1448641234);
         if (pageModel != null && "Page".equals(((TreeJNI)pageModel).getTypeName())) {
            GSMBuilderShape0S0000000 pageBuilder = CheckinPlace.newBuilder("Page", GraphQLServiceHolder.get());
            pageBuilder.setStringField(pageModel.A8i(310), 28);
            pageBuilder.setStringField(pageModel.A8i(231), 19);
            pagePlace = pageBuilder.getCheckinPlace();
         }

         PlacePickerConfiguration routerConfiguration = router.configuration;
         // With a composer for result, the minutiae and any tagged page go to the composer with
         // request code 4; otherwise the activity finishes with them.
         if (routerConfiguration.launchComposerForResult) {
            ComposerConfigBuilder configBuilder = ComposerConfiguration.A01(routerConfiguration.composerConfiguration);
            configBuilder.minutiaeObject = minutiae;
            if (pagePlace != null) {
               PlaceListBuilder listBuilder = new PlaceListBuilder();
               listBuilder.add(pagePlace);
               configBuilder.setTaggedPages(listBuilder.build());
            }

            router.composerLauncher.startComposerFromFragment(router.configuration.composerContext, configBuilder.build(), 4, router.fragment);
         } else {
            Intent resultIntent;
            if (pagePlace != null) {
               resultIntent = PlacePickerRouter.createResultIntent(router, pagePlace);
            } else {
               resultIntent = new Intent();
               PlacePickerRouter.populateIntent(router, resultIntent);
            }

            resultIntent.putExtra("minutiae_object", minutiae);
            router.fragment.finishWithResult(Activity.RESULT_OK, resultIntent);
         }
      } else {
         PlacePickerRouter router = (PlacePickerRouter)ServiceLocator.getService(3, 41410, this.injector);
         router.logger.logPlaceSelected(place);
         PlacePickerConfiguration routerConfiguration = router.configuration;
         // Tagging after people resets the upsell counter to 0; the minutiae upsell only logs the
         // selection.
         if (routerConfiguration.tagPlaceAfterTagPeople) {
            UpsellLimiter limiter = router.upsellManager.limiter;
            PrefsEditor editor = limiter.preferences.edit();
            editor.putInt(limiter.countKey, 0);
            editor.apply();
         } else if (routerConfiguration.tagPlaceAfterTagMinutiae) {
            PlacePickerLogger logger = router.logger;
            ((AnalyticsLogger4)ServiceLocator.getService(0, 33633, logger.injector)).log(PlacePickerLogger.createEvent(logger, "place_picker_minutiae_to_place_select"));
         }

         boolean openMinutiaePicker = false;
         categoryCheck: {
            // The minutiae picker opens only when this check sets the flag; a category not in the
            // experiment list leaves the block early with the flag false.
            if (PerfTestConfigBase.A00 && !router.configuration.tagPlaceAfterTagMinutiae) {
               GSTModelShape1S0000000 category = place.getCategoryInfo();
               if (category != null && CategoryMatcher.matchesCategory(place, router.searchType)) {
                  if (((ExperimentConfig3)router.experimentGates.experimentStore).isEnabled(290099271444367L)) {
                     // Only categories listed in the experiment value open the minutiae picker.
                     String categoryId = category.A8i(497);
                     // The experiment string is split on commas, so "10,20" allows categories 10
                     // and 20; a null string allows none, and a null category id never passes.
                     if (categoryId == null || !(((ExperimentConfig3)router.experimentGates.experimentStore).getString(853049224987671L) == null ? new HashSet<>()
                           : new HashSet<>(StringUtil.split(((ExperimentConfig3)router.experimentGates.experimentStore).getString(853049224987671L), ',')))
                           .contains(categoryId)) {
                        break categoryCheck;
                     }
                  }

                  // Picking the same place twice in a row does not reopen the picker, and
                  // suggestions must be enabled in the configuration.
                  if (!place.getPlaceId().equals(router.lastPickedPlaceId) && router.configuration.showActivitySuggestions) {
                     openMinutiaePicker = true;
                  }
               }
            }
         }

         if (openMinutiaePicker) {
            router.lastPickedPlaceId = place.getPlaceId();
            Fragment routerFragment = router.fragment;
            MinutiaeIntentFactory intentFactory = router.minutiaeIntentFactory;
            String sessionId = router.composerSessionId;
            MinutiaeConfigurationBuilder minutiaeBuilder = new MinutiaeConfigurationBuilder();
            minutiaeBuilder.checkinPlace = CheckinPlace.copy(place, GraphQLServiceHolder.get());
            minutiaeBuilder.launchSource = MinutiaeLaunchSource.OBJECT_PICKER;
            minutiaeBuilder.sessionId = sessionId;
            // Request code 3 returns the result to the minutiae branch of onActivityResult.
            routerFragment.startActivityForResult(intentFactory.create(new MinutiaeConfiguration(minutiaeBuilder), router.context), 3);
            PlacePickerLogger logger = router.logger;
            AnalyticsEvent3 event = ((AnalyticsEventFactory3)ServiceLocator.getService(1, 33628, logger.injector)).newEvent(ConstStrings.$const$string(506));
            USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 604);
            if (((AnalyticsEventBuilder)shape).isSampled()) {
               ((AnalyticsEventBuilder)shape.A0H(logger.placePickerSessionId, 280).A0G(PlacePickerLogger.getTimestamp(logger), 18)).log();
            }
         } else if (router.isFriendSelectionEnabled()) {
            FriendSelectorConfigBuilder selectorBuilder = new FriendSelectorConfigBuilder();
            selectorBuilder.place = CheckinPlace.copy(place, GraphQLServiceHolder.get());
            PlacePickerConfiguration selectorConfiguration = router.configuration;
            selectorBuilder.launchComposerForResult = selectorConfiguration.launchComposerForResult;
            selectorBuilder.minutiaeObject = selectorConfiguration.minutiaeObject;
            selectorBuilder.location = router.implicitLocation;
            selectorBuilder.allowFriendSelection = true;
            FriendSelectorConfig selectorConfig = new FriendSelectorConfig(selectorBuilder);
            Intent selectorIntent = FriendSuggestionsAndSelectorActivity.A00(router.context, selectorConfig);
            ((Fragment)router.fragment).startActivityForResult(selectorIntent, 5);
         } else {
            router.selectPlace(place);
         }
      }

      ((FunnelLogger)ServiceLocator.getService(19, 49375, this.injector)).logAction(AnalyticsEvent5.PLACE_PICKER, "place_picked");
      // Runs after every non-edit path: records the pick, ends the session when the feature is on,
      // ends the marker and hides the keyboard.
      ScopeSnapshot scope = this.injector;
      ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, scope)).pickedPlace = true;
      if (((ExperimentStore)ServiceLocator.getService(21, 17791, scope)).isFeatureEnabled()) {
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).endSession();
      }

      ((QuickPerformanceLogger)ServiceLocator.getService(24, 41587, this.injector)).markerEnd(1376285, (short)2);
      hideKeyboard(this, this.searchEditText);
   }

   @Override
   public final void onLocationUpdated(Location location) {
      this.resultsView.setLocation(location);
      ScopeSnapshot scope = this.injector;
      // A null location marks a time-to-interaction error and cancels pending requests, but a
      // search is still sent without a location.
      if (location != null) {
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, scope)).setLocation(location);
      } else {
         ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, scope)).logger.hasTtiError = true;
         ((PendingRequestTracker)ServiceLocator.getService(12, 41253, scope)).cancelPending();
      }

      LocationRequest request = new LocationRequest();
      request.query = this.searchEditText.getText().toString();
      PlacePickerConfiguration config = this.configuration;
      request.searchMode = config.searchType;
      request.location = location;
      request.locationPreset = this.placePickerController.getLocationState().isPreset;
      request.pickerMode = this.pickerMode;
      request.source = config.composerContext != null ? LocationSource.SESSION : null;
      request.referrerName = config.referrerName;
      GraphQLComment comment = config.comment;
      if (comment != null) {
         request.fallbackId = comment.AHx();
      }

      SearchStateManager searchStateManager = (SearchStateManager)ServiceLocator.getService(14, 41395, this.injector);
      Integer mode = this.searchMode;
      boolean isRetry;
      // Modes ONE, THREE and FOUR count as retries; TWO after typing and the initial ZERO do not.
      if (mode != VisibilityState2.ONE && mode != VisibilityState2.THREE && mode != VisibilityState2.FOUR) {
         isRetry = false;
      } else {
         isRetry = true;
      }

      Integer requestMode;
      // The switch unboxes searchMode: value 1 maps to request mode TWO, 3 to FOUR, 4 to THREE,
      // and any other value to ONE.
      switch(mode) {
      case 1:
         requestMode = VisibilityState2.TWO;
         break;
      case 3:
         requestMode = VisibilityState2.FOUR;
         break;
      case 4:
         requestMode = VisibilityState2.THREE;
         break;
      default:
         requestMode = VisibilityState2.ONE;
         break;
      }

      // The location warning is refreshed after the request so it matches the new location.
      searchStateManager.searchAtLocation(request, isRetry, requestMode);
      this.refreshLocationState();
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
      // The view is inflated on the first text change only and reused afterwards.
      if (this.emptyStateView == null) {
         this.emptyStateView = ((ViewStub)((BaseFragment)this).findViewById(2131297522)).inflate();
         this.emptyStateView.setOnClickListener(new ClearTextClickListener(this));
      }

      // The view shows only while text is present.
      if (!this.searchEditText.getText().toString().isEmpty()) {
         this.emptyStateView.setVisibility(View.VISIBLE);
      } else {
         this.emptyStateView.setVisibility(View.GONE);
      }

   }

   @Override
   public final void updateViewState() {
      // Does nothing unless A1b() returns true.
      if (this.A1b()) {
         boolean isRefreshing = this.placePickerController.getLocationState().isRefreshing;
         boolean waitingForRefresh = false;
         if (isRefreshing) {
            // A refreshing location delays the empty state only for searches not started by
            // typing.
            if (this.searchMode != VisibilityState2.TWO) {
               waitingForRefresh = true;
            }
         }

         // While searching or waiting, the footer shows and the empty state is off. Otherwise an
         // empty list turns the empty state on and opens the keyboard, and a non-empty list
         // updates the footer.
         if (!((SearchStateManager)ServiceLocator.getService(14, 41395, this.injector)).isSearching() && !waitingForRefresh) {
            if (this.resultsView.getPlaceCount() == 0) {
               this.searchController.showEmptyState = true;
               showKeyboard(this);
            } else {
               this.searchController.showEmptyState = false;
               this.resultsView.updateFooter();
               if (((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).experimentStore).isEnabled(290099273541542L)) {
                  this.resultsView.setFooterVisible(false);
               }
            }

            // Together with the branch above, the footer ends up hidden whenever the experiment is
            // off, and with the experiment on it is hidden only for a non-empty list.
            if (!((ExperimentConfig3)((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).experimentStore).isEnabled(290099273541542L)) {
               this.resultsView.setFooterVisible(false);
            }
         } else {
            this.resultsView.setFooterVisible(true);
            this.searchController.showEmptyState = false;
         }

         // With the feature off, every call starts a session with a new UUID.
         if (!((ExperimentStore)ServiceLocator.getService(21, 17791, this.injector)).isFeatureEnabled()) {
            ((PlacePickerSessionHolder)ServiceLocator.getService(22, 41411, this.injector)).startSession(this.configuration.composerContext, UuidGenerator.generate().toString(), null, null);
         }
      }

   }

   static {
      classRef = PlacePickerFragment.class;
   }

   public PlacePickerFragment() {
      // The query starts as "" so string methods can be called on it before any text arrives.
      this.searchQuery = "";
      this.isLocationPending = false;
      this.hasActionButton = false;
      this.handler = new Handler();
      this.searchMode = VisibilityState2.ZERO;
      this.dismissRunnable = new PlacePickerDismissRunnable(this);
      this.hideRunnable = new PlacePickerNuxRunnable(this);
      this.keyboardVisibilityListener = new SearchBarTouchListener(this);
   }
}
