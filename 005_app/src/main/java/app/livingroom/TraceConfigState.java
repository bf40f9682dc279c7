/*
 * Copies the sampler and reporter references out of a TraceConfigParams; TraceConfigBundle creates
 * it.
 */
package app.livingroom;

public final class TraceConfigState {
    public final StorageConfig sampler;
    public final MediaEncoderConfig reporter;

    public TraceConfigState(TraceConfigParams traceConfigParams) {
        this.sampler = traceConfigParams.sampler;
        this.reporter = traceConfigParams.reporter;
    }
}
