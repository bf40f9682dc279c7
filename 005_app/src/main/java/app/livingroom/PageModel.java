package app.livingroom;

/**
 * Adapter factory kept in a PageConfig; no file shows its members.
 */
public final class PageModel {}
