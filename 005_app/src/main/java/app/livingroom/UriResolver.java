package app.livingroom;

public final class UriResolver {
}
