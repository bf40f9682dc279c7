package app.livingroom;

import android.animation.LayoutTransition;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a dialog's view is set into; whether changes to its children's layout animate can be
 * switched.
 */
public final class DialogContentContainer extends FrameLayout {
    public DialogContentContainer(Context context) {
        super(context);
    }

    public final void setAnimateLayoutChanges(boolean animate) {
        setLayoutTransition(animate ? new LayoutTransition() : null);
    }
}
