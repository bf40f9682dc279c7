/*
 * On any invalidation event, asks the photo view held by each PhotoViewRef in the owner's listener
 * list to refresh its layout; the event object itself is ignored.
 */
package app.livingroom;

import java.util.List;

public final class PhotoLifecycleBridge implements InvalidationListener {
    public final SphericalPhotoContainerView owner;

    public PhotoLifecycleBridge(SphericalPhotoContainerView owner) {
        this.owner = owner;
    }

    public final void onEvent(Object obj) {
        for (PhotoViewRef listener : (List<PhotoViewRef>) owner.listeners) {
            listener.photoView.refreshLayout();
        }
    }
}
