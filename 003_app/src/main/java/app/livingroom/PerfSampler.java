package app.livingroom;

public final class PerfSampler {
}
