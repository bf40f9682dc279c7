/*
 * Renders a ProductPhotoSelection as fixed-size square image views. The item count and each bound
 * item are read from selection.items when asked, so the adapter shows whatever that list holds at
 * bind time. Entries that are not SelectedMediaItem show as blank cells.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ipc.media.MediaItem;

/** The admin product form's row of photos: each picked photo shown from its file. */
public final class PhotoAdapter extends BaseRecyclerAdapter {
    public final ProductPhotoSelection selection;

    public PhotoAdapter(ProductPhotoSelection selection) {
        this.selection = selection;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 72 dp converted by the display density, e.g. 216 px at density 3.0; the int cast drops
        // any fraction.
        int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An empty anonymous subclass is enough, since the holder only wraps the view.
        return new BaseViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Object item = this.selection.items.get(position);
        ImageView view = (ImageView) holder.itemView;
        if (item instanceof SelectedMediaItem) {
            MediaItem mediaItem = ((SelectedMediaItem) item).mediaItem;
            view.setImageURI(mediaItem.getUri());
        } else {
            // Clears the image a recycled view may still hold from an earlier position.
            view.setImageDrawable(null);
        }
    }

    @Override
    public final int getItemCount() {
        return this.selection.items.size();
    }
}
