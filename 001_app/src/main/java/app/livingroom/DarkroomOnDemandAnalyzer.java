/*
 * Holds the state of one on-demand media analysis and can stop its native analyzer. The fields are
 * volatile, so flags such as stopRequested and released are visible across threads. stopAnalyzer
 * reads and writes them while holding the instance's lock.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.darkroom.jnibindings.MediaAnalyzer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DarkroomOnDemandAnalyzer implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.darkroom.indexer.DarkroomOnDemandAnalyzer";
    /**
     * Static, so a single flag is shared by every instance in the process.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public ScopeSnapshot container;

    public volatile boolean analyzing;
    public volatile String analysisKey;
    public volatile MediaAnalyzer mediaAnalyzer;
    public volatile List pendingMedia;
    public volatile boolean released;
    public volatile CountDownLatch readyLatch;
    public volatile boolean stopRequested;

    public DarkroomOnDemandAnalyzer(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(8, injectorContext);
    }

    /**
     * Always records the stop request, even when no native analyzer exists yet. The native stop
     * runs only when an analyzer is set and not yet released. When the experiment boolean holds,
     * native cleanup follows the stop.
     */
    public static void stopAnalyzer(DarkroomOnDemandAnalyzer darkroomOnDemandAnalyzer) {
        synchronized (darkroomOnDemandAnalyzer) {
            darkroomOnDemandAnalyzer.stopRequested = true;

            if (darkroomOnDemandAnalyzer.mediaAnalyzer != null && !darkroomOnDemandAnalyzer.released) {
                darkroomOnDemandAnalyzer.mediaAnalyzer.nativePeer.stopMediaAnalyzer();
                if (((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(7, 24715, darkroomOnDemandAnalyzer.container)).mobileConfig).getBoolean(289455027463366L)) {
                    darkroomOnDemandAnalyzer.mediaAnalyzer.nativePeer.cleanUpMediaAnalyzer();
                }
            }
        }
    }
}
