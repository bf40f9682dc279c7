/*
 * Builds its popup only when show runs: the setters just store text, color, position and
 * listeners. show stacks the text row and the extra row in a vertical layout, wraps that in a
 * PopupWindow and drops it from the anchor. A tap on the content calls the click listener and then
 * dismisses, and any dismissal of the window reaches the dismiss listener.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A tooltip with one line of text, shown above or below its anchor. A tap on it goes to the
 * click listener; the dismiss listener hears it go away. extraView is a second row, hidden
 * until a caller shows it.
 */
public final class CarouselTooltip {
    public final Context context;
    public final int style;
    public final int backgroundRes;
    public final TextView textView;
    public final View extraView;
    /**
     * Zero or less leaves the text width unbounded, and the value takes effect only on the next
     * show.
     */
    public int maxWidth;
    public TooltipPosition position = TooltipPosition.BELOW;
    private View.OnClickListener clickListener;
    private DialogInterface.OnDismissListener dismissListener;
    private PopupWindow window;

    public CarouselTooltip(Context context, int style, int backgroundRes) {
        this.context = context;
        this.style = style;
        this.backgroundRes = backgroundRes;
        this.textView = new TextView(context);
        this.extraView = new FrameLayout(context);
        this.extraView.setVisibility(View.GONE);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setPosition(TooltipPosition position) {
        this.position = position;
    }

    public void setOnTooltipClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void show(View anchor) {
        if (maxWidth > 0) {
            textView.setMaxWidth(maxWidth);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(textView);
        content.addView(extraView);
        content.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
            // Dismissing after the click means a tap closes the tooltip whether or not a click
            // listener is set.
            dismiss();
        });
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> {
            if (dismissListener != null) {
                // The listener gets null for the dialog, since no DialogInterface stands behind
                // the popup.
                dismissListener.onDismiss(null);
            }
        });
        // For ABOVE the popup is lifted from its drop-down spot under the anchor by twice the
        // anchor's height, so a 40 px anchor gives -80. BELOW keeps it directly under the anchor.
        int yOffset = position == TooltipPosition.ABOVE ? -anchor.getHeight() * 2 : 0;
        window.showAsDropDown(anchor, 0, yOffset);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }
}
