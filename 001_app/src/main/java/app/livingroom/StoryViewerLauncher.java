/*
 * Starts the story viewer for a launch config. A time-based guard admits one launch at a time.
 * Depending on ads eligibility, source type and entry point, an activity is first started from a
 * launch request. A bucket source is then picked or reused for the viewer session, and finally the
 * viewer activity is started with the config attached. The shared state is
 * LastFetchTimeHolder.lastFetchTime, the start time of the last admitted launch, and
 * StoryViewerSession.surveyHolder, which keeps the session's source so later launches reuse it.
 * launch is the plain entry point and passes no GraphQL result, no parcelable and -1 as the
 * request code.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.ipc.stories.model.HighlightLaunchConfig;
import com.facebook.ipc.stories.model.NotificationAutoPlayLaunchConfig;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class StoryViewerLauncher {
  /**
   * Scoped lookup handle; every dependency here is fetched from it through ServiceLocator.
   */
  public ScopeSnapshot componentHolder;

  public StoryViewerLauncher(InjectorContext injector) {
    this.componentHolder = new ScopeSnapshot(20, injector);
  }

  public final void launch(Context context, StoryBucketLaunchConfig storyBucketLaunchConfig) {
    // With -1 as the request code the viewer is never started for a caller-chosen code, though it
    // may still use the fixed code 69 when the experiment parameter is positive.
    launchStoryViewer(this, context, storyBucketLaunchConfig, null, null, -1);
  }

  public static final void launchStoryViewer(final StoryViewerLauncher launcher, Context context, StoryBucketLaunchConfig storyBucketLaunchConfig, GraphQLResult graphQLResult, Parcelable parcelable, int i) {
    boolean z;
    // This trace section is closed in the outer finally, so it ends even when a step throws or the
    // guard turns the launch away.
    TraceSection.begin("StoryViewerLauncher.launchStoryviewer");
    try {
      LastFetchTimeHolder lastFetchTimeHolder = (LastFetchTimeHolder) ServiceLocator.getService(0, 49336, ((LaunchDependencies) ServiceLocator.getService(7, 8295, launcher.componentHolder)).provider);
      // A new launch is only allowed when no launch is pending or the pending one is older than 10 seconds.
      if (LastFetchTimeHolder.lastFetchTime == -1) {
        z = true;
      } else if (((Clock4) ServiceLocator.getService(0, 10, lastFetchTimeHolder.serviceHolder)).now() - LastFetchTimeHolder.lastFetchTime > 10000) {
        ((ErrorReporter7) ServiceLocator.getService(1, 16967, lastFetchTimeHolder.serviceHolder)).report("Story Viewer", " launch didn't finish within 10 seconds");
        z = true;
      } else {
        z = false;
      }
      // Example: a launch admitted at 1,000 ms blocks a call at 8,000 ms, since 7,000 is not over
      // 10,000, so z stays false and only the trace runs. A call at 12,000 ms passes after the
      // slow launch is reported. Nothing in this method sets the time back to -1.
      if (z) {
        LaunchDependencies launchDependencies = (LaunchDependencies) ServiceLocator.getService(7, 8295, launcher.componentHolder);
        LastFetchTimeHolder lastFetchTimeHolder2 = (LastFetchTimeHolder) ServiceLocator.getService(0, 49336, launchDependencies.provider);
        // The time is stamped before any launch work, so overlapping calls within 10 seconds
        // return early.
        LastFetchTimeHolder.lastFetchTime = ((Clock4) ServiceLocator.getService(0, 10, lastFetchTimeHolder2.serviceHolder)).now();
        final LaunchRequestBuilderFactory launchRequestBuilderFactory = (LaunchRequestBuilderFactory) ServiceLocator.getService(16, 49328, launcher.componentHolder);
        // For an ads-eligible config the request-built activity is always started; otherwise the
        // source type and entry point below decide.
        if (((StoryViewerSurfaceResolver) ServiceLocator.getService(2, 33850, launchRequestBuilderFactory.injector)).isAdsEligible(storyBucketLaunchConfig)) {
          // buildRequest returns a builder, and build() gives the request that is started ahead of
          // the viewer activity opened further down.
          ActivityLauncher.startActivity(context, LaunchRequestBuilderFactory.buildRequest(launchRequestBuilderFactory, context, storyBucketLaunchConfig, graphQLResult, parcelable).build(), null);
        } else {
          boolean z2 = true;
          if (storyBucketLaunchConfig.sourceType.intValue() == 13) {
            z2 = false;
          } else {
            String str = storyBucketLaunchConfig.entryPoint;
            int entryPointIndex = -1;
            // Standard string-switch shape: the hash picks a case and equals confirms it, so an
            // unmatched string or a hash collision leaves entryPointIndex at -1.
            switch (str.hashCode()) {
              case -1181093695:
                if (str.equals(StringTable.$const$string(104))) {
                  entryPointIndex = 4;
                }
                break;
              case -1142684532:
                if (str.equals(ConstStrings.getString(94))) {
                  entryPointIndex = 1;
                }
                break;
              case -207376461:
                if (str.equals("dating_home")) {
                  entryPointIndex = 2;
                }
                break;
              case 1494516800:
                if (str.equals("story_tray")) {
                  entryPointIndex = 0;
                }
                break;
              case 1938686072:
                if (str.equals("in_feed")) {
                  entryPointIndex = 3;
                }
                break;
              default:
                break;
            }
            // Known entry points skip this step.
            switch (entryPointIndex) {
              // All five recognized entry points share one outcome, so the index only separates
              // matched from unmatched.
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                z2 = false;
                break;
              default:
                break;
            }
          }
          // Reached only for an entry point outside the five compared above, with a source type
          // other than 13.
          if (z2) {
            ActivityLauncher.startActivity(context, LaunchRequestBuilderFactory.buildRequest(launchRequestBuilderFactory, context, storyBucketLaunchConfig, graphQLResult, parcelable).build(), null);
          }
        }
        // Highlight selection needs both a bucket id and a GraphQL result, so it never runs for
        // calls through launch, which pass null.
        if (((StoryViewerSurfaceResolver) ServiceLocator.getService(15, 33850, launcher.componentHolder)).isAdsEligible(storyBucketLaunchConfig)) {
          StoryHighlightSelector storyHighlightSelector = (StoryHighlightSelector) ServiceLocator.getService(18, 49307, launcher.componentHolder);
          String str2 = storyBucketLaunchConfig.bucketId;
          if (str2 != null && graphQLResult != null) {
            Object resultModel = ((ResultBase) (Object) graphQLResult).data;
            // The result data is checked for a specific model tag before the cast, then the tree
            // list is scanned for the first bucket whose id equals the config's bucketId; the loop
            // stops after selecting it.
            if (GSTModelShapeGeneric.hasTag(resultModel, 1344009972)) {
              GSTModelShapeGeneric treeField = ((GSTModelShapeGeneric) resultModel).getTreeField(769);
              if (treeField != null) {
                Iterator it = treeField.getTreeListField(28, StoryBucketImpl.class, 0).iterator();
                while (it.hasNext()) {
                  StoryBucket2 next = (StoryBucket2) it.next();
                  if (str2.equals(next.getId())) {
                    StoryHighlightSelector.select(storyHighlightSelector, next, true);
                    break;
                  }
                }
              }
            }
          }
        }
        ((StoryLoadTracker) ServiceLocator.getService(8, 33847, launcher.componentHolder)).startTrace(storyBucketLaunchConfig.entryPoint, "story_viewer_launch");
        // A source already stored in the session is reused as is; only an empty slot causes a new
        // source to be built and stored after the switch.
        if (((StoryViewerSession) ServiceLocator.getService(14, 9516, launcher.componentHolder)).surveyHolder == null) {
          BucketSourceFactory bucketSourceFactory = (BucketSourceFactory) ServiceLocator.getService(13, 49325, launcher.componentHolder);
          Object bucketSource;
          // Any type outside 0 to 5 throws IllegalStateException, which propagates out of this
          // method before a source is stored.
          switch (((StoryViewerSurfaceResolver) ServiceLocator.getService(4, 33850, bucketSourceFactory.componentHolder)).getBucketSourceType(storyBucketLaunchConfig)) {
            case 0: {
              StoryBucketStore storyBucketStore = (StoryBucketStore) ServiceLocator.getInstance(49327, bucketSourceFactory.componentHolder);
              String archiveDate = storyBucketLaunchConfig.archiveDate;
              // The bucket id is written under the store's monitor, the same lock its loading and
              // parsing code holds while reading it.
              synchronized (storyBucketStore) {
                // Normalize the date through the shared format; keep the raw value if it does not parse.
                try {
                  Calendar instance = Calendar.getInstance();
                  instance.setTime(DateFormats.format.parse(archiveDate));
                  storyBucketStore.mBucketId = DateFormats.format.format(instance.getTime());
                } catch (ParseException e) {
                  storyBucketStore.mBucketId = archiveDate;
                }
              }
              bucketSource = storyBucketStore;
              break;
            }
            case 1:
              // Type 1 builds its source from a full launch request that carries the GraphQL
              // result and parcelable passed in.
              bucketSource = BucketSourceFactory.createFromRequest(bucketSourceFactory, context, LaunchRequestBuilderFactory.buildRequest((LaunchRequestBuilderFactory) ServiceLocator.getService(5, 49328, bucketSourceFactory.componentHolder), context, storyBucketLaunchConfig, graphQLResult, parcelable).build());
              break;
            case 2: {
              // With this gate open, type 2 uses the default source and ignores the highlight
              // config.
              if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, bucketSourceFactory.componentHolder)).gatekeeper)).isGateOpen(287011189693383L)) {
                bucketSource = BucketSourceFactory.createDefaultSource(bucketSourceFactory, context, storyBucketLaunchConfig);
                break;
              }
              HighlightLaunchConfig highlightLaunchConfig = storyBucketLaunchConfig.highlightLaunchConfig;
              // A single-bucket highlight gets its own source built from the initial story id and
              // bucket id; other highlight launches take the HighlightBucketSource instance from
              // the locator.
              if (highlightLaunchConfig != null && highlightLaunchConfig.isSingleBucket) {
                APAProviderShapeGeneric highlightSourceProvider = (APAProviderShapeGeneric) ServiceLocator.getInstance(27108, bucketSourceFactory.componentHolder);
                String initialStoryId = storyBucketLaunchConfig.initialStoryId;
                String bucketId = storyBucketLaunchConfig.bucketId;
                bucketSource = new SingleHighlightBucketSource(highlightSourceProvider, initialStoryId, bucketId);
                break;
              }
              bucketSource = (HighlightBucketSource) ServiceLocator.getInstance(49329, bucketSourceFactory.componentHolder);
              break;
            }
            case 3: {
              NotificationAutoPlayLaunchConfig autoPlayLaunchConfig = storyBucketLaunchConfig.notificationAutoPlayLaunchConfig;
              // Only an autoplay notification config takes the special paths; any other type-3
              // launch falls through to the default source.
              if (autoPlayLaunchConfig != null && autoPlayLaunchConfig.isAutoPlay) {
                if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, bucketSourceFactory.componentHolder)).gatekeeper)).isGateOpen(285361947809022L)) {
                  // This variant builds its request without the GraphQL result or parcelable,
                  // unlike type 1.
                  bucketSource = BucketSourceFactory.createFromRequest(bucketSourceFactory, context, LaunchRequestBuilderFactory.buildRequest((LaunchRequestBuilderFactory) ServiceLocator.getService(5, 49328, bucketSourceFactory.componentHolder), context, storyBucketLaunchConfig, null, null).build());
                  break;
                }
                // Otherwise the autoplay source wraps two sources: the default one and a nested
                // one chosen by the next gate.
                DefaultBucketSource defaultBucketSource = BucketSourceFactory.createDefaultSource(bucketSourceFactory, context, storyBucketLaunchConfig);
                StoryLoadTrace nestedSource;
                if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, bucketSourceFactory.componentHolder)).gatekeeper)).isGateOpen(285361947743485L)) {
                  LaunchRequestBuilderFactory requestBuilderFactory = (LaunchRequestBuilderFactory) ServiceLocator.getService(5, 49328, bucketSourceFactory.componentHolder);
                  String bucketId = storyBucketLaunchConfig.bucketId;
                  LaunchRequestBuilder launchRequestBuilder = LaunchRequestBuilderFactory.buildRequest(requestBuilderFactory, context, storyBucketLaunchConfig, null, null);
                  // checkNotNull throws NullPointerException when the config has no bucket id; the
                  // id then overrides the request's bucket id.
                  Preconditions.checkNotNull(bucketId);
                  launchRequestBuilder.params.bucketId = bucketId;
                  nestedSource = BucketSourceFactory.createFromRequest(bucketSourceFactory, context, launchRequestBuilder.build());
                } else {
                  APAProviderShapeGeneric notificationSourceProvider = (APAProviderShapeGeneric) ServiceLocator.getInstance(26315, bucketSourceFactory.componentHolder);
                  String bucketId = storyBucketLaunchConfig.bucketId;
                  NotificationAutoPlayLaunchConfig currentAutoPlayConfig = storyBucketLaunchConfig.notificationAutoPlayLaunchConfig;
                  ImmutableList storyIds = currentAutoPlayConfig == null ? EmptyListHolder.EMPTY : currentAutoPlayConfig.storyIds;
                  nestedSource = new NotificationBucketSource(notificationSourceProvider, new APAProviderShapeGeneric(notificationSourceProvider, 35), bucketId, storyIds);
                }
                APAProviderShapeGeneric autoPlaySourceProvider = (APAProviderShapeGeneric) ServiceLocator.getInstance(26917, bucketSourceFactory.componentHolder);
                String bucketId = storyBucketLaunchConfig.bucketId;
                // The wrapping source also receives the bucket id, together with the default and
                // nested sources.
                bucketSource = new AutoPlayBucketSource(autoPlaySourceProvider, defaultBucketSource, nestedSource, bucketId);
                break;
              }
              bucketSource = BucketSourceFactory.createDefaultSource(bucketSourceFactory, context, storyBucketLaunchConfig);
              break;
            }
            case 4:
              bucketSource = BucketSourceFactory.createDefaultSource(bucketSourceFactory, context, storyBucketLaunchConfig);
              break;
            case 5:
              if (((AdsFeatureCheck) ServiceLocator.getService(0, 49301, bucketSourceFactory.componentHolder)).isEnabled()) {
                // With the feature on, the source comes either from prefetched tray data or from
                // the cached tray source refreshed in place.
                if (((AdsFeatureCheck) ServiceLocator.getService(0, 49301, bucketSourceFactory.componentHolder)).usePrefetchedData()) {
                  TrayPrefetcher trayPrefetcher = (TrayPrefetcher) ServiceLocator.getInstance(49338, bucketSourceFactory.componentHolder);
                  APAProviderShapeGeneric prefetchedSourceProvider = (APAProviderShapeGeneric) ServiceLocator.getInstance(27193, bucketSourceFactory.componentHolder);
                  BucketFetchResult trayResult = (BucketFetchResult) ((FetchControllerImpl) ServiceLocator.getService(4, 49313, trayPrefetcher.componentHolder)).getData();
                  PrefetchedTray prefetchedTray = null;
                  if (trayResult != null) {
                    ScopeSnapshot prefetcherScope = trayPrefetcher.componentHolder;
                    prefetchedTray = new PrefetchedTray(trayResult.buckets, (TrayDataParser) ServiceLocator.getService(3, 49300, prefetcherScope), (CrfDataStore) ServiceLocator.getService(0, 27417, prefetcherScope), (ScheduledExecutorService) ServiceLocator.getService(1, 33934, prefetcherScope));
                  }
                  // No prefetched data gives a static source over an empty list, not null.
                  if (prefetchedTray == null) {
                    bucketSource = new StaticBucketSource(EmptyListHolder.EMPTY);
                    break;
                  }
                  // The prefetched source reads from the tray built over the prefetched buckets,
                  // parser, data store and scheduler.
                  bucketSource = new PrefetchedBucketSource(prefetchedSourceProvider, prefetchedTray, storyBucketLaunchConfig);
                  break;
                }
                StoryViewerBucketSource cachedTraySource = (StoryViewerBucketSource) ServiceLocator.getInstance(49331, bucketSourceFactory.componentHolder);
                bucketSource = cachedTraySource;
                // Cursor, bucket list and fetch time are updated together under bucketLock; with
                // no cached result both cursor and list become null while the time is still
                // stamped.
                synchronized (cachedTraySource.bucketLock) {
                  BucketFetchResult cachedResult = (BucketFetchResult) ((FetchControllerImpl) ServiceLocator.getService(1, 49313, cachedTraySource.provider)).getData();
                  cachedTraySource.cursor = cachedResult == null ? null : cachedResult.tag;
                  cachedTraySource.bucketList = cachedResult != null ? StoryViewerBucketSource.convertBuckets(cachedTraySource, cachedResult) : null;
                  cachedTraySource.lastFetchTime = ((Clock5) ServiceLocator.getService(5, 17468, cachedTraySource.provider)).now();
                }
                break;
              }
              // With the feature off and this gate open, a new request is built from the tray
              // source's last result, read under its monitor, and turned into a new source; with
              // the gate closed the tray source itself is used.
              if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(1, 17922, bucketSourceFactory.componentHolder)).gatekeeper)).isGateOpen(286044821919555L)) {
                StoriesNotificationBucketSource trayBucketSource = BucketSourceFactory.getTraySource(bucketSourceFactory);
                StoryViewerLaunchRequest launchRequest;
                synchronized (trayBucketSource) {
                  launchRequest = LaunchRequestBuilderFactory.buildRequest((LaunchRequestBuilderFactory) ServiceLocator.getService(17, 49328, trayBucketSource.injectionScope), context, storyBucketLaunchConfig, trayBucketSource.lastResult, null).build();
                }
                bucketSource = BucketSourceFactory.createFromRequest(bucketSourceFactory, context, launchRequest);
                break;
              }
              bucketSource = BucketSourceFactory.getTraySource(bucketSourceFactory);
              break;
            default:
              throw new IllegalStateException("Missing handling for an FbBucketSourceType value.");
          }
          ((StoryViewerSession) ServiceLocator.getService(14, 9516, launcher.componentHolder)).surveyHolder = (StoryLoadTrace) bucketSource;
        }
        // This gate adds a background load through a system controller, separate from the session
        // source.
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(4, 17922, launcher.componentHolder)).gatekeeper)).isGateOpen(289407781315750L)) {
          APAProviderShapeGeneric controllerProvider = (APAProviderShapeGeneric) ServiceLocator.getService(0, 26840, ((ScopedServiceH) ServiceLocator.getService(19, 17004, launcher.componentHolder)).services);
          final StoryViewerSystemController storyViewerSystemController = new StoryViewerSystemController(controllerProvider, storyBucketLaunchConfig);
          // The second gate is checked first, so loadCachedBuckets runs only when it is open; the
          // fetch runnable goes to the executor when the gate is closed or no cached buckets were
          // loaded.
          if (!((GatekeeperStore) ServiceLocator.getService(9, 41425, storyViewerSystemController.provider)).isGateOpen(288213780602789L) || !StoryViewerSystemController.loadCachedBuckets(storyViewerSystemController)) {
            ((ExecutorService) ServiceLocator.getService(12, 33941, storyViewerSystemController.provider)).execute(new StoryBucketFetchRunnable(storyViewerSystemController));
          }
        }
        // The intent extras carry the launch config and the viewer context under keys taken from
        // the string tables.
        Intent baseStoryViewerActivityIntent = ((StoryViewerNavigator) ServiceLocator.getService(6, 9517, launcher.componentHolder)).getBaseStoryViewerActivityIntent(context);
        baseStoryViewerActivityIntent.putExtra(StringConstants2.$const$string(752), storyBucketLaunchConfig);
        baseStoryViewerActivityIntent.putExtra(StringConstants2.$const$string(32), ((ViewerContextProvider2) ServiceLocator.getService(10, 41361, launcher.componentHolder)).getViewerContext());
        // The session source's load start time rides along as an extra; StoryBucketStore reports
        // -1 for it.
        if (((StoryViewerSession) ServiceLocator.getService(14, 9516, launcher.componentHolder)).surveyHolder != null) {
          baseStoryViewerActivityIntent.putExtra("graphql_fetch_complete_time_ms", ((StoryViewerSession) ServiceLocator.getService(14, 9516, launcher.componentHolder)).surveyHolder.getLoadStartTime());
        }
        // The activity is looked up from the context; a context with no activity behind it can
        // only use the plain start.
        Activity activity = (Activity) ContextUtils.findContextOfType(context, Activity.class);
        TraceSection.begin("StoryViewerLauncher.launchActivity");
        try {
          // Examples: with an activity and i = 5 the viewer starts for result with code 5; with an
          // activity, i = -1 and an experiment parameter of 2 it starts for result with code 69;
          // with no activity or a parameter of 0 it falls back to a plain start with the context.
          if (activity != null && baseStoryViewerActivityIntent != null && i != -1) {
            IntentLauncher.startActivityForResult(baseStoryViewerActivityIntent, i, activity);
          } else if (activity == null || baseStoryViewerActivityIntent == null || (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((QuickExperimentHolder) ServiceLocator.getService(5, 26109, launcher.componentHolder)).scope)).getIntParam(566836922549961L) <= 0) {
            IntentLauncher.startActivity(baseStoryViewerActivityIntent, context);
          } else {
            IntentLauncher.startActivityForResult(baseStoryViewerActivityIntent, 69, activity);
          }
        } finally {
          // Closes the inner launch trace even if the start throws.
          TraceSection.end();
        }
        // Unless this gate is open, the activity's transition is replaced with a fixed enter
        // animation and no exit animation.
        if (activity != null && !((GatekeeperStore) ServiceLocator.getService(17, 41425, launcher.componentHolder)).isGateOpen(288213780406180L)) {
          activity.overridePendingTransition(2130772103, 0);
        }
      }
    } finally {
      // Ends the outer trace section opened at the start of the method.
      TraceSection.end();
    }
  }
}
