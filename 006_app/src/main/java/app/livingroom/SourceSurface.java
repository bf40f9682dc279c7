/*
 * Surface reported with discard events; the discard listeners here pass gallery.
 */
package app.livingroom;

public enum SourceSurface {
  card,
  gallery
}
