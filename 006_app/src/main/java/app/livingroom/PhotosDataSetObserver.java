/*
 * Forwards change and invalidation reports from a data source to the photos tab fragment's
 * adapter2, which then redraws its rows.
 */
package app.livingroom;

import android.database.DataSetObserver;

/** The page's photos changed: the photos tab's list shows them. */
public final class PhotosDataSetObserver extends DataSetObserver {
    public final PagesPhotosReactionSurfaceTabFragment fragment;

    public PhotosDataSetObserver(PagesPhotosReactionSurfaceTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        // Skips the redraw while the fragment has no adapter2 yet.
        if (this.fragment.adapter2 != null) {
            this.fragment.adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public final void onInvalidated() {
        onChanged();
    }
}
