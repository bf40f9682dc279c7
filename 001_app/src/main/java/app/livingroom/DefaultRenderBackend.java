package app.livingroom;

/**
 * The GLES 2 backend a streaming renderer draws with when its caller gives none of its own.
 */
public final class DefaultRenderBackend {
}
