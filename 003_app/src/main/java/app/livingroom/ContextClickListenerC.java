/*
 * Click listener that forwards only the clicked view's context, together with the stored view
 * holder, to the holder's static handleClick method.
 */
package app.livingroom;

import android.view.View;

public final class ContextClickListenerC implements View.OnClickListener {
    public final AdInterfacesViewHolder viewHolder;

    public ContextClickListenerC(AdInterfacesViewHolder adInterfacesViewHolder) {
        this.viewHolder = adInterfacesViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AdInterfacesViewHolder.handleClick(this.viewHolder, view.getContext());
    }
}
