/*
 * Pairs a StorageConfig sampler with a MediaEncoderConfig reporter, defaulting to
 * DefaultTraceConfig and DefaultMediaConfig; createBundle packs both into a new TraceConfigBundle.
 */
package app.livingroom;

public final class TraceConfig {
    public final MediaEncoderConfig reporter;
    public final StorageConfig sampler;
    /** Set once the trace this config describes has started. */
    public boolean started;

    public final void start() {
        this.started = true;
    }

    public final TraceConfigBundle createBundle() {
        // Each call builds a new bundle, but the sampler and reporter objects are shared by
        // reference, not copied.
        return new TraceConfigBundle(this);
    }

    public TraceConfig() {
        this.sampler = new DefaultTraceConfig();
        this.reporter = new DefaultMediaConfig();
    }

    public TraceConfig(StorageConfig sampler, MediaEncoderConfig reporter) {
        this.sampler = sampler;
        this.reporter = reporter;
    }
}
