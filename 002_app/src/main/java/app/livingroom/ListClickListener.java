/*
 * Click listener bound to one FacepileListener and one viewer list. The list is held by reference
 * and not copied here, so each click passes whatever the list holds at that moment to
 * onViewersTapped.
 */
package app.livingroom;

import android.view.View;

import java.util.List;

public final class ListClickListener implements View.OnClickListener {
    public final FacepileListener listener;
    public final List viewers;

    public ListClickListener(FacepileListener listener, List viewers) {
        this.listener = listener;
        this.viewers = viewers;
    }

    @Override
    public final void onClick(View view) {

        FacepileListener listener = this.listener;
        List viewers = this.viewers;

        listener.onViewersTapped(viewers);
    }
}
