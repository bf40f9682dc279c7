package app.livingroom;

public final class MapSource {
}
