/*
 * Builds the popup lazily on the first refreshPosition call and reuses it afterwards, so title,
 * message, listeners and timeout are read only at that first call; later calls just reposition or
 * reshow it.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip anchored to a view: a title and a message shown above or below the anchor, until its
 * timeout ends (-1 keeps it) or it is dismissed. Touches outside it go through.
 */
public class NuxTooltip {
    public static final Object blockTouchListener = null;
    public final Context context;
    public final int style;
    public String title;
    public String message;
    public View anchor;
    public int timeoutMs;
    public TooltipPosition position;
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Null until the first refreshPosition call with an anchor set; dismiss keeps it, so a later
     * refresh shows the same popup again.
     */
    private PopupWindow window;

    public NuxTooltip(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setTimeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setPosition(TooltipPosition position) {
        this.position = position;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Shows the tooltip at its anchor, or moves it there when it shows already. */
    public void refreshPosition() {
        if (this.anchor == null) {
            return;
        }
        if (this.window == null) {
            TextView text = new TextView(this.context);
            // Joins the non-empty texts: title "Tip" and message "Tap here" give "Tip\nTap here";
            // an empty title gives just the message.
            text.setText(TextUtils.isEmpty(this.title) ? this.message : TextUtils.isEmpty(this.message) ? this.title : this.title + "\n" + this.message);
            this.window = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.window.setOutsideTouchable(true);
            // Listeners receive null as the dialog, since a PopupWindow has none.
            this.window.setOnDismissListener(() -> {
                if (this.dismissListener != null) {
                    this.dismissListener.onDismiss(null);
                }
            });
            // Called once, before the popup is first shown.
            if (this.showListener != null) {
                this.showListener.onShow(null);
            }
            // Only a positive timeout schedules the dismissal; 0 or -1 keeps it until dismissed.
            // It is posted only on creation, so a reshown popup gets no new timeout.
            if (this.timeoutMs > 0) {
                this.anchor.postDelayed(this::dismiss, this.timeoutMs);
            }
        }
        // Offset from the anchor's bottom edge: ABOVE with a 48 px anchor gives -96, lifting the
        // popup over the anchor; otherwise it drops directly below.
        int yOffset = this.position == TooltipPosition.ABOVE ? -this.anchor.getHeight() * 2 : 0;
        if (this.window.isShowing()) {
            // The -1 width and height keep the popup's current size.
            this.window.update(this.anchor, 0, yOffset, -1, -1);
        } else {
            this.window.showAsDropDown(this.anchor, 0, yOffset);
        }
    }

    public void dismiss() {
        if (this.window != null && this.window.isShowing()) {
            this.window.dismiss();
        }
    }
}
