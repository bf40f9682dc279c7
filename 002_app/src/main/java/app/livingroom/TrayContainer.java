/*
 * A frame that tells its listener whether it is shown each time its own visibility changes.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The comment composer's tray area; its listener hears it open and close. */
public class TrayContainer extends FrameLayout {
    public TrayContainerListener listener;

    public TrayContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Ancestors' visibility changes also arrive here with changedView set to them; only the
        // container's own are reported, and INVISIBLE and GONE both report false.
        if (this.listener != null && changedView == this) {
            this.listener.onTrayVisibilityChanged(visibility == VISIBLE);
        }
    }
}
