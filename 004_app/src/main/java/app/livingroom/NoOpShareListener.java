/*
 * An empty ShareEventListener implementation that declares no fields or methods itself.
 */
package app.livingroom;

public final class NoOpShareListener implements ShareEventListener {}
