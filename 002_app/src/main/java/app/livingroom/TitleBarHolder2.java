package app.livingroom;

/**
 * Holds a TitleBarView so InsetsListener can reach it and update it.
 */
public final class TitleBarHolder2 {
  public final TitleBarView titleBar;

  public TitleBarHolder2(TitleBarView titleBar) {
    this.titleBar = titleBar;
  }

  public TitleBarView get() {
    return titleBar;
  }
}
