/*
 * Supplies a path string on demand through its single getter.
 */
package app.livingroom;

public interface PathProvider {
  String getPath();
}
