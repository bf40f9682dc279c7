package app.livingroom;

/** The figures one sampler reads at a time; each sampler has its own kind. */
public abstract class SampleStats {
}
