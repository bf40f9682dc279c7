package app.livingroom;

import android.view.View;

/**
 * Makes the holder for one kind of block from the view inflated from layoutId, and the binder
 * that fills that holder. viewType tells the kinds apart in an adapter.
 */
public abstract class ViewHolderFactoryBase {
    public final int layoutId;
    public final int viewType;

    public ViewHolderFactoryBase(int layoutId, int viewType) {
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    public abstract StickyHeaderHost createViewHolder(View view);

    public abstract StickyComponent createBinder(StickyHeaderHost host);
}
