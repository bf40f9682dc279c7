package app.livingroom;

public final class DefaultPerfMarkerSink {
}
