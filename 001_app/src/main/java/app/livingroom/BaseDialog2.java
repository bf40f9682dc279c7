package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** The app's plain dialog: subclasses set their window up in onCreate(). */
public class BaseDialog2 extends Dialog {
    private AnchorPosition anchor;
    private boolean draggable;
    private float dragStartY;
    /** Told when the dialog's content commits, at the anchor it rests on. */
    public ComposerCommitCallback commitListener;
    /** Told each time the dialog is dismissed. */
    public DialogDismissHandler dismissListener;
    /** The frame the dialog's view is set into; null before setContentView. */
    public DialogContentContainer contentContainer;
    /** The view pinned to the bottom of the content; null for none. */
    private View sheetView;

    public BaseDialog2(Context context) {
        super(context);
    }

    public BaseDialog2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    /** Shows the dialog as a sheet at the bottom, as high as the anchor rests its content. */
    public void setAnimation(AnchorPosition anchor) {
        this.anchor = anchor;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setTranslationY(0);
        }
        if (this.anchor != null && window != null && content != null) {
            window.setGravity(Gravity.BOTTOM);
            int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            // The window also holds the padding its background gives around the content.
            View decor = window.getDecorView();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this.anchor.calculateHeight(content, maxHeight) + decor.getPaddingTop() + decor.getPaddingBottom());
        }
    }

    @Override
    public void setContentView(View view) {
        if (this.contentContainer == null) {
            this.contentContainer = new DialogContentContainer(getContext());
        } else {
            this.contentContainer.removeAllViews();
        }
        this.contentContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(this.contentContainer);
        if (this.sheetView != null) {
            setSheetView(this.sheetView);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    /** Runs when the dialog is first shown, before its content is laid out. */
    public void onCreate() {
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    /** A full-screen dialog's window fills the screen; otherwise it wraps its content. */
    public void setFullscreenMode(boolean fullscreen) {
        Window window = getWindow();
        if (window != null) {
            int size = fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(size, size);
        }
    }

    /** Whether the content follows a downward drag; dragged past a third of its height it dismisses. */
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = findViewById(android.R.id.content);
        if (this.draggable && content != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.dragStartY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationY(Math.max(0f, event.getRawY() - this.dragStartY));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (content.getTranslationY() > content.getHeight() / 3f) {
                        dismiss();
                    } else {
                        content.setTranslationY(0);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /** Shows the dialog as a full-width sheet at the bottom; animated, its content slides up into place. */
    public void display(boolean animated) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
        View content = findViewById(android.R.id.content);
        if (animated && content != null) {
            content.setTranslationY(getContext().getResources().getDisplayMetrics().heightPixels);
            content.animate().translationY(0).start();
        }
    }

    /**
     * Pins view to the bottom of the dialog, over its content, in place of the one pinned before;
     * null takes the pinned view away. Takes effect once the content is set.
     */
    public void setSheetView(View view) {
        if (this.sheetView != null && this.sheetView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.sheetView.getParent()).removeView(this.sheetView);
        }
        this.sheetView = view;
        if (view != null && this.contentContainer != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            this.contentContainer.addView(view, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    /** Lays the showing dialog out again at its anchor, as its content now measures. */
    public void refresh() {
        Window window = getWindow();
        View content = findViewById(android.R.id.content);
        if (!isShowing() || window == null || content == null) {
            return;
        }
        if (this.anchor != null) {
            int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            // The window also holds the padding its background gives around the content.
            View decor = window.getDecorView();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this.anchor.calculateHeight(content, maxHeight) + decor.getPaddingTop() + decor.getPaddingBottom());
        }
        content.requestLayout();
    }

    /** Whether back and a touch outside dismiss the dialog. */
    public void setDismissable(boolean dismissable) {
        setCancelable(dismissable);
        setCanceledOnTouchOutside(dismissable);
    }
}
