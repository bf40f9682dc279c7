/*
 * Builds and publishes the list of story buckets for one story viewer launch. The constructor
 * takes the bucket source handed over by the viewer session. It builds an ordered chain of bucket
 * processors, chosen by the launch surface and several feature checks. loadCachedBuckets reads the
 * source's buckets, trims them with filterBuckets and runs them through each processor in order
 * with processBucketData. publishBuckets then stores the result and its index under the lock and
 * posts a publish task to the main-thread executor.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Locale;

public final class StoryViewerSystemController {
    public Object lock;
    private volatile boolean isLoading;
    public AbstractBucketDataListener callback;
    public StoryLoadTrace bucketSource;
    public static final String TAG = "StoryViewerSystemController";
    /**
     * Last published list; it starts empty rather than null.
     */
    public ImmutableList buckets;
    private APAProviderShape adsProvider;
    /**
     * Applied in list order by processBucketData; the constructor fixes the order.
     */
    public ImmutableList bucketProcessors;
    private volatile int loadVersion;
    public StoryBucketLaunchConfig launchConfig;
    public ScopeSnapshot provider;
    private APAProviderShape feedProvider;
    private APAProviderShape trayProvider;
    private StoryBucketController bucketFetcher;
    /**
     * Index over buckets, rebuilt in publishBuckets whenever buckets is replaced, so the two
     * always match.
     */
    public StoryBucketIndex bucketSnapshot;

    /**
     * Rethrows any throwable, checked or not, without wrapping, through an unchecked cast to the
     * inferred type; the constructor uses it so it need not declare checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Caps the list only when the outer feature check is enabled and the surface qualifies. In the
     * variant, "story_tray", "in_feed" and "combined_viewer" qualify; otherwise only "story_tray"
     * does. Example: 12 buckets with limit 5 return the first 5. Every other case returns the
     * input unchanged.
     */
    public static ImmutableList filterBuckets(StoryViewerSystemController controller, ImmutableList buckets) {
        int i;
        boolean enableOuterLimit = false;
        if (((FeatureGate11) ServiceLocator.getService(2, 10370, ((QuickExperimentHolder) ServiceLocator.getService(1,
                26109, controller.provider)).scope)).isEnabled()) {
            boolean isActiveExperiment = ((FeatureGate11) ServiceLocator.getService(2, 10370,
                    ((QuickExperimentHolder) ServiceLocator.getService(1, 26109, controller.provider)).scope)).isVariant();
            String surface = controller.launchConfig.surface;
            if (isActiveExperiment) {
                if (!"story_tray".equals(surface) && !"in_feed".equals(surface)) {
                    enableOuterLimit = "combined_viewer".equals(surface);
                } else {
                    enableOuterLimit = true;
                }
            } else {
                enableOuterLimit = "story_tray".equals(surface);
            }
        }
        if (enableOuterLimit) {
            i = ((QuickExperimentHolder) ServiceLocator.getService(1, 26109, controller.provider)).getLimit();
            // Math.min keeps subList in range, e.g. 3 buckets with limit 5 return all 3.
            return buckets.subList(0, Math.min(buckets.size(), i));
        } else {
            return buckets;
        }
    }

    /**
     * Each processor receives the previous one's output, so the order in bucketProcessors decides
     * the result. After each step, the trace is annotated with the processor class and the sizes
     * before and after, e.g. "oldSize: [10] new Size: [8]".
     */
    public static ImmutableList processBucketData(StoryViewerSystemController controller, ImmutableList buckets, boolean hasNextPage) {
        TraceSection.begin("StoryviewerBucketDataController.processBucketData");
        try {
            Iterator iter = controller.bucketProcessors.iterator();
            while (iter.hasNext()) {
                StoryBucketSelector processor = (StoryBucketSelector) iter.next();
                int size1 = buckets.size();
                buckets = processor.selectBuckets(buckets, hasNextPage);
                StoryLoadTracker tracker = (StoryLoadTracker) ServiceLocator.getService(4, 33847, controller.provider);
                tracker.addTraceAnnotation(ClassNameUtil.getName(processor.getClass()), String.format(Locale.US,
                        "oldSize: [%d] new Size: [%d] hasNexPage: %s", size1, buckets.size(), hasNextPage));
            }
            return buckets;
        } finally {
            TraceSection.end();
        }
    }

    public static void publishBuckets(StoryViewerSystemController controller, FetchParams params,
            ImmutableList buckets, boolean hasNextPage) {
        // Both fields are swapped inside the lock, so a reader holding it never sees a list with a
        // mismatched index. The UI update runs later on the main thread with the index built here.
        synchronized (controller.lock) {
            controller.buckets = buckets;
            StoryBucketIndex index = new StoryBucketIndex(buckets);
            controller.bucketSnapshot = index;
            PublishDataRunnable publishTask = new PublishDataRunnable(controller, params, index, hasNextPage);
            ((MainThreadExecutor2) ServiceLocator.getService(2, 17994, controller.provider)).execute(publishTask);
        }
    }

    /**
     * Returns false and does nothing unless the source is a BucketListLoadTrace. Otherwise it
     * processes and publishes the source's current buckets and returns true. A throwable ends the
     * trace section before it propagates.
     */
    public static boolean loadCachedBuckets(StoryViewerSystemController controller) {
        ImmutableList dataCopy;
        boolean isTraceEnabled;
        if (!(controller.bucketSource instanceof BucketListLoadTrace)) {
            return false;
        } else {
            isTraceEnabled = TraceSection.isTracingEnabled();
            if (isTraceEnabled) {
                TraceSection.begin("StoryviewerBucketDataController.loadCachedBuckets");
            }
            try {
                Preconditions2.check(controller.bucketSource);
                // The callback is registered on the source only while this check is off. The same
                // check later supplies the hasNextPage flag passed to publishBuckets.
                if (!((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0,
                        17922, controller.provider)).gatekeeper)).getBoolean(285804307551908L)) {
                    controller.bucketSource.addListener(controller.callback);
                }
                // Whether the source's session is still active becomes the processors' hasNextPage
                // flag.
                boolean isLive = controller.bucketSource.isSessionActive();
                dataCopy = ((BucketListLoadTrace) controller.bucketSource).getBuckets();
                ((StoryLoadTracker) ServiceLocator.getService(4, 33847, controller.provider)).addTraceAnnotation(
                        "bucket_source_bucket_count", String.valueOf(dataCopy.size()));
                // An empty story tray list ends the load trace with "empty_buckets_list", yet
                // processing and publishing still go on.
                if (dataCopy.isEmpty() && "story_tray".equals(controller.launchConfig.surface)) {
                    ((StoryLoadTracker) ServiceLocator.getService(4, 33847, controller.provider))
                            .endTrace("empty_buckets_list");
                }
                // Each processor sees the raw, uncapped list before the capped list is processed.
                Iterator iter = controller.bucketProcessors.iterator();
                while (iter.hasNext()) {
                    ((StoryBucketSelector) iter.next()).onBucketsConsumed(dataCopy);
                }
                ImmutableList publishedBuckets = processBucketData(controller,
                        filterBuckets(controller, dataCopy), isLive);
                FetchParamsBuilder builder = new FetchParamsBuilder();
                builder.setDataSource("memory");
                FetchParams fetchParams = new FetchParams(builder);
                boolean useInLineFocus = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0,
                        17922, controller.provider)).gatekeeper)).getBoolean(285804307551908L);
                publishBuckets(controller, fetchParams, publishedBuckets, useInLineFocus);
                // The trace section was opened only when tracing was on, so it is closed only in
                // that case.
                if (!isTraceEnabled) {
                    return true;
                }
            } catch (Throwable th) {
                if (isTraceEnabled) {
                    TraceSection.end();
                }
                throw th;
            }
            TraceSection.end();
            return true;
        }

    }

    public StoryViewerSystemController() {
    }

    /**
     * Processors are added in a fixed order: mutator and filter, then optionally the fetcher,
     * unseen sorter, ads processor, tray secondary processor with separator, and default selector.
     * seenUpgradeEnabled is reused as the scratch flag for each optional step, not only the
     * fetcher.
     */
    public StoryViewerSystemController(InjectorContext injector, StoryBucketLaunchConfig launchConfig) {
        this();

        try {
            this.callback = new StoryBucketDataListener(this);
            this.lock = new Object();
            ImmutableList imList = EmptyListHolder.EMPTY;
            this.buckets = imList;
            this.bucketSnapshot = new StoryBucketIndex(imList);
            this.provider = new ScopeSnapshot(13, injector);
            this.adsProvider = new APAProviderShape(injector, 43);
            this.feedProvider = new APAProviderShape(injector, 44);
            this.trayProvider = new APAProviderShape(injector, 45);
            new APAProviderShape(injector, 47);
            this.launchConfig = launchConfig;
            APAProviderShape viewerProvider = ((StoryViewerProviderHolder) ServiceLocator.getService(11, 33849,
                    this.provider)).provider;
            this.bucketFetcher = new StoryBucketController(viewerProvider, launchConfig);
            // The session's source is taken and then cleared, so the session no longer holds it
            // once this controller has it.
            this.bucketSource = ((StoryViewerSession) ServiceLocator.getService(3, 9516, this.provider)).surveyHolder;
            ((StoryViewerSession) ServiceLocator.getService(3, 9516, this.provider)).surveyHolder = null;
            ImmutableList.Builder processorBuilder = ImmutableList.builder();
            processorBuilder.add((BucketMutator) ServiceLocator.getService(7, 33852, this.provider));
            processorBuilder.add((StoryBucketFilter) ServiceLocator.getService(8, 33848, this.provider));
            boolean seenUpgradeEnabled = false;
            // In the variant, the fetcher joins for "in_feed" and "combined_viewer", and for
            // "story_tray" only when the feature check is also enabled.
            if (((FeatureGate11) ServiceLocator.getService(2, 10370, ((QuickExperimentHolder) ServiceLocator.getService(1,
                    26109, this.provider)).scope)).isVariant()) {
                String surface = this.launchConfig.surface;
                if ((!"story_tray".equals(surface)
                        || !((FeatureGate11) ServiceLocator.getService(2, 10370,
                                ((QuickExperimentHolder) ServiceLocator.getService(1, 26109, this.provider)).scope)).isEnabled())
                        && !"in_feed".equals(surface)) {
                    seenUpgradeEnabled = "combined_viewer".equals(surface);
                } else {
                    seenUpgradeEnabled = true;
                }
            }
            if (seenUpgradeEnabled) {
                StoryBucketController bucketFetcher = this.bucketFetcher;
                // The fetcher gets a refresh callback bound to this controller before it is added
                // as a processor.
                bucketFetcher.refreshCallback = new RefreshCallback(this);
                processorBuilder.add(bucketFetcher);
            }
            // The unseen sorter is added only for the story tray and only when its check is on; a
            // second check sets its sticky mode.
            if ("story_tray".equals(this.launchConfig.surface)) {
                boolean isSeenUpgradeEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0,
                        17922, this.provider)).gatekeeper)).getBoolean(285361947546874L);
                if (isSeenUpgradeEnabled) {
                    boolean isSticky = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0,
                            17922, this.provider)).gatekeeper)).getBoolean(285361947612411L);
                    processorBuilder.add(new UnseenBucketSorter(this.launchConfig, isSticky));
                }
            }
            // The ads processor is added only when this check passes and the eligibility checker
            // accepts both the launch config and the entry point parsed from the surface.
            if (((GatekeeperStore) ServiceLocator.getService(9, 41425, this.provider)).getBoolean(285361927164938L)) {
                AdEligibilityChecker eligibilityChecker = (AdEligibilityChecker) ServiceLocator.getService(10, 16624, this.provider);
                StoryBucketLaunchConfig currentConfig = this.launchConfig;
                if (!eligibilityChecker.isEntryPointEligibleForAds(currentConfig,
                        StoryViewerEntrypointParser.parseEntrypoint(currentConfig.surface))) {
                    seenUpgradeEnabled = false;
                } else {
                    seenUpgradeEnabled = true;
                }
            } else {
                seenUpgradeEnabled = false;
            }
            if (seenUpgradeEnabled) {
                new RefreshCallback(this);
                processorBuilder.add(new AdsBucketProcessor(this.adsProvider, this.launchConfig));
            }
            // The tray secondary processor and the separator appender are added together, and only
            // when the experiment holder reports disabled.
            if (!((QuickExperimentHolder) ServiceLocator.getService(1, 26109, this.provider)).isEnabled()) {
                seenUpgradeEnabled = true;
            } else {
                seenUpgradeEnabled = false;
            }
            if (seenUpgradeEnabled) {
                processorBuilder.add(new TraySecondaryProcessor(this.feedProvider, this.launchConfig));
                processorBuilder.add((SeparatorAppender) ServiceLocator.getService(6, 33833, this.provider));
            }
            if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AdsFeatureCheck) ServiceLocator.getService(0,
                    17922, this.provider)).gatekeeper)).getBoolean(285842958456515L)) {
                processorBuilder.add(new DefaultStoryBucketSelector(this.trayProvider, this.launchConfig));
            }
            // Built once here and immutable afterwards, so the processor chain cannot change for
            // the life of this controller.
            this.bucketProcessors = processorBuilder.build();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
        return;

    }

}
