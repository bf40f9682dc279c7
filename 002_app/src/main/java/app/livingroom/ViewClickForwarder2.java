/*
 * Click listener that passes the tapped view to the popover's show, and does nothing when the
 * popover is null.
 */
package app.livingroom;

import android.view.View;

public final class ViewClickForwarder2 implements View.OnClickListener {
    public final PopoverWindow popoverWindow;

    public ViewClickForwarder2(PopoverWindow popoverWindow) {
        this.popoverWindow = popoverWindow;
    }

    @Override
    public final void onClick(View view) {
        PopoverWindow window = popoverWindow;
        if (window != null) {
            window.show(view);
        }
    }
}
