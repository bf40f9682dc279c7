package app.livingroom;

/**
 * One item of a ProviderPair2; no file shows its members.
 */
public final class ProviderItem {}
