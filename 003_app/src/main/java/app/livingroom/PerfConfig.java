package app.livingroom;

public final class PerfConfig {
}
