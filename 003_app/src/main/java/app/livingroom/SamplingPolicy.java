package app.livingroom;

public final class SamplingPolicy {
}
