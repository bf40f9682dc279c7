/*
 * Builds the offers empty-state row. With offers it only reveals one view. Otherwise it reveals
 * another, wires the create container's click listener and keeps that container's two child views
 * for the visibility runnable.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

public final class EmptyViewHolder extends OffersViewHolder implements View.OnClickListener {

    public View createContainer;

    public View offersView;

    public View emptyView;

    public EmptyViewHolder(View view, boolean hasOffers, View.OnClickListener onClickListener) {
        super(view);

        // With hasOffers true, all three view fields stay null.
        if (hasOffers) {
            ViewFinder2.findView(view, 2131301979).setVisibility(View.VISIBLE);
        } else {
            ViewFinder2.findView(view, 2131301980).setVisibility(View.VISIBLE);
            this.createContainer = ViewFinder2.findView(view, 2131305083);

            // The listener is required only on this branch; a null one throws
            // NullPointerException.
            this.createContainer.setOnClickListener(
                Preconditions.checkNotNull(onClickListener)
            );

            this.offersView = ViewFinder2.findView(this.createContainer, 2131305082);
            this.emptyView = ViewFinder2.findView(this.createContainer, 2131305084);
        }
    }

    @Override
    public final void onClick(View view) { }

}
