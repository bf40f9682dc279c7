package app.livingroom;

/**
 * Told when a popover's window is shown, to set the window's background.
 */
public abstract class WindowListener {
  public abstract void applyBackground();
}
