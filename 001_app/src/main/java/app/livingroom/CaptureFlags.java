package app.livingroom;

/** Flags a capture coordinator is made with. */
public final class CaptureFlags {
    /** Recordings use the encoder's high profile. */
    public final boolean highProfile;
    /** The caller has set up the renderer already, so the coordinator does not. */
    public final boolean rendererReady;

    public CaptureFlags(CaptureFlagsBuilder builder) {
        this.highProfile = builder.highProfile;
        this.rendererReady = builder.rendererReady;
    }
}
