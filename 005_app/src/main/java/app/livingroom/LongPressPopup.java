/*
 * Builds a horizontal row of two buttons inside a PopupWindow; the secondary button gets the
 * platform's Select all label and the primary's text is left to the caller. Callers set anchorX
 * and anchorY, call attachTo and then show, which places the popup at the anchor view's window
 * position plus that offset.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The small popup a long press on an article's text opens: a primary and a secondary button, shown
 * at the anchor point inside the view it is attached to.
 */
public final class LongPressPopup {
    public final Button primaryButton;
    public final Button secondaryButton;
    public int anchorX;
    public int anchorY;
    public boolean anchoredToLink;
    public boolean showing;
    private final PopupWindow window;
    private PopupWindow.OnDismissListener dismissListener;
    private View anchorView;

    public LongPressPopup(Context context, int style) {
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        this.primaryButton = new Button(context);
        this.secondaryButton = new Button(context);
        this.secondaryButton.setText(android.R.string.selectAll);
        buttons.addView(this.primaryButton);
        buttons.addView(this.secondaryButton);
        this.window = new PopupWindow(buttons, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Clearing showing here covers every dismissal, whether through dismiss or the window
        // closing by itself, before the caller's listener runs.
        this.window.setOnDismissListener(() -> {
            this.showing = false;
            if (this.dismissListener != null) {
                this.dismissListener.onDismiss();
            }
        });
    }

    public final void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public final void attachTo(View anchorView) {
        this.anchorView = anchorView;
    }

    public final void show() {
        // Without a prior attachTo, show does nothing and showing stays false.
        if (this.anchorView == null) {
            return;
        }
        int[] location = new int[2];
        this.anchorView.getLocationInWindow(location);
        // Example: an anchor view at window point (40, 300) with anchorX 12 and anchorY 50 puts
        // the popup's top left at (52, 350).
        this.window.showAtLocation(this.anchorView, Gravity.NO_GRAVITY, location[0] + this.anchorX, location[1] + this.anchorY);
        this.showing = true;
    }

    public final void dismiss() {
        this.window.dismiss();
    }
}
