/*
 * Treats a click as back navigation by calling onBackPressed on the presenter's fragment, which
 * must be a ListenerDialogFragment or the cast fails.
 */
package app.livingroom;

import android.view.View;

public final class AlbumSelectorClickListener implements View.OnClickListener {
    public final AlbumSelectorContext context;

    public AlbumSelectorClickListener(AlbumSelectorContext presenter) {
        this.context = presenter;
    }

    @Override
    public final void onClick(View view) {
        ((ListenerDialogFragment) this.context.selectorPresenter.fragment).onBackPressed();
    }
}
