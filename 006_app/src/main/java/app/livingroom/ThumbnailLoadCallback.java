/*
 * Image load listener created for each icon fetch in createRowView. It holds the row section plus
 * weak references to the row view and its place, so the fetch does not keep either reachable.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class ThumbnailLoadCallback extends ImageLoadListener {
    public final SelectAtTagRowSection section;
    public final WeakReference rowViewRef;
    public final WeakReference itemRef;

    public ThumbnailLoadCallback(SelectAtTagRowSection selectAtTagRowSection, WeakReference weakReference, WeakReference otherWeakReference) {
        this.section = selectAtTagRowSection;
        this.rowViewRef = weakReference;
        this.itemRef = otherWeakReference;
    }

    public final void onImageResult(ImageDataSource dataSource) {
    }
}
