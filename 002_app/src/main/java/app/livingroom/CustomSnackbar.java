/*
 * Builds a snackbar whose content view is inflated from a layout chosen by the theme, then lets
 * callers set its message, text color and an optional action button. make finds the parent to
 * attach to. The private constructor passes the inflated SnackbarContentLayout as both the view
 * and the content callback, and the later setters reach that layout as the first child of the base
 * view. Whether an action is set feeds getDuration, and addCallback keeps at most one callback of
 * its own in the base list.
 */
package app.livingroom;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

public final class CustomSnackbar extends BaseSnackbar {
    /**
     * The single theme attribute read in make; whether the theme defines it decides which layout
     * is inflated.
     */
    public static final int[] SNACKBAR_ATTRS = {2130970798};
    private final AccessibilityManager accessibilityManager;
    private SnackbarCallback callback;
    private boolean hasAction;

    public static CustomSnackbar make(View view, CharSequence text, int duration) {
        // Walk up to a CoordinatorLayout or the content frame, keeping the last FrameLayout seen as a fallback.
        ViewGroup boundsView = null;
        View parentView = view;
        while (true) {
            if (!(parentView instanceof CoordinatorLayout)) {
                if (parentView instanceof FrameLayout) {
                    // 16908290 is the platform's content frame id, and reaching it ends the search
                    // even if a CoordinatorLayout lies further up.
                    if (parentView.getId() == 16908290) {
                        boundsView = (ViewGroup) parentView;
                        break;
                    }
                    boundsView = (ViewGroup) parentView;
                }
                if (parentView != null) {
                    ViewParent parent = parentView.getParent();
                    parentView = parent instanceof View ? (View) parent : null;
                }
                // Walking past the root stops the loop, leaving boundsView as the outermost
                // FrameLayout seen, or null if none was seen.
                if (parentView == null) {
                    break;
                }
            } else {
                boundsView = (ViewGroup) parentView;
                break;
            }
        }
        if (boundsView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        LayoutInflater inflater = LayoutInflater.from(boundsView.getContext());
        TypedArray attributes = boundsView.getContext().obtainStyledAttributes(SNACKBAR_ATTRS);
        int resourceId = attributes.getResourceId(0, -1);
        attributes.recycle();
        // If the theme defines the attribute, the first layout is used, otherwise the second.
        // boundsView only supplies layout parameters here, because attachToRoot is false.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(resourceId != -1 ? 2132279828 : 2132279524, boundsView, false);
        CustomSnackbar snackbar = new CustomSnackbar(boundsView, content, content);
        snackbar.setText(text);
        snackbar.duration = duration;
        return snackbar;
    }

    private CustomSnackbar(ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

    public void setText(CharSequence message) {
        ((SnackbarContentLayout) this.view.getChildAt(0)).messageView.setText(message);
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        TextView actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).actionView;
        // Empty text or a null listener hides the button, drops its listener and clears hasAction,
        // so getDuration falls back to the normal duration.
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        } else {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new SnackbarActionClickListener(this, listener));
        }
    }

    @Override
    public int getDuration() {
        // While an action is shown and touch exploration is on, -2 is returned in place of the
        // stored duration.
        if (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) {
            return -2;
        }
        return super.getDuration();
    }

    public void setTextColor(int color) {
        ((SnackbarContentLayout) this.view.getChildAt(0)).messageView.setTextColor(color);
    }

    public void addCallback(ReportingAction callback) {
        // Replaces the callback added by the previous call: the old one is removed from the base
        // list first. Passing the same callback twice therefore leaves one entry, and passing null
        // only removes the old one.
        SnackbarCallback oldCallback = this.callback;
        if (!(oldCallback == null || oldCallback == null || this.callbacks == null)) {
            this.callbacks.remove(oldCallback);
        }
        if (!(callback == null || callback == null)) {
            if (this.callbacks == null) {
                this.callbacks = new ArrayList();
            }
            this.callbacks.add(callback);
        }
        this.callback = callback;
    }
}
