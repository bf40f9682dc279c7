/*
 * Mutable holder for ButtonOptions fields; either may stay null, meaning unset.
 */
package app.livingroom;

public final class ButtonOptionsBuilder {
  public ButtonSize size;
  public ButtonIcon icon;
}
