package app.livingroom;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Owns the keyboard-height layout listener of one view: watch installs it on the view's tree
 * observer, clear takes it off again and empties both fields.
 */
public final class KeyboardHeightHost {
    public final ScopeSnapshot injectorContext;
    public View view;
    public ViewTreeObserver.OnGlobalLayoutListener listener;

    public KeyboardHeightHost(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(0, injector);
    }

    public final void watch(View view, KeyboardHeightCallback callback) {
        clear();
        this.view = view;
        this.listener = new KeyboardHeightListener(this, callback);
        view.getViewTreeObserver().addOnGlobalLayoutListener(this.listener);
    }

    public final void clear() {
        if (this.view != null && this.listener != null) {
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.listener);
        }
        this.view = null;
        this.listener = null;
    }
}
