/*
 * Reports an album choice to the activity that hosts the selector fragment. The album is delivered
 * only when that activity implements AlbumSelectionListener, and the dialog is then dismissed
 * allowing state loss. Otherwise nothing happens and the dialog stays open.
 */
package app.livingroom;

import com.facebook.composer.album.activity.AlbumSelectorFragment;
import com.facebook.graphql.model.GraphQLAlbum;

public final class AlbumSelectorPresenter {
    public final AlbumSelectorFragment fragment;

    public AlbumSelectorPresenter(AlbumSelectorFragment fragment) {
        this.fragment = fragment;
    }

    public final void notifyAlbumSelected(GraphQLAlbum album) {
        if (((ListenerDialogFragment) this.fragment).findActivity()
                instanceof AlbumSelectionListener) {
            (
                            (AlbumSelectionListener)
                                    ((ListenerDialogFragment) this.fragment).findActivity())
                    .onAlbumSelected(album);

            ((DialogFragmentCompat) this.fragment).dismissAllowingStateLoss();
        }
    }
}
