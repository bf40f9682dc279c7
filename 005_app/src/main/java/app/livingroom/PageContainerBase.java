package app.livingroom;

/**
 * Base of PageContainer; no file shows its members.
 */
public abstract class PageContainerBase {}
