/*
 * SamplingRateSource that gives every name a weight of 1 and the same multiplier, fixed at
 * construction; the name argument is ignored.
 */
package app.livingroom;

public final class ConstantSamplingRate implements SamplingRateSource {
    public final int rate;

    public ConstantSamplingRate(int rate) {
        this.rate = rate;
    }

    @Override
    public final int getWeight(String name) {
        return 1;
    }

    @Override
    public final int getMultiplier(String name) {
        return this.rate;
    }
}
