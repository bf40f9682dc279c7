package app.livingroom;

/** Opens the dialog that intercepts a composer post before it is made. */
public interface InterceptDialogLauncher {
    void openInterceptDialog();
}
