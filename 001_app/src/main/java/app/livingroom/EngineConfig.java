package app.livingroom;

/**
 * The engine config a transcode session is built from; no file here shows its members.
 */
public final class EngineConfig {
}
