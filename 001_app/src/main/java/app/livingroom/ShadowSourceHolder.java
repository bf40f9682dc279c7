package app.livingroom;

/** Holds the shadow source a fetch delivers its buckets to. */
public final class ShadowSourceHolder {
    public final ShadowSource shadowSource;

    public ShadowSourceHolder(ShadowSource shadowSource) {
        this.shadowSource = shadowSource;
    }
}
