package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/** An {@link Adapter} that also supplies pinned section headers. */
public interface PinnedHeaderAdapter extends Adapter {

    /**
     * Return the y coordinate at which the pinned header is drawn.
     */
    int getHeaderTopOffset();

    /**
     * Return the height in pixels of the given pinned header.
     */
    int getHeaderHeight(int i);

    /**
     * Like {@link #getView}, return a <code>View</code> that corresponds to a pinned
     * header. Pinned headers may be cached so this does not need to be a
     * newly constructed object.
     * @param i position in the list
     * @param convertView previously returned header view that may be reused, or null
     * @param viewGroup root view
     * @return View for given <code>i</code>
     */
    View getPinnedHeaderView(int i, View convertView, ViewGroup viewGroup);

    /**
     * Return the background color resource to use for the <code>View</code> for the
     * given <code>i</code>.
     * @param i position in the list
     * @return the background color resource for the pinned header view at i.
     */
    int getHeaderColor(int i);

    /**
     * Return the position of the pinned header that <code>i</code> belongs under.
     * @param i position in the list
     * @return the pinned position
     */
    int getHeaderId(int i);

    /**
     * Return whether or not the given position is a pinned header.
     * If this returns <code>false</code>, we'll scroll like normal.
     * @param i position in the list
     * @return whether the view at i is a pinned header
     */
    boolean isHeaderPosition(int i);

}
