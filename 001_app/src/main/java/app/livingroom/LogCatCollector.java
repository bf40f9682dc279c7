package app.livingroom;

public final class LogCatCollector {
}
