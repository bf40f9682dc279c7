/*
 * IntCallback whose onValue ignores its argument and does nothing.
 */
package app.livingroom;

public final class NoOpIntListener implements IntCallback {
  @Override
  public final void onValue(int i) {
  }
}
