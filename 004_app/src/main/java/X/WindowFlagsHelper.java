package X;

import android.view.Window;

/** Sets the system UI flags of a window's decor view, keeping the flags it already has. */
public final class WindowFlagsHelper {
    public static void setWindowFlags(Window window, int flags) {
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
    }
}
