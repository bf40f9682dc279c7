/*
 * Gives a per-name multiplier and weight used to compute sampling rates.
 */
package app.livingroom;

public interface SamplingRateSource {
    int getMultiplier(String name);

    int getWeight(String name);
}
