package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The admin product form's photos: the product's own (ids as strings) and the ones picked since
 * (SelectedMediaItem), in order, as the adapter shows them.
 */
public final class ProductPhotoSelection {
    public final List items = new ArrayList();
    public BaseRecyclerAdapter adapter;

    /** The ids of the photos in order; picked photos count only when withPicked is true. */
    public final ImmutableList getItemIds(boolean withPicked) {
        ImmutableList.Builder ids = ImmutableList.builder();
        for (Object item : this.items) {
            if (item instanceof SelectedMediaItem) {
                if (withPicked && ((SelectedMediaItem) item).getId() != null) {
                    ids.add(((SelectedMediaItem) item).getId());
                }
            } else if (item != null) {
                ids.add(item.toString());
            }
        }
        return ids.build();
    }
}
