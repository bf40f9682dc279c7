package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a view's window for the soft keyboard: on each layout the visible frame is compared with
 * the root view's height, and the listeners hear when the keyboard opens, closes or changes height.
 */
public final class AttachmentInfo implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final int MIN_KEYBOARD_HEIGHT_DP = 100;

    private final View view;
    private final boolean includeTopInset;
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final Rect visibleFrame = new Rect();
    private boolean keyboardShown;
    private int keyboardHeight;

    public AttachmentInfo(View view) {
        this(view, false, false);
    }

    /**
     * @param keyboardShown whether the keyboard is taken to be open already
     * @param includeTopInset whether the space above the visible frame (the status bar) counts
     *     toward the keyboard height
     */
    public AttachmentInfo(View view, boolean keyboardShown, boolean includeTopInset) {
        this.view = view;
        this.keyboardShown = keyboardShown;
        this.includeTopInset = includeTopInset;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(SoftKeyboardStateListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(SoftKeyboardStateListener listener) {
        this.listeners.remove(listener);
    }

    public void register(AttachmentInfoListener listener) {
        addListener(listener);
    }

    public void unregister(AttachmentInfoListener listener) {
        removeListener(listener);
    }

    /** Stops watching the layout and forgets every listener. */
    public void release() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.listeners.clear();
    }

    @Override
    public void onGlobalLayout() {
        this.view.getWindowVisibleDisplayFrame(this.visibleFrame);
        int rootHeight = this.view.getRootView().getHeight();
        int height = rootHeight - (this.includeTopInset ? this.visibleFrame.height() : this.visibleFrame.bottom);
        float density = this.view.getResources().getDisplayMetrics().density;
        boolean shown = height > MIN_KEYBOARD_HEIGHT_DP * density;
        if (shown && !this.keyboardShown) {
            this.keyboardShown = true;
            this.keyboardHeight = height;
            for (SoftKeyboardStateListener listener : new ArrayList<>(this.listeners)) {
                listener.onKeyboardShown(height);
            }
        } else if (!shown && this.keyboardShown) {
            this.keyboardShown = false;
            this.keyboardHeight = 0;
            for (SoftKeyboardStateListener listener : new ArrayList<>(this.listeners)) {
                listener.onKeyboardHidden();
            }
        } else if (shown && height != this.keyboardHeight) {
            this.keyboardHeight = height;
            for (SoftKeyboardStateListener listener : new ArrayList<>(this.listeners)) {
                listener.onKeyboardHeightChanged(height);
            }
        }
    }
}
