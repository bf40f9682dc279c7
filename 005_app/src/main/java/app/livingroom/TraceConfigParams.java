/*
 * Carries a sampler and reporter pair from TraceConfigBundle into TraceConfigState's constructor.
 */
package app.livingroom;

public final class TraceConfigParams {
    public final StorageConfig sampler;
    public final MediaEncoderConfig reporter;

    public TraceConfigParams(StorageConfig sampler, MediaEncoderConfig reporter) {
        this.sampler = sampler;
        this.reporter = reporter;
    }
}
