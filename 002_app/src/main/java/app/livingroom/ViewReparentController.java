/*
 * Holds what is needed to move a view into the content view from ViewFactory.getContentView while
 * the soft keyboard is open, and to put it back afterwards. It keeps the view, its original
 * parent, the overlay target, and the view's original translation and background. The constructor
 * captures these, registers a ViewReparentListener on an AttachmentInfo built for the view, and
 * then notifies the callback.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.common.base.Preconditions;

public final class ViewReparentController {
    public final ViewGroup container;
    public final KeyboardReparentCallback callback;
    public final ViewGroup parentView;
    public final ViewGroup overlayView;
    public AttachmentInfo animationListener;
    public SoftKeyboardStateListener scrollListener;
    public final float originalTranslationY;
    public final Drawable originalBackground;

    public ViewReparentController(ViewGroup viewGroup, KeyboardReparentCallback commentsView) {
        this.container = viewGroup;
        this.callback = commentsView;
        ViewParent parent = viewGroup.getParent();
        // The view must already have a parent when the controller is built, because that parent is
        // where onKeyboardHidden puts it back.
        Preconditions.checkNotNull(parent);
        this.parentView = (ViewGroup) parent;
        this.overlayView = (ViewGroup) ViewFactory.getContentView(viewGroup.getContext());
        this.animationListener = new AttachmentInfo(viewGroup);
        this.scrollListener = new ViewReparentListener(this);
        this.animationListener.addListener(this.scrollListener);
        // Captured once, before any reparenting; onKeyboardHidden restores exactly these values.
        this.originalTranslationY = viewGroup.getTranslationY();
        this.originalBackground = viewGroup.getBackground();
        KeyboardReparentCallback commentsView2 = this.callback;
        commentsView2.onReparentControllerCreated();
    }

    /** The view moved into the overlay while the keyboard shows, and the keyboard listener that moves it. */
    public View reparentedView;
    public SoftKeyboardStateListener keyboardListener;
    public SoftKeyboardStateHelper keyboardStateHelper;
}
