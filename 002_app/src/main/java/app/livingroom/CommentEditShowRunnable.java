/*
 * Shows the given text in a tooltip above the comment input field. On the first run it builds and
 * styles the tooltip and stores it on the controller; later runs reuse it.
 * CommentEditDismissListener clears that reference on dismiss, so the next run builds a new one.
 * After anchoring, a CommentEditFocusRunnable is posted to the scoped main-thread executor, and it
 * requests focus for the input field.
 */
package app.livingroom;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.EditText;

public final class CommentEditShowRunnable implements Runnable {
    public final CommentInputController controller;
    public final String text;

    public CommentEditShowRunnable(CommentInputController commentInputController, String str) {
        this.controller = commentInputController;
        this.text = str;
    }

    @Override
    public void run() {
        // The tooltip is built lazily on first use, once the view is bound.
        if (!(this.controller.tooltip != null || ((LivingRoomController2) this.controller).view == null)) {
            // The tooltip is built only when none exists and the view is bound. The casts assume
            // the controller is a LivingRoomController2 whose view is a CommentInputView.
            this.controller.tooltip = new Tooltip(((CommentInputView) ((LivingRoomController2) this.controller).view).getContext(), 2);
            Resources resources = ((CommentInputView) ((LivingRoomController2) this.controller).view).getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            // The right body margin is a third of the screen width, so a 1080 px wide display
            // gives 360 px.
            this.controller.tooltip.setBodyMargins(0, 0, displayMetrics.widthPixels / 3, 0);
            int dimensionPixelOffset = resources.getDimensionPixelOffset(2132082710);
            int dimensionPixelOffset2 = resources.getDimensionPixelOffset(2132082719);
            int dimensionPixelOffset3 = resources.getDimensionPixelOffset(2132082701);
            // One offset pads both the left and right sides. Top and bottom each read their own
            // resource.
            this.controller.tooltip.bodyView.setPadding(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset3);
            // The two locals are reused for the content margins below, where one offset serves
            // both of the second and fourth arguments.
            dimensionPixelOffset2 = resources.getDimensionPixelOffset(2132082701);
            dimensionPixelOffset3 = resources.getDimensionPixelOffset(2132082795);
            int dimensionPixelOffset4 = resources.getDimensionPixelOffset(2132082701);
            PopoverWindow popoverWindow = this.controller.tooltip;
            popoverWindow.setContentMargins(dimensionPixelOffset4, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset2);
            popoverWindow.outsideTouchable = false;
            // The popover is not focusable, and focus goes back to the input field through the
            // posted runnable after anchoring.
            popoverWindow.setFocusable(false);
            this.controller.tooltip.setPosition(TooltipPosition.ABOVE);
            Tooltip tooltip = this.controller.tooltip;
            tooltip.setTimeout(-1);
            // Dismissal nulls the controller's reference, which is what makes a later run rebuild
            // the tooltip.
            tooltip.setOnDismissListener(new CommentEditDismissListener(this));
            if (Build.VERSION.SDK_INT >= 16) {
                tooltip.setSystemUiVisibility(4);
            }
        }
        // Nothing is shown when either the tooltip or the input field is missing, for example when
        // the view was never bound.
        if (this.controller.tooltip != null && this.controller.inputField != null) {
            this.controller.tooltip.setMessage(this.text);
            PopoverWindow popoverWindow = this.controller.tooltip;
            EditText editText = this.controller.inputField;
            // The x offset is minus half the field width: a 400 px field gives -200. The
            // arithmetic shift rounds odd widths down, so -401 becomes -201.
            popoverWindow.setAnchorWithOffset(editText, (-editText.getWidth()) >> 1, 0);
            ((MainThreadExecutor) ServiceLocator.getScoped(4, 17171, this.controller.scope)).post(new CommentEditFocusRunnable(this));
        }
    }
}
