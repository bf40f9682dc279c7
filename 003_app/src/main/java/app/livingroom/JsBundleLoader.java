package app.livingroom;

public final class JsBundleLoader {
}
