/*
 * A contract for attaching a click listener to a clickable view group.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public interface ViewClickBinder {
    void bindClickListener(final ViewGroup clickableView, final View.OnClickListener clickListener);
}
