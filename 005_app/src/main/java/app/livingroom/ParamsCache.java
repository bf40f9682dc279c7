package app.livingroom;

/**
 * Held by VideoEventParams as its cached helper; no file shows its members.
 */
public final class ParamsCache {}
