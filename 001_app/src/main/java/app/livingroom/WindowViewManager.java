package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/** Shows one view at a time in its own window above the app, such as a floating launcher. */
public final class WindowViewManager {
    public final WindowManager windowManager;
    public View view;
    public WindowManager.LayoutParams params;

    public WindowViewManager(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Shows the view in place of the one shown before. */
    public final void addView(View view, WindowManager.LayoutParams params) {
        removeView(this.view);
        this.view = view;
        this.params = params;
        if (this.windowManager != null) {
            this.windowManager.addView(view, params);
        }
    }

    /** Takes a view out of the window it was shown in; a view that shows nowhere is left alone. */
    public static void removeView(View view) {
        if (view != null && view.isAttachedToWindow()) {
            ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(view);
        }
    }
}
