/*
 * Each row is a DraweeImageView sized from the screen density and layoutType when the view is
 * created. Binding sets the placeholder colour, the tag and the uri according to the result's
 * type. It also registers the view with gifPlayer when preventConcurrentGifPlay is set, and raises
 * loadedCount.
 */
package app.livingroom;

import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

import java.util.List;

/**
 * The media picker's results: each a search result's media or a sticker, shown as an image on a
 * placeholder colour, square in the list and full-width in the grid. Each image carries its media
 * (or sticker) as its tag; long-pressing one previews it.
 */
public final class MediaResultsAdapter extends RecyclerView.Adapter<MediaResultsAdapter.ResultHolder> {
    /**
     * Starts as an empty list, so the adapter reports zero items until results are assigned.
     */
    public List results = EmptyImmutableList.EMPTY;
    public ResultsSource resultsSource;
    /** How many results have been bound so far; negative when unknown. */
    public int loadedCount;
    public int layoutType;
    public boolean preventConcurrentGifPlay;
    public int placeholderColor;
    public SearchType searchType;
    public ResultsAdapterListener resultsListener;
    public final StickerUriResolver stickerUris = new StickerUriResolver();
    public final DispatchQueueThreadMode previewManager = new DispatchQueueThreadMode();
    private final GifPlayer gifPlayer;

    public MediaResultsAdapter(ServiceLocator locator) {
        this.gifPlayer = GifPlayer.create(locator);
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DraweeImageView image = new DraweeImageView(parent.getContext());
        // Converts 96dp to pixels with integer division: a densityDpi of 480 gives 480*96/160 =
        // 288 px.
        int size = parent.getResources().getDisplayMetrics().densityDpi * 96 / 160;
        // In the grid a cell fills the column width at that height; in the list it is a
        // size-by-size square.
        image.setLayoutParams(new ViewGroup.LayoutParams(this.layoutType == MediaPickerLayout.STAGGERED_GRID ? ViewGroup.LayoutParams.MATCH_PARENT : size, size));
        image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        image.setOnLongClickListener(new MediaLongClickListener(this));
        image.setOnTouchListener(new TouchUpListener(this));
        return new ResultHolder(image);
    }

    @Override
    public void onBindViewHolder(ResultHolder holder, int position) {
        Object result = this.results.get(position);
        DraweeImageView image = (DraweeImageView) holder.itemView;
        image.setBackgroundColor(this.placeholderColor);
        // Results that are neither kind get a null uri.
        Uri uri = null;
        if (result instanceof ExternalMediaGraphQLResult) {
            image.setTag(((ExternalMediaGraphQLResult) result).mediaResource);
            uri = ((ExternalMediaGraphQLResult) result).mediaResource.uri;
        } else if (result instanceof Sticker) {
            image.setTag(result);
            uri = ((Sticker) result).uri;
        }
        image.setImageURI(uri);
        if (this.preventConcurrentGifPlay) {
            // Registered on every bind, and only while preventConcurrentGifPlay is set.
            this.gifPlayer.register(image);
        }
        // Tracks the highest position bound plus one and never lowers it: binding position 9 when
        // the count is 4 gives 10, and rebinding position 2 leaves 10.
        this.loadedCount = Math.max(this.loadedCount, position + 1);
    }

    public static final class ResultHolder extends RecyclerView.ViewHolder {
        public ResultHolder(DraweeImageView itemView) {
            super(itemView);
        }
    }
}
