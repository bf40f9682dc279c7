/*
 * Binds a list of stickers to a RecyclerView grid, one square ImageView per sticker that shows the
 * sticker's best local image. The stickers list, color scheme and callbacks are public fields set
 * from outside. getItemCount and onBindViewHolder both read the current list directly, so the
 * count and the bound items always come from the same list.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.stickers.model.Sticker;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Shows stickers in square cells of the grid config's size, the local image when downloaded. A
 * tapped sticker goes to the callbacks when they are set.
 */
public final class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    public final APAProviderShape0S0000000 provider;
    public final StickerGridConfig gridConfig;
    /**
     * Starts empty, so the grid shows no cells until a list is set; each item is cast to Sticker
     * when bound.
     */
    public List stickers = ImmutableList.of();
    public CallerContext callerContext;
    public StickerColorScheme colorScheme;
    public StickerCallbacks callbacks;

    public StickerAdapter(APAProviderShape0S0000000 provider, StickerGridConfig gridConfig) {
        this.provider = provider;
        this.gridConfig = gridConfig;
    }

    @Override
    public final StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Width and height both take cellSize, so each cell is square; FIT_CENTER keeps the
        // sticker's aspect ratio inside it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(this.gridConfig.cellSize, this.gridConfig.cellSize));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new StickerViewHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(StickerViewHolder holder, int position) {
        final Sticker sticker = (Sticker) this.stickers.get(position);
        // Prefers the large local image, then the medium, then the small; when all three are null,
        // setImageURI gets null and the cell shows no image.
        Uri uri = sticker.localLargeUri != null ? sticker.localLargeUri : sticker.localMediumUri != null ? sticker.localMediumUri : sticker.localSmallUri;
        holder.imageView.setImageURI(uri);
        holder.imageView.setContentDescription(sticker.id);
        // With no color scheme set, this step is skipped and no background color is applied.
        if (this.colorScheme != null) {
            holder.imageView.setBackgroundColor(this.colorScheme.getBackgroundColor());
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callbacks field is read when the tap happens rather than at bind time, so
                // callbacks set after binding still get the sticker; while it is null the tap is
                // dropped.
                if (callbacks != null) {
                    callbacks.onStickerSelected(sticker);
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return this.stickers.size();
    }

    public static final class StickerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public StickerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
