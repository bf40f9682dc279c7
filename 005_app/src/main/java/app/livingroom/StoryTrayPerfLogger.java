/*
 * Records story tray load milestones on one fixed performance marker and decides whether an image
 * request belongs to the native stories tray. recordMarkerPoint and annotateMarker write to the
 * performance logger. For names found in FetchPerfMarkers' sets, they also mirror the entry to a
 * feed tracer under a "stories_tray_" prefix. getInstance yields one instance per user scope.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashMap;
import java.util.Map;

@UserScoped
public final class StoryTrayPerfLogger implements TrayRequestFilter {
    private volatile FetchSession activeSession;
    private volatile FetchSession cachedSession;
    public final Map markerCounts;
    public ScopeSnapshot provider;
    private volatile boolean initialized;
    private static UserScopedInjection scopeRegistry;

    private StoryTrayPerfLogger(InjectorContext injector) {
        this.provider = new ScopeSnapshot(9, injector);
        this.markerCounts = new HashMap();
    }

    /**
     * The class lock serializes scope entry. enter returns true when this scope has no instance
     * yet, and one is then built with the scope-aware injector. The registry is released on both
     * the normal and the throwing path.
     */
    public static final StoryTrayPerfLogger getInstance(InjectorContext injector) {
        synchronized (StoryTrayPerfLogger.class) {
            scopeRegistry = UserScopedInjection.obtain(scopeRegistry);
            UserScopedInjection injection = scopeRegistry;
            StoryTrayPerfLogger instance;
            try {
                if (injection.enter(injector)) {
                    scopeRegistry.value = new StoryTrayPerfLogger((InjectorContext) scopeRegistry.getScopeAwareInjector());
                }
                injection = scopeRegistry;
                instance = (StoryTrayPerfLogger) injection.value;
            } catch (Throwable th) {
                scopeRegistry.release();
                throw th;
            }
            injection.release();
            return instance;
        }
    }

    /**
     * Repeated names get a suffix so each point stays distinct: the first call logs "load", the
     * second "load_1", and every later one "load_n". Only the first occurrence is mirrored to the
     * feed tracer. The count map is a plain HashMap, guarded by this method and annotateMarker
     * being synchronized.
     */
    public final synchronized void recordMarkerPoint(String markerName) {
        String suffix;
        Integer count = (Integer) this.markerCounts.get(markerName);
        if (count == null) {
            this.markerCounts.put(markerName, 1);
            suffix = "";
        } else {
            this.markerCounts.put(markerName, count.intValue() + 1);
            StringBuilder suffixBuilder = new StringBuilder();
            suffixBuilder.append("_");
            String suffixPart = "n";
            // count is the number of earlier calls, so 1 yields "_1" and 2 or more yields "_n".
            if (count.intValue() <= 1) {
                suffixPart = count.toString();
            }
            suffixBuilder.append(suffixPart);
            suffix = suffixBuilder.toString();
        }
        if (suffix.equals("")) {
            ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.provider)).markerPoint(13238299, markerName);
            if (FetchPerfMarkers.STAGE_MARKERS.contains(markerName)) {
                String fullMarker = StringUtil2.concat("stories_tray_", markerName);
                ((FeedPerformanceTracer) ServiceLocator.getService(2, 33836, this.provider)).markPoint(fullMarker);
            }
            return;
        }
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.provider)).markerPoint(13238299, StringUtil2.concat(markerName, suffix));
    }

    /**
     * Every annotation goes to the performance logger; only keys in the extra-keys set are also
     * sent to the tracer, prefixed "stories_tray_".
     */
    public final synchronized void annotateMarker(String markerName, String value) {
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.provider)).markerAnnotate(13238299, markerName, value);
        if (FetchPerfMarkers.EXTRA_KEYS.contains(markerName)) {
            String annotationKey = StringUtil2.concat("stories_tray_", markerName);
            ((FeedPerformanceTracer) ServiceLocator.getService(2, 33836, this.provider)).annotate(annotationKey, value);
        }
    }

    /**
     * True only when filtered is false and session is null. The caller context must be a
     * CallerContext named "native_storiestray" whose chain value ends with
     * "image_url_from_network". Any non-null session yields false. A missing chain or chain value
     * counts as empty, so the suffix test then fails.
     */
    @Override
    public final boolean isNativeStoriesTrayContext(FetchSession session, ImageRequest2 request, Object callerContext, boolean filtered) {
        boolean isTrayContext = false;
        if (!filtered && (callerContext instanceof CallerContext)) {
            CallerContext trayCallerContext = (CallerContext) callerContext;
            boolean isNative = "native_storiestray".equals(trayCallerContext.A0H());
            ContextChain chain = trayCallerContext.A00;
            String chainValue = "";
            if (chain != null && chain.A03 != null) {
                chainValue = chain.A03;
            }
            boolean hasSuffix = chainValue.endsWith("image_url_from_network");
            if (session == null ? !(!isNative || !hasSuffix) : !(session != null || !isNative || hasSuffix)) {
                isTrayContext = true;
            }
        }
        return isTrayContext;
    }
}
