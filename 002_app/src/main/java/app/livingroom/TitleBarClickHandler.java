/*
 * Dispatches title bar button clicks to one of two listeners by comparing the clicked spec with
 * the holder's closeButtonSpec.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TitleBarClickHandler extends ViewClickHandler {
    public final TitleBarHolder holder;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;

    public TitleBarClickHandler(TitleBarHolder titleBarHolder, View.OnClickListener primaryListener, View.OnClickListener secondaryListener) {
        this.holder = titleBarHolder;
        this.primaryClickListener = primaryListener;
        this.secondaryClickListener = secondaryListener;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec buttonSpec) {
        // Compares by identity with closeButtonSpec as read at click time; a null spec goes to the
        // secondary listener and any other spec is ignored. If closeButtonSpec is itself null, a
        // null spec matches this first branch and reaches the primary listener.
        if (buttonSpec == this.holder.closeButtonSpec) {
            this.primaryClickListener.onClick(view);
        } else if (buttonSpec == null) {
            this.secondaryClickListener.onClick(view);
        }
    }
}
