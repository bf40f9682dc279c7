/*
 * Traces plugin lookups for extension hosts as QuickPerformanceLogger markers and as system trace
 * sections. onGetPluginsStart opens a host-level marker and returns a PluginMarkerData, which the
 * caller fills in and hands back to onGetPluginsEnd. onIsNeededStart/End and onResultStart/End do
 * the same for each plugin through startPluginMarker and endMarker. Four config flags, read once
 * at construction, gate each kind of logging and whether sampling applies. A shared
 * PluginSamplingRegistry picks which calls are logged. initPluginArrays must run before the
 * per-plugin hooks, or first-call tracking stays off because the flag arrays are null.
 */
package app.livingroom;

import com.facebook.perf.startupstatemachine.StartupStateMachine;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class PluginExtensionLogger implements PluginTracer {
    public ScopeSnapshot injector;
    /**
     * Rates are keyed by host name, and also by plugin id for per-plugin markers; its id cache
     * starts at size 0 and only initPluginArrays grows it.
     */
    private final PluginSamplingRegistry sampler;
    /**
     * Selects this class's own spec-name table instead of FeedStoryPluginHost's when naming
     * plugins; set only by initPluginArrays.
     */
    public boolean useSpecNames;
    private final boolean isNeededLoggingEnabled;
    private final boolean resultLoggingEnabled;
    /**
     * True when the sampling config flag is off; every call is then logged and the annotated rate
     * is 1.
     */
    private final boolean samplingDisabled;
    private final boolean pluginsLoggingEnabled;
    /**
     * Indexed by plugin id; an entry turns true after the plugin's first isNeeded start, so later
     * isNeeded markers report first_call false.
     */
    private boolean[] isNeededReported;
    private boolean[] resultReported;
    /**
     * Host names already seen by onGetPluginsStart; wrapped with Collections.synchronizedSet so
     * concurrent adds are serialized.
     */
    private final Set pluginsSeen;

    public static final PluginExtensionLogger create(InjectorContext injectorContext) {
        return new PluginExtensionLogger(injectorContext, MobileConfigProvider.get(injectorContext));
    }

    /**
     * Reads all config once. Plugin weights come from a SpecPriorityProvider, and the registry
     * raises the default rate, a config long narrowed to int, to at least 1.
     */
    public PluginExtensionLogger(InjectorContext injectorContext, GatekeeperStore mobileConfig) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.sampler = new PluginSamplingRegistry(0, new SpecPriorityProvider(mobileConfig), (int) ((MobileConfigReader) mobileConfig).getLong(570302938352123L));
        this.isNeededLoggingEnabled = ((MobileConfigReader) mobileConfig).getBoolean(2306131837174686479L);
        this.resultLoggingEnabled = ((MobileConfigReader) mobileConfig).getBoolean(2306131837174752016L);
        this.samplingDisabled = !((MobileConfigReader) mobileConfig).getBoolean(2306131837174620942L);
        this.pluginsLoggingEnabled = ((MobileConfigReader) mobileConfig).getBoolean(2306131837174555405L);
        this.pluginsSeen = Collections.synchronizedSet(new HashSet());
    }

    @Override
    public final void onGetPluginsEnd(String registryName, int instanceKey, boolean isReturnEmpty, PluginMarkerData pluginMarkerData) {
        if (pluginMarkerData != null) {
            pluginMarkerData.endTimeNs = System.nanoTime();
        }
        // The marker is annotated and ended only if host logging is on and the logger reports it
        // running, so unsampled calls are not touched.
        if (this.pluginsLoggingEnabled && ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).isMarkerOn(39256068, instanceKey)) {
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(39256068, instanceKey, "extension_host_is_return_empty", isReturnEmpty);
            if (pluginMarkerData != null) {
                ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(39256068, instanceKey, "extension_host_count_is_needed", pluginMarkerData.isNeededCount);
                ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(39256068, instanceKey, "extension_host_count_on_get_extension", pluginMarkerData.onGetPluginCount);
                ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(39256068, instanceKey, "extension_host_count_not_null_extension", pluginMarkerData.notNullPluginCount);
                ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(39256068, instanceKey, "extension_host_was_exception_thrown", pluginMarkerData.exceptionThrown);
                ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(39256068, instanceKey, "duration_ns", pluginMarkerData.endTimeNs - pluginMarkerData.startTimeNs);
            }
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerEnd(39256068, instanceKey, (short) 2);
        }
        if (PerfMarker.isEnabled(70368744177664L)) {
            PerfMarker.end(70368744177664L);
        }
    }

    @Override
    public final PluginMarkerData onGetPluginsStart(String registryName, String hostName, int instanceKey) {
        if (PerfMarker.isEnabled(70368744177664L)) {
            PerfMarker.beginSection(70368744177664L, StringUtil2.concat(hostName, ".getPlugins()"));
        }
        boolean firstCall = false;
        if (hostName != null) {
            // add returns true only the first time a host name is seen, and that becomes
            // first_call; a null host is never recorded and reports false.
            firstCall = this.pluginsSeen.add(hostName);
        }
        if (this.pluginsLoggingEnabled) {
            if (!this.samplingDisabled) {
                PluginSamplingRegistry pluginSamplingRegistry = this.sampler;
                int rateForName = pluginSamplingRegistry.getRateForName(hostName);
                // Only one call in rateForName is logged
                boolean sampled = rateForName <= 1 || pluginSamplingRegistry.random.nextInt(rateForName) == 0;
                if (!sampled) {
                    return null;
                }
            }
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerStart(39256068, instanceKey);
            if (((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).isMarkerOn(39256068, instanceKey)) {
                // The annotated rate is the host's sampling rate, or 1 when sampling is disabled,
                // matching the rate used to decide this call.
                annotateMarker(39256068, instanceKey, registryName, hostName, !this.samplingDisabled ? this.sampler.getRateForName(hostName) : 1, firstCall);
                PluginMarkerData pluginMarkerData = new PluginMarkerData();
                pluginMarkerData.startTimeNs = System.nanoTime();
                return pluginMarkerData;
            }
        }
        return null;
    }

    @Override
    public final boolean onIsNeededStart(int pluginId, int instanceKey, String registryName, String hostName) {
        if (this.isNeededLoggingEnabled) {
            return startPluginMarker(39256065, instanceKey, registryName, hostName, pluginId, this.isNeededReported);
        }
        return false;
    }

    @Override
    public final void onIsNeededEnd(int pluginId, int marker, boolean isNeeded, Throwable throwable, long durationNs) {
        endMarker(39256065, marker, "extension_is_needed", isNeeded, throwable == null, durationNs);
    }

    @Override
    public final boolean onResultStart(int pluginId, int marker, String registryName, String hostName) {
        if (this.resultLoggingEnabled) {
            return startPluginMarker(39256067, marker, registryName, hostName, pluginId, this.resultReported);
        }
        return false;
    }

    @Override
    public final void onResultEnd(int pluginId, int marker, boolean resultIsNull, Throwable throwable, long durationNs) {
        // resultIsNull is recorded as extension_result_is_null, and a null throwable marks
        // success.
        endMarker(39256067, marker, "extension_result_is_null", resultIsNull, throwable == null, durationNs);
    }

    @Override
    public final void logException(String category, Throwable throwable, String message) {
        Logger2.report(category, throwable, message);
    }

    @Override
    public final void initPluginArrays(int pluginCount, boolean specNames) {
        if (this.isNeededReported == null) {
            synchronized (this) {
                if (this.isNeededReported == null) {
                    PluginSamplingRegistry pluginSamplingRegistry = this.sampler;
                    synchronized (pluginSamplingRegistry) {
                        int[] cache = pluginSamplingRegistry.rateCache;
                        int length = cache.length;
                        // A cache that is already large enough is kept with its rates; a replaced
                        // cache starts again at -1, so its rates are recomputed.
                        if (pluginCount > length) {
                            cache = new int[pluginCount];
                            Arrays.fill(cache, -1);
                            pluginSamplingRegistry.rateCache = cache;
                        }
                    }
                    this.isNeededReported = new boolean[pluginCount];
                    this.resultReported = new boolean[pluginCount];
                    this.useSpecNames = specNames;
                }
            }
        }
    }

    /**
     * Opens a trace section named after the plugin spec, then, if the call is sampled, starts and
     * annotates the marker. reportedFlags[pluginId] is set afterwards whether or not the call was
     * sampled, so first_call is true at most once per plugin. Returns true if either the section
     * or the marker started.
     */
    private boolean startPluginMarker(int markerId, int instanceKey, String registryName, String hostName, int pluginId, boolean[] reportedFlags) {
        boolean markerStarted = false;
        if (PerfMarker.isEnabled(70368744177664L)) {
            // With useSpecNames set, an id outside 0 to 6 makes getPluginSpecName throw
            // IllegalArgumentException here.
            String pluginSpecName = this.useSpecNames ? getPluginSpecName(pluginId) : FeedStoryPluginHost.getPluginSpecName(pluginId);
            String sectionSuffix = ".onGetPlugin()";
            // Only the isNeeded marker id gets the .isNeeded() suffix; any other id is labelled
            // .onGetPlugin().
            if (markerId == 39256065) {
                sectionSuffix = ".isNeeded()";
            }
            PerfMarker.beginSection(70368744177664L, StringUtil2.concat(pluginSpecName, sectionSuffix));
            markerStarted = true;
        }
        boolean sampled = true;
        if (!this.samplingDisabled) {
            PluginSamplingRegistry pluginSamplingRegistry = this.sampler;
            // Host rate times spec weight, cached per plugin id, so the first host seen fixes the
            // rate for that id; for example, 10 × 2 = 20 logs about one call in 20.
            int samplingRate = pluginSamplingRegistry.getSamplingRate(pluginId, hostName);
            // Only one call in samplingRate is logged
            sampled = samplingRate <= 1 || pluginSamplingRegistry.random.nextInt(samplingRate) == 0;
        }
        if (sampled) {
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerStart(markerId, instanceKey);
            if (((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).isMarkerOn(markerId, instanceKey)) {
                // first_call is read before the flag is set below, and it is false for ids outside
                // the array or before initPluginArrays runs.
                annotateMarker(markerId, instanceKey, registryName, hostName, this.samplingDisabled ? 1 : this.sampler.getSamplingRate(pluginId, hostName), reportedFlags != null && pluginId >= 0 && pluginId < reportedFlags.length && !reportedFlags[pluginId]);
                ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "extension_name", this.useSpecNames ? getPluginSpecName(pluginId) : FeedStoryPluginHost.getPluginSpecName(pluginId));
                markerStarted = true;
            }
        }
        // A null array or an out-of-range id is skipped rather than throwing.
        if (!(reportedFlags == null || pluginId < 0 || pluginId >= reportedFlags.length)) {
            reportedFlags[pluginId] = true;
        }
        return markerStarted;
    }

    /**
     * Annotates and ends the marker only if the matching logging flag is on and the marker is
     * running, passing 2 on success and 3 otherwise. The trace section is ended whenever tracing
     * is enabled, pairing with the begin in startPluginMarker.
     */
    private void endMarker(int markerId, int instanceKey, String annotationName, boolean annotationValue, boolean succeeded, long durationNs) {
        // The isNeeded marker id selects isNeededLoggingEnabled; every other id uses
        // resultLoggingEnabled.
        if ((markerId == 39256065 ? this.isNeededLoggingEnabled : this.resultLoggingEnabled) && ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).isMarkerOn(markerId, instanceKey)) {
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, annotationName, annotationValue);
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "duration_ns", durationNs);
            ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerEnd(markerId, instanceKey, succeeded ? (short) 2 : (short) 3);
        }
        if (PerfMarker.isEnabled(70368744177664L)) {
            PerfMarker.end(70368744177664L);
        }
    }

    /**
     * Adds the annotations shared by host and plugin markers: registry, host, sampling rate,
     * warm-start state, class-preload status, first call and the current thread's name. The logger
     * is resolved from the injector again for nearly every annotation.
     */
    private void annotateMarker(int markerId, int instanceKey, String registryName, String hostName, int subSamplingRate, boolean isFirstCall) {
        ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "target_registry", registryName);
        ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "extension_host_name", hostName);
        ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "extension_sub_sampling_rate", subSamplingRate);
        QuickPerformanceLogger perfLogger = (QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector);
        StartupStateMachine stateMachine = (StartupStateMachine) ServiceLocator.resolve(0, 25742, this.injector);
        boolean isWarmStart;
        // Reads the state under the state machine's own lock.
        synchronized (stateMachine) {
            isWarmStart = stateMachine.state == StartupStateMachine.WARM_START;
        }
        perfLogger.markerAnnotate(markerId, instanceKey, "is_warm_start", isWarmStart);
        ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "preloadStartupClasses", ((ColdStartClassPreloadController) ServiceLocator.resolve(2, 33844, this.injector)).getStatus());
        ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "first_call", isFirstCall);
        ((QuickPerformanceLogger) ServiceLocator.resolve(1, 41587, this.injector)).markerAnnotate(markerId, instanceKey, "thread", Thread.currentThread().getName());
    }

    /**
     * Fixed table for ids 0 to 6; any other id throws IllegalArgumentException naming that id.
     */
    private static String getPluginSpecName(int pluginId) {
        switch (pluginId) {
            case 0:
                return "com.facebook.feed.rows.sections.header.ContextExplanationApprovedPluginSpec";
            case 1:
                return "com.facebook.feed.rows.sections.header.ContextExplanationUnapprovedPluginSpec";
            case 2:
                return "com.facebook.feed.rows.sections.header.HeaderActorPresencePluginSpec";
            case 3:
                return "com.facebook.feed.rows.sections.header.HeaderActorStoryRingPluginSpec";
            case 4:
                return "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperBasePluginSpec";
            case 5:
                return "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperNativeTemplatePluginSpec";
            case 6:
                return "com.facebook.feed.rows.sections.header.HeaderSubtitleWrapperWithIdentityBadgesPluginSpec";
            default:
                throw new IllegalArgumentException(StringUtil2.concat("pluginId not found: ", pluginId));
        }
    }
}
