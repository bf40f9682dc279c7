package app.livingroom;

/**
 * Where the update manager takes the app's JS bundle from: the bundle shipped in the app.
 */
public final class JsBundleSource {
}
