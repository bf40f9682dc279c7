/*
 * Maps each list position to one image view showing that item's uri, cropped to fill its cell.
 * Items are expected to be MediaResource instances, since getView casts each one.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

/** The DIY stickers of the tray, one square image each. */
public final class DiyStickerAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Starts empty and is replaced as a whole from outside rather than edited in place.
     */
    public ImmutableList items = ImmutableList.of();

    public DiyStickerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the sticker, when the
        // list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled ImageView is reused, so its scale type and image are set again on every call.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageURI(((MediaResource) this.items.get(position)).uri);
        return imageView;
    }
}
