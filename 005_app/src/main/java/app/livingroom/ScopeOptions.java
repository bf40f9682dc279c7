package app.livingroom;

/**
 * The options a BaseScope is built with. It carries none of its own yet; every scope built with
 * one behaves by default.
 */
public final class ScopeOptions {
}
