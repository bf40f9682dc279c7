/*
 * Timing values for PlayableSlideshowView: startDelay, period and extraDelay set the timer
 * schedule and the scroll duration, and loop decides whether playback stops after one pass.
 */
package app.livingroom;

public final class SlideshowTiming {
    public final int startDelay;
    public final int period;
    public final int extraDelay;
    public final boolean loop;

    public SlideshowTiming(int startDelay, int period, int extraDelay, boolean loop) {
        this.startDelay = startDelay;
        this.period = period;
        this.extraDelay = extraDelay;
        this.loop = loop;
    }
}
