/*
 * Wraps an admin FAQ row and, when built, wires the row's expand button to a FaqAdminClickListener
 * that receives this holder.
 */
package app.livingroom;

import android.view.View;

public final class FaqAdminViewHolder extends PagesFaqViewHolder {

    public FaqSectionHeaderBinder actionHandler;

    public FaqAdminViewHolder(View itemView)
    {
        super(itemView);
        ExpandButton viewAll = (ExpandButton) ViewFinder2.findView(itemView, R.id.expand_button);
        viewAll.setOnClickListener(new FaqAdminClickListener(this));
    }

}
