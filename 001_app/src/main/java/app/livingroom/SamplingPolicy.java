package app.livingroom;

/** How the image request sampler picks the requests it logs. */
public enum SamplingPolicy {
    DEFAULT
}
