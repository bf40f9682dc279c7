package app.livingroom;

/**
 * Runnable that applies the status bar style to its title bar, passing true. Its static name
 * string is set once when the class loads.
 */
public final class TitleBarShowRunnable implements Runnable {
  public final TitleBarView titleBar;

  public TitleBarShowRunnable(TitleBarView titleBar) {
    this.titleBar = titleBar;
  }

  static {
    originalName = "com.facebook.ui.titlebar.Fb4aTitleBar$2";
  }

  public static final String originalName;

  @Override
  public void run() {
    titleBar.applyStatusBarStyle(true);
  }
}
