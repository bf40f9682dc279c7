/*
 * Empty IconModel base class; ThreadTileComponent tests for its UriIconSource subclass.
 */
package app.livingroom;

public class IconSource implements IconModel {
}
