package app.livingroom;

/** A ratio the user was sampled at. */
public interface SamplingRatio {
    /** A ratio from 0 to 1. */
    float getRatio();
}
