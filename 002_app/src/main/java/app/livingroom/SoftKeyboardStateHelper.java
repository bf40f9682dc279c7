/*
 * Infers the soft keyboard's height on each global layout from the gap between the root's bottom
 * and the window's visible frame, and reports each change to its listeners as shown, height
 * changed or hidden; the constructor starts listening and release() stops.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import java.util.ArrayList;
import java.util.List;

/**
 * Watches a view's root for the soft keyboard: its listeners hear when it shows (with its
 * height), when its height changes and when it hides. Released, it stops watching.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final boolean keyboardShown;
    public final boolean useWindowInsets;
    private final List<Object> listeners = new ArrayList<>();
    /**
     * Last reported height in pixels; starting at 0 makes the first nonzero height count as shown.
     */
    private int keyboardHeight;

    public SoftKeyboardStateHelper(View rootView) {
        this(rootView, false, false);
    }

    public SoftKeyboardStateHelper(View rootView, boolean keyboardShown, boolean useWindowInsets) {
        this.rootView = rootView;
        this.keyboardShown = keyboardShown;
        this.useWindowInsets = useWindowInsets;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(Object listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    public void release() {
        this.listeners.clear();
        this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        this.rootView.getWindowVisibleDisplayFrame(visible);
        // Example: root height 2000 and visible bottom 1200 give 800; a negative gap is clamped to
        // 0.
        int height = Math.max(0, this.rootView.getRootView().getHeight() - visible.bottom);
        // Layouts that leave the height unchanged report nothing.
        if (height == this.keyboardHeight) {
            return;
        }
        int previous = this.keyboardHeight;
        this.keyboardHeight = height;
        // A copy is iterated so listeners may add or remove listeners meanwhile; objects that are
        // not SoftKeyboardStateListener are skipped.
        for (Object listener : new ArrayList<>(this.listeners)) {
            if (!(listener instanceof SoftKeyboardStateListener)) {
                continue;
            }
            SoftKeyboardStateListener keyboardListener = (SoftKeyboardStateListener) listener;
            // 0 to 800 calls onKeyboardShown(800), 800 to 0 onKeyboardHidden(), 800 to 600
            // onKeyboardHeightChanged(600).
            if (previous == 0) {
                keyboardListener.onKeyboardShown(height);
            } else if (height == 0) {
                keyboardListener.onKeyboardHidden();
            } else {
                keyboardListener.onKeyboardHeightChanged(height);
            }
        }
    }
}
