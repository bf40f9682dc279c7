/*
 * Holds the sampler and reporter from a TraceConfig plus a TraceConfigState built from the same
 * two objects through TraceConfigParams, so all three refer to the same instances.
 */
package app.livingroom;

public final class TraceConfigBundle {
    public final StorageConfig sampler;
    public final TraceConfigState state;
    public final MediaEncoderConfig reporter;

    public TraceConfigBundle(TraceConfig traceConfig) {
        this.sampler = traceConfig.sampler;
        this.reporter = traceConfig.reporter;
        this.state = new TraceConfigState(new TraceConfigParams(this.sampler, this.reporter));
    }
}
