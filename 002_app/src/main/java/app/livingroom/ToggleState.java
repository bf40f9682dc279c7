/*
 * One mutable boolean flag, false until set, created through create().
 */
package app.livingroom;

public final class ToggleState {
  public boolean value;

  public static final ToggleState create() {
    return new ToggleState();
  }
}
