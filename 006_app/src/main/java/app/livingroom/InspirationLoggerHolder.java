package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/**
 * The perf trace of the camera's post processing (binding 18053): started when a post is shared,
 * marked and ended by the steps of its processing. At most one trace is held; marker is null when
 * none runs.
 */
public final class InspirationLoggerHolder {
    private static final int POST_PROCESSING_MARKER = 11927657;

    public final ScopeSnapshot scope;
    public PerformanceMarker marker;
    /** The effect session the camera runs now; null while none runs. */
    public EffectSession effectSession;

    public InspirationLoggerHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /**
     * Starts a trace of the post processing for source; a trace still open is marked
     * "new_trace_started" and dropped first. Its steps are marked pending, to be completed by the
     * processing.
     */
    public final void startTrace(String source, ComposerModelImpl model) {
        if (this.marker != null) {
            this.marker.markPoint("new_trace_started");
            this.marker = null;
        }
        this.marker = ((MarkerRegistry) ServiceLocator.getService(0, 27529, this.scope)).startMarker(POST_PROCESSING_MARKER);
        this.marker.addAnnotation("source", source);
        this.marker.addAnnotation("session_id", model.getSessionId());
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfiguration;
        if (configuration != null && configuration.getStartReason() != null) {
            this.marker.addAnnotation("start_reason", configuration.getStartReason().getName());
        }
        this.marker.addPendingStep("media_post_processing");
        this.marker.addPendingStep("update_processing_state");
        this.marker.addPendingStep("media_processing_complete");
    }
}
