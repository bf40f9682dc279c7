/*
 * Hosts a profile screen whose behaviour depends on the entry point stored in the logging data:
 * dating home, second look, interested tab, groups or events tab, or any other. onCreate builds
 * the injector and picks an initial ProfileUpdate from the matching provider. It hands that update
 * to DataFetchHelper to build the content view, then registers the activity as a listener on that
 * entry point's queue or coordinator. Coordinator and queue callbacks land in
 * onCoordinatorStateUpdate, which either starts a fetch for a new profile, forwards another
 * provider's update, or closes the screen. onDestroy undoes the registrations for each entry
 * point. isContentReady keeps fetches from starting before the content view is attached or after
 * teardown begins.
 */
package com.facebook.timeline.gemstone.profile;

import android.app.Activity;
import app.livingroom.ConfigDefaults;

import app.livingroom.ActionRunner;
import app.livingroom.AnnounceActionListener;
import app.livingroom.CompassContextScopedService;
import app.livingroom.ConfigReader;
import app.livingroom.CoordinatorRegistry;
import app.livingroom.CounterLogger;
import app.livingroom.DataFetchHelper;
import app.livingroom.DefaultTagsHolder;
import app.livingroom.EventBus5;
import app.livingroom.FailureHandler;
import app.livingroom.GatekeeperStore;
import app.livingroom.GemstoneProfileQueryFactory;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest2;
import app.livingroom.GraphQLServices;
import app.livingroom.ExperimentConfig3;
import app.livingroom.GraphServiceClient;
import app.livingroom.GroupsTabProvider;
import app.livingroom.InterestTabBanner;
import app.livingroom.InterestTabProvider;
import app.livingroom.InterestTabQuery;
import app.livingroom.LikeSoundPlaybackRunnable;
import app.livingroom.LocaleProvider;
import app.livingroom.Logger2;
import app.livingroom.LoggingDataBuilder;
import app.livingroom.LoggingDataFactory;
import app.livingroom.ProfileAnalyticsLogger;
import app.livingroom.ProfileArgs;
import app.livingroom.ProfileCacheManager;
import app.livingroom.ProfileCoordinator;
import app.livingroom.ProfileFetchController;
import app.livingroom.ProfileHost;
import app.livingroom.ProfileLifecycleDataSource;
import app.livingroom.ProfileListDefaults;
import app.livingroom.ProfileListenerHost;
import app.livingroom.ProfileLithoTask;
import app.livingroom.ProfileLoggingConfig;
import app.livingroom.ProfileLoggingExtras;
import app.livingroom.ProfileLoggingFactory;
import app.livingroom.ProfilePrefetcher;
import app.livingroom.ProfileQueue;
import app.livingroom.ProfileQueueProvider;
import app.livingroom.ProfileTabHost;
import app.livingroom.ProfileUpdate;
import app.livingroom.ProfileViewArgs;
import app.livingroom.ResourceResolver;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SecondLookProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.TransitionAnimation;
import app.livingroom.UuidGenerator;
import app.livingroom.VisibilityState2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLGemstoneInterestTabNullStates;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShapeCommon;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class GemstoneProfileActivity extends FbFragmentActivity implements ProfileHost, ProfileTabHost, ProfileListenerHost {
  /**
   * Seeded from the intent in onCreate, then replaced only when a loaded update carries a
   * different, non-empty id.
   */
  public String currentProfileId;
  public GraphQLGemstoneInterestTabNullStates interestTabState;
  private AnnounceActionListener loggingListener;
  /**
   * The scope used for every service lookup here. It is assigned in onCreate, and again in
   * getLoggingExtras whenever loggingData is still null at that point.
   */
  public ScopeSnapshot injector;
  /**
   * Cached on first read by getLoggingData, then replaced with a copy carrying a new tracking id
   * each time the shown profile changes.
   */
  public GemstoneLoggingData loggingData;

  @Override
  public final Context getContext() {
    return this;
  }

  @Override
  public final int getThemeId() {
    // The theme comes from a long config value that is narrowed to int.
    return (int) ((GatekeeperStore) ServiceLocator.getScoped(7, 41425, injector)).getLong(565033013543939L);
  }

  /**
   * The intent extra is read only on first use and cached. If it is absent, a warning is logged
   * and NON_SELF_PROFILE fallback data is cached, so later calls neither re-read the intent nor
   * warn again.
   */
  public static GemstoneLoggingData getLoggingData(GemstoneProfileActivity a) {
    if (a.loggingData == null) {
      a.loggingData = (GemstoneLoggingData) a.getIntent().getParcelableExtra("gemstone_logging_data");
      boolean isDataValid = a.loggingData != null;

      if (!isDataValid) {
        Logger2.warn("GemstoneProfileActivity", "Logging data from intent was null.");
        a.loggingData = LoggingDataFactory.createLoggingData("NON_SELF_PROFILE");
      }
    }

    return a.loggingData;
  }

  public final Map getLoggingExtras() {
    if (loggingData == null) {
      // The injector is rebuilt only while no logging data has been cached yet.
      injector = new ScopeSnapshot(13, ServiceLocator.get(this));
    }

    return ProfileLoggingExtras.create(getLoggingData(this));
  }

  public final String getModuleName() {
    return "gemstone_profile";
  }

  /**
   * Returns true for DATING_HOME, SECOND_LOOK, INTERESTED_TAB, GROUPS_TAB and EVENTS_TAB, and
   * false for anything else. Objects.equal accepts null, so a null entry point gives false.
   */
  public static boolean isKnownTab(String str) {
    boolean result = false;
    if (!Objects.equal(str, "DATING_HOME") && !Objects.equal(str, "SECOND_LOOK") && !Objects.equal(str, "INTERESTED_TAB")) {
      if (isGroupsOrEventsTab(str)) {
        result = true;
      }
    } else {
      result = true;
    }

    return result;
  }

  /**
   * Matches exactly GROUPS_TAB or EVENTS_TAB; null or any other string gives false.
   */
  private static boolean isGroupsOrEventsTab(String str) {
    boolean result = true;
    if (!Objects.equal("GROUPS_TAB", str)) {
      if (!Objects.equal("EVENTS_TAB", str)) {
        result = false;
      }
    }

    return result;
  }

  /**
   * finish() sets its own transition first; this call replaces it with the close-exit resource for
   * both enter and exit.
   */
  private final void exitWithAnimation() {
    finish();
    overridePendingTransition(((ResourceResolver) ServiceLocator.getScoped(8, 8504, injector)).getResourceId(TransitionAnimation.CLOSE_EXIT_ANIMATION),
            ((ResourceResolver) ServiceLocator.getScoped(8, 8504, injector)).getResourceId(TransitionAnimation.CLOSE_EXIT_ANIMATION));
  }

  /**
   * Rebuilt on each profile switch, reusing the previous render location and referrer id but
   * taking the new logging data.
   */
  public ProfileArgs profileArgs;
  /**
   * A fresh random UUID for each profile switch, copied into the rebuilt logging data as its
   * tracking id.
   */
  public String referrerTrackingId;

  @Override
  public final ProfileArgs getProfileArgs() {
    return this.profileArgs;
  }

  @Override
  public final DefaultTagsHolder getDefaultTags() {
    return (DefaultTagsHolder) ServiceLocator.getScoped(10, 8413, injector);
  }

  /**
   * Copied from the second look or interest tab provider while an update is still loading. On the
   * interest tab, a non-null value also subscribes this activity to the ProfileQueueProvider
   * queue.
   */
  public Object pendingState;

  @Override
  public final void onCoordinatorStateUpdate(final ProfileUpdate update) {
    boolean shouldShowLoading = false;
    // Read once here; the banner check at the end of the method uses this value, not the logging
    // data that may be rebuilt below.
    String entryPoint = getLoggingData(this).entryPoint;
    ScopeSnapshot scope = injector;
    // An interest tab update of type 0 only triggers a refresh. Every other update goes through
    // the loading or profile-switch logic below.
    if (Objects.equal(entryPoint, "INTERESTED_TAB") && update != null && update.type == 0) {
      InterestTabProvider mInterestTabProvider = ((InterestTabProvider) ServiceLocator.getInjected(8961, scope));
      ProfileUpdate mostRecentCoordinatorUpdate = mInterestTabProvider.coordinator.getCurrentUpdate();
      // An update counts as loading only when it is non-null, not loaded and has no profile. For
      // example, isLoaded=false with profile=null gives true, while isLoaded=true gives false
      // whatever the profile is.
      if (mostRecentCoordinatorUpdate == null ? false : !mostRecentCoordinatorUpdate.isLoaded ? mostRecentCoordinatorUpdate.profile == null : false) {
        shouldShowLoading = true;
      }
      // A refresh runs only while the content view exists and the provider has pending state. Any
      // Throwable from the helper is logged and swallowed.
      if (shouldShowLoading && (mInterestTabProvider.pendingState != null) && (isContentReady.get() == true)) {
        try {
          ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).refresh();
        } catch (Throwable ignored) {
          Logger2.error(this.getClass(), ignored, "DataFetchHelper fails on onCoordinatorStateUpdate()", new Object[0]);
        }
      }
    } else {
      GSTModelShape1S0000000 profile;
      // Uses the same loading test as the interest tab branch above.
      if (update == null ? false : !update.isLoaded ? update.profile == null : false) {
        shouldShowLoading = true;
      }

      // While the update is still loading, the screen either takes over a provider's current
      // update or closes, depending on the entry point.
      if (shouldShowLoading) {
        if (Objects.equal(getLoggingData(this).entryPoint, "SECOND_LOOK")) {
          SecondLookProvider mSecondLookProvider = ((SecondLookProvider) ServiceLocator.getInjected(8962, injector));
          this.pendingState = mSecondLookProvider.pendingState;
          ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).setUpdate(mSecondLookProvider.coordinator.getCurrentUpdate());
        } else if (!Objects.equal(getLoggingData(this).entryPoint, "INTERESTED_TAB")) {
          // Groups and events first reset the helper to an empty loaded list at their queue's
          // position. Every entry point that reaches this branch then closes the screen.
          if (isGroupsOrEventsTab(getLoggingData(this).entryPoint)) {
            ProfileQueue queue = ((GroupsTabProvider) ServiceLocator.getInjected(8957, injector)).queue;
            ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).setUpdate(new ProfileUpdate(ProfileListDefaults.EMPTY, true, queue.position));
          }
          this.exitWithAnimation();
        } else {
          // On the interest tab while loading, the provider's pending and null states are copied
          // and its coordinator's update is forwarded. The activity joins the dating home queue
          // only if there is pending state.
          InterestTabProvider mInterestTabProvider = ((InterestTabProvider) ServiceLocator.getInjected(8961, injector));
          this.pendingState = mInterestTabProvider.pendingState;
          this.interestTabState = mInterestTabProvider.interestTabState;
          if (pendingState != null) {
            ((ProfileQueueProvider) ServiceLocator.getInjected(8958, injector)).queue.listeners.addIfAbsent(this);
          }
          ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).setUpdate(mInterestTabProvider.coordinator.getCurrentUpdate());
        }
      } else if (update != null) {
        profile = update.profile;

        boolean hasValidCurrentProfileId = !Strings.isNullOrEmpty(this.currentProfileId);
        // Starts true when a profile id is already shown. If the update carries no usable id, this
        // starting value alone decides the fetch below.
        shouldShowLoading = hasValidCurrentProfileId;

        // Null when the update has no profile.
        String newProfileId = (profile == null ? null : profile.getStringField(231));
        boolean isNewIdValid = !Strings.isNullOrEmpty(newProfileId);

        if (isNewIdValid) {
          // The same id again counts as no switch, and the duplicate counter is bumped. For
          // example, current "a" and new "a" gives false, while current "a" and new "b" rebuilds
          // the logging data and gives true.
          if (Objects.equal(newProfileId, currentProfileId)) {
            shouldShowLoading = false;
          } else {
            // The logging data is rebuilt through a builder with the new tracking id, and
            // profileArgs is rebuilt from it, so logging after the switch uses the new id.
            referrerTrackingId = UuidGenerator.generate().toString();
            ServiceLocator.getInjected(8966, injector);
            LoggingDataBuilder builder = new LoggingDataBuilder(getLoggingData(this));
            builder.trackingId = referrerTrackingId;
            loggingData = new GemstoneLoggingData(builder);
            profileArgs = new ProfileArgs(loggingData, this.profileArgs.renderLocation, this.profileArgs.referrerId);
            shouldShowLoading = true;
          }

          if (shouldShowLoading) {
            ((EventBus5) ServiceLocator.getScoped(9, 33289, injector)).post(this,
                    null,
                    null,
                    null,
                    null);

            // Updated after the event bus post and before the profile change is logged.
            currentProfileId = newProfileId;

            ((ProfileAnalyticsLogger) ServiceLocator.getScoped(5, 8960, injector)).logProfileChange(newProfileId, getLoggingData(this).entryPoint);
          } else {
             ((CounterLogger) ServiceLocator.getInjected(33995, injector)).incrementCounter("gemstone_duplicate_profile_counter_key");
          }
        }

        // The fetch runs only after onCreate has attached the content view and before onDestroy
        // clears the flag. Failures are logged, not thrown.
        if (shouldShowLoading && (isContentReady.get() == true)) {
          try {
            ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).startFetch("GemstoneUpdateProfileData",
                    GemstoneProfileQueryFactory.create(newProfileId,
                            getIntent().getStringExtra("GEMSTONE_PROFILE_CARD_RENDER_LOCATION_KEY"),
                            getLoggingData(this),
                            ((LocaleProvider) ServiceLocator.getScoped(6, 17613, injector)),
                            ((ExperimentConfig3) ServiceLocator.getScoped(7, 41425, injector))));
          } catch (Throwable ignored) {
            Logger2.error(this.getClass(), ignored, "DataFetchHelper fails on showNextProfile()", new Object[0]);
          }

          // Once the interest tab moves to a fetched profile, the activity leaves the dating home
          // queue it may have joined while loading.
          if (Objects.equal(getLoggingData(this).entryPoint, "INTERESTED_TAB")) {
            ((ProfileQueueProvider) ServiceLocator.getInjected(8958, injector)).queue.listeners.remove(this);
          }
        }
      }
    }

    final GatekeeperStore gatekeeper = (GatekeeperStore) ServiceLocator.getScoped(7, 41425, injector);

    // The banner is built only for an interest tab update of type 1 whose provider reports
    // NEW_USER_WITH_INBOUND_LIKES, with a registered banner controller and the gatekeeper on.
    // interestTabState is assigned as a side effect, and only when the first two checks pass.
    if (Objects.equal(entryPoint, "INTERESTED_TAB")
            && update.type == 1
            && (interestTabState = ((InterestTabProvider) ServiceLocator.getInjected(8961, injector)).interestTabState)
                == GraphQLGemstoneInterestTabNullStates.NEW_USER_WITH_INBOUND_LIKES
            && ((ActionRunner) ServiceLocator.getInjected(27380, injector)).getController(
                    InterestTabBanner.KEY, InterestTabBanner.class) != null
            && (gatekeeper.isEnabled(282222302004450L) || !Objects.equal(entryPoint, "INTERESTED_TAB"))) {
        final LithoView lithoView = new LithoView(this);

        lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );

        // The LithoView is handed to ProfileLithoTask, which runs on the UI thread.
        runOnUiThread(new ProfileLithoTask(this, lithoView));
    }
  }

  @Override
  public final void finish() {
    // super.finish runs first, and the transition is then overridden with the chosen pair.
    super.finish();

    final ResourceResolver resourceResolver = ((ResourceResolver) ServiceLocator.getScoped(8, 8504, injector));
    if (resourceResolver != null) {
      // If the extra is missing it defaults to true, which picks the pop animations; false picks
      // the close animations. No override happens when the resolver lookup returns null.
      final boolean isBackGesture = this.getIntent().getBooleanExtra("GEMSTONE_PROFILE_ACTIVITY_FINISH_ANIMATION_POP", true);

      overridePendingTransition(
              resourceResolver
                      .getResourceId(isBackGesture ?
                              TransitionAnimation.POP_ENTER_ANIMATION :
                              TransitionAnimation.CLOSE_ENTER_ANIMATION
                      ),
              resourceResolver
                      .getResourceId(isBackGesture ?
                              TransitionAnimation.POP_EXIT_ANIMATION :
                              TransitionAnimation.CLOSE_EXIT_ANIMATION
                      )
      );
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    boolean isLoggingTab = isKnownTab(getLoggingData(this).entryPoint);

    // Leaves only for entry points outside the known tabs, for request codes 75, 1 or 2, and only
    // when the result is RESULT_OK.
    boolean shouldExit = !isLoggingTab && (requestCode == 75 || requestCode == 1 || requestCode == 2) && resultCode == Activity.RESULT_OK;

    if (shouldExit) {
      this.exitWithAnimation();
    }
  }

  /**
   * Set true in onCreate once the content view is in place, and false at the start of onDestroy.
   * Both fetch paths in onCoordinatorStateUpdate check it.
   */
  public final AtomicBoolean isContentReady = new AtomicBoolean(false);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Stays null unless the entry point is dating home and the gatekeeper is on. It is then passed
    // to ProfileLifecycleDataSource.
    ProfileQueueProvider datingHomeProvider = null;
    super.onCreate(savedInstanceState);
    // The injector has to exist before the back callback lookup just below.
    if (loggingData == null) {
      injector = new ScopeSnapshot(13, ServiceLocator.get(this));
    }

    ((ComponentActivity) this).getOnBackPressedDispatcher()
            .addCallback(((APAProviderShapeCommon) ServiceLocator.getScoped(12, 27036, injector)).createBackCallback(this));

    final String profileId = getIntent().getStringExtra("GEMSTONE_PROFILE_ID_KEY");

    final String renderLocation = getIntent().getStringExtra("GEMSTONE_PROFILE_CARD_RENDER_LOCATION_KEY");
    final String referrerId = getIntent().getStringExtra("GEMSTONE_REFERRER_ID_KEY");

    final String entryPoint = getLoggingData(this).entryPoint;

    // If the intent had no logging data, this call caches the fallback data.
    this.profileArgs = new ProfileArgs(getLoggingData(this), renderLocation, referrerId);

    final LoggingConfiguration configuration = LoggingConfiguration.create("GemstoneProfileActivity").build();

    final ProfileLoggingConfig loggingConfig = ProfileLoggingFactory.create(
            profileArgs,
            this,
            profileId);

    currentProfileId = profileId;

    final ProfileUpdate update;
    // Picks the initial update. Dating home and groups or events start from an empty loaded list
    // at their queue's position, second look and interest tab reuse their coordinator's current
    // update, and any other entry point passes null.
    if (Objects.equal("DATING_HOME", entryPoint)) {
      final ProfileQueueProvider mDatingHomeProvider = (ProfileQueueProvider) ServiceLocator.getInjected(8958, injector);
      if (((GatekeeperStore) ServiceLocator.getScoped(7, 41425, injector)).isEnabled(283558036966198L)) {
        datingHomeProvider = mDatingHomeProvider;
      }
      update = new ProfileUpdate(ProfileListDefaults.EMPTY, true, mDatingHomeProvider.queue.position);
    } else if (Objects.equal("SECOND_LOOK", entryPoint)) {
      update = ((SecondLookProvider) ServiceLocator.getInjected(8962, injector)).coordinator.getCurrentUpdate();
    } else if (Objects.equal(entryPoint, "INTERESTED_TAB")) {
      update = ((InterestTabProvider) ServiceLocator.getInjected(8961, injector)).coordinator.getCurrentUpdate();
    } else if (isGroupsOrEventsTab(entryPoint)) {
      ProfileQueue groupsQueue = ((GroupsTabProvider) ServiceLocator.getInjected(8957, injector)).queue;
      update = new ProfileUpdate(ProfileListDefaults.EMPTY, true, groupsQueue.position);
    } else {
      update = null;
    }

    loggingListener = new ProfileLifecycleDataSource(this, datingHomeProvider);

    ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).init(this,
            loggingConfig,
            update,
            configuration);

    // The helper has to be initialised before createView. The flag is set only after the view is
    // attached, so callbacks cannot start a fetch earlier.
    View contentView = ((DataFetchHelper) ServiceLocator.getScoped(0, 41473, injector)).createView(new ProfileViewArgs(this, entryPoint, referrerId));
    setContentView(contentView);
    isContentReady.set(true);

    ProfileQueue queue;
    if (Objects.equal("DATING_HOME", entryPoint)) {
      queue = ((ProfileQueueProvider) ServiceLocator.getInjected(8958, injector)).queue;
      queue.listeners.addIfAbsent(this);
    } else {
      if (Objects.equal("SECOND_LOOK", entryPoint)) {
        ((SecondLookProvider) ServiceLocator.getInjected(8962, injector)).coordinator.listeners.add(this);
      } else {
        final ScopeSnapshot injector = this.injector;
        if (Objects.equal(entryPoint, "INTERESTED_TAB")) {
          InterestTabProvider mInterestTabProvider = (InterestTabProvider) ServiceLocator.getInjected(8961, injector);
          mInterestTabProvider.coordinator.listeners.add(this);

          boolean mIsPastFetch;

          // The activity joins the dating home queue only when the update is still loading and the
          // provider has pending state, which matches the loading branch of
          // onCoordinatorStateUpdate.
          if (update != null && !update.isLoaded && update.profile == null) {
            mIsPastFetch = true;
          } else {
            mIsPastFetch = false;
          }

          if (mIsPastFetch && mInterestTabProvider.pendingState != null) {
            queue = ((ProfileQueueProvider) ServiceLocator.getInjected(8958, this.injector)).queue;
            queue.listeners.addIfAbsent(this);
          }
        } else if (isGroupsOrEventsTab(entryPoint)) {
          queue = ((GroupsTabProvider) ServiceLocator.getInjected(8957, injector)).queue;
          queue.listeners.addIfAbsent(this);
        }
      }
    }

    // The interest tab also sends an InterestTabQuery, and the request is not kept after execute.
    if (Objects.equal("INTERESTED_TAB", entryPoint)) {
      final GraphQLServices graphQLService = (GraphQLServices) ServiceLocator.getScoped(2, 8402, injector);
      final GQLCallInputCInputShape1S0000000 gqlInput = new GQLCallInputCInputShape1S0000000(198);
      final InterestTabQuery query = new InterestTabQuery();

      ((GraphQLQuery2) query).putInput("data", gqlInput);

      final GraphQLRequest2 request = new GraphQLRequest2(query);
      ((GraphServiceClient) ServiceLocator.getInjected(27315, graphQLService.services)).execute(request);
    }

    final ProfilePrefetcher profilePrefetcher = ((ProfilePrefetcher) ServiceLocator.getScoped(1, 8943, injector));

    // compareAndSet lets each ProfilePrefetcher submit the runnable at most once. Because it runs
    // before the gatekeeper check, started becomes true even when that check is off, and later
    // screens never submit.
    if (profilePrefetcher.started.compareAndSet(false, true)
            && ((GatekeeperStore) ServiceLocator.getScoped(0, 41425, profilePrefetcher.scope))
            .getBoolean(282222301152471L, ConfigDefaults.STANDARD)
    ) {
      ((ExecutorService) ServiceLocator.getScoped(1, 33937, profilePrefetcher.scope))
              .execute(new LikeSoundPlaybackRunnable(profilePrefetcher));
    }
  }

  @Override
  public final void onPause() {
    final CompassContextScopedService dispatcher = (CompassContextScopedService) ServiceLocator.getScoped(11, 9731, injector);
    // The header-first-appear listener is detached on pause and reattached in onResume, so it only
    // receives events while the screen is in the foreground.
    dispatcher.removeListener("gemstone_profile_header_first_appear", loggingListener);

    ProfileAnalyticsLogger.setVisibilityState(
            (ProfileAnalyticsLogger) ServiceLocator.getScoped(5, 8960, injector),
            VisibilityState2.BACKGROUND
    );

    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    final CompassContextScopedService dispatcher =
            (CompassContextScopedService) ServiceLocator.getScoped(11, 9731, injector);
    dispatcher.addListener("gemstone_profile_header_first_appear", loggingListener);
  }

  @Override
  public final void onDestroy() {
    // Cleared first, so callbacks that arrive during teardown start no fetch.
    isContentReady.set(false);

    final ProfileFetchController fetcher = ((ProfileFetchController) ServiceLocator.getScoped(3, 8947, injector));

    // Any pending fetch is disposed and the field cleared before the profile cache is emptied.
    final FailureHandler mPendingFetch = fetcher.pendingFetch;
    if (mPendingFetch != null) {
      mPendingFetch.dispose();
      fetcher.pendingFetch = null;
    }

    ((ProfileCacheManager) ServiceLocator.getInjected(8949, injector)).clear();

    final ProfileAnalyticsLogger logger = (ProfileAnalyticsLogger) ServiceLocator.getScoped(5, 8960, injector);
    // Visibility is reset to ACTIVE and the logged profile id cleared, so the logger holds no id
    // from this screen afterwards.
    ProfileAnalyticsLogger.setVisibilityState(logger, VisibilityState2.ACTIVE);
    logger.loggedProfileId = null;

    String entryPoint = getLoggingData(this).entryPoint;
    ProfileQueue queue;
    // Teardown mirrors the registrations in onCreate. Dating home leaves the queue's listener and
    // pending lists, second look and interest tab detach from their coordinator and reset it, and
    // groups or events leave their queue.
    if (Objects.equal(entryPoint, "DATING_HOME")) {
      queue = ((ProfileQueueProvider) ServiceLocator.getInjected(8958, injector)).queue;
      queue.listeners.remove(this);
      if (queue.pending.contains(GemstoneProfileActivity.this)) {
        queue.pending.remove(GemstoneProfileActivity.this);
      }
    } else if (Objects.equal(entryPoint, "SECOND_LOOK")) {
      SecondLookProvider mSecondLookProvider = (SecondLookProvider) ServiceLocator.getInjected(8962, injector);
      mSecondLookProvider.coordinator.listeners.remove(this);
      ProfileCoordinator coordinator = mSecondLookProvider.coordinator;
      coordinator.currentUpdate = null;
      coordinator.isActive = false;
      ((CoordinatorRegistry) ServiceLocator.getScoped(0, 27416, coordinator.scope)).unregister("GemstoneSecondLookProfileCoordinator");
    } else {
      ScopeSnapshot scope = injector;
      if (Objects.equal(entryPoint, "INTERESTED_TAB")) {
          InterestTabProvider mInterestTabProvider = (InterestTabProvider) ServiceLocator.getInjected(8961, scope);
          mInterestTabProvider.coordinator.listeners.remove(this);
          ProfileCoordinator coordinator = mInterestTabProvider.coordinator;
          coordinator.currentUpdate = null;
          coordinator.isActive = false;
          ((CoordinatorRegistry) ServiceLocator.getScoped(0, 27416, coordinator.scope)).unregister("GemstoneSecondLookProfileCoordinator");
          // The interest tab also leaves the dating home queue, which covers the subscription it
          // may have made while loading.
          ProfileQueueProvider mDatingHomeProvider = (ProfileQueueProvider) ServiceLocator.getInjected(8958, injector);
          queue = mDatingHomeProvider.queue;
          queue.listeners.remove(this);

      } else if (GemstoneProfileActivity.isGroupsOrEventsTab(entryPoint)) {
          GroupsTabProvider mGroupsTabProvider = (GroupsTabProvider) ServiceLocator.getInjected(8957, scope);
          queue = mGroupsTabProvider.queue;
          queue.listeners.remove(this);
      }
    }

    super.onDestroy();
  }
}
