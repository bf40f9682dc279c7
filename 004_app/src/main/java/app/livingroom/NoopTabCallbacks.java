/*
 * TabCallbacks with fixed answers: no title, visible, enabled, not selected, and setListener
 * ignores its argument.
 */
package app.livingroom;

public final class NoopTabCallbacks implements TabCallbacks {
  @Override public String getTitle() { return null; }
  @Override public boolean isVisible() { return true; }
  @Override public boolean isSelected() { return false; }
  @Override public void setListener(ScreenDataBase ntListener) {}
  @Override public boolean isEnabled() { return true; }
}
