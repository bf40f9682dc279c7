/*
 * Feeds a RecyclerView grid from the controller's media list and makes each tile a center-cropped
 * ImageView one column of the parent's width tall. Binding sets the image, dims the tiles whose
 * path matches a selected composer media, and attaches a click listener that passes the item on.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.google.common.collect.ImmutableList;

/**
 * The tiles of the media picker's grid: one square thumbnail per loaded item, the selected ones
 * dimmed. A tap hands the item to the controller's selection listener.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter<MediaGridAdapter.TileHolder> {
    public final LoadingController controller;

    public MediaGridAdapter(LoadingController controller) {
        this.controller = controller;
    }

    @Override
    public final TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Integer division sets the tile height: if COLUMNS is 3, a 1080 pixel parent gives tiles
        // 360 tall. Before layout the width is 0, so tiles fall back to wrap content height.
        int size = parent.getWidth() > 0 ? parent.getWidth() / LoadingController.COLUMNS : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new TileHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(TileHolder holder, int position) {
        // The position indexes controller.media directly, and getItemCount reads the same list;
        // the cast assumes the list holds MediaItems.
        MediaItem mediaItem = (MediaItem) this.controller.media.get(position);
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setImageURI(mediaItem.getUri());
        // Selection is checked again on every bind, so after the selection changes the adapter
        // must be notified for the dimming to update.
        imageView.setAlpha(isSelected(mediaItem) ? 0.5f : 1.0f);
        // A new listener on each bind captures the item that is now at this position.
        imageView.setOnClickListener(new MediaGridTileClickListener(this.controller, mediaItem));
    }

    @Override
    public final int getItemCount() {
        return this.controller.media.size();
    }

    /**
     * An item counts as selected when some selected composer media has a non-null path equal to
     * this item's path, so an item with no path never matches. The check walks the whole selection
     * on each bind.
     */
    private boolean isSelected(MediaItem mediaItem) {
        ImmutableList selected = this.controller.serviceProvider.getBizComposerService().model.selectedMedias;
        for (Object media : selected) {
            MediaItem item = ((BizComposerMedia) media).mediaItem;
            if (item != null && item.getPath() != null && item.getPath().equals(mediaItem.getPath())) {
                return true;
            }
        }
        return false;
    }

    public static final class TileHolder extends RecyclerView.ViewHolder {
        public TileHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
