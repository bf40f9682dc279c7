/*
 * Empty IconSource subclass that ThreadTileComponent lays out as a UriTileComponent.
 */
package app.livingroom;

public final class UriIconSource extends IconSource {
}
