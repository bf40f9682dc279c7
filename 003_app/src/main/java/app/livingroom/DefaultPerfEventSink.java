package app.livingroom;

public final class DefaultPerfEventSink {
}
