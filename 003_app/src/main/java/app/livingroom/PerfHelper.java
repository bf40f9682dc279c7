package app.livingroom;

public final class PerfHelper {
}
