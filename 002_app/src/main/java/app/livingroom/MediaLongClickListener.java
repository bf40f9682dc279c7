/*
 * Handles a long press on a result cell according to what the cell's tag holds. A media resource
 * opens a preview through the picker's highlight listener and switches on highlight mode, while a
 * sticker is previewed directly through the adapter's preview manager. Any other tag, or a missing
 * results listener, does nothing.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.enums.GraphQLStickerState;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final MediaResultsAdapter adapter;

    public MediaLongClickListener(MediaResultsAdapter mediaResultsAdapter) {
        this.adapter = mediaResultsAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only the media path with a highlight listener returns true and consumes the long click;
        // the sticker path returns false even after showing a preview.
        if (this.adapter.resultsListener != null) {
            Object tag = view.getTag();
            if (tag instanceof MediaResource) {
                MediaResource mediaResource = (MediaResource) tag;
                MediaResultsAdapter mediaResultsAdapter = this.adapter;
                RecyclerView.A04(view);
                ResultsAdapterListener resultsAdapterListener = mediaResultsAdapter.resultsListener;
                MediaHighlightListener mediaHighlightListener = resultsAdapterListener.view.highlightListener;
                // Setting highlightActive makes HighlightTouchListener intercept the rest of the
                // gesture, so dragging previews other items and lifting the finger dismisses the
                // preview.
                if (mediaHighlightListener != null) {
                    MediaHighlightListener.showPreview(mediaHighlightListener, mediaResource);
                    resultsAdapterListener.view.highlightActive = true;
                    return true;
                }
            } else if (tag instanceof Sticker) {
                Sticker sticker = (Sticker) tag;
                // Locked stickers get no preview.
                if (GraphQLStickerState.LOCKED != sticker.state) {
                    MediaResultsAdapter mediaResultsAdapter2 = this.adapter;
                    Uri uri = sticker.uri;
                    // The preview URI prefers the thumbnail, then medium, then full resolution,
                    // and falls back to the sticker's own uri when all three resolve to null.
                    if (mediaResultsAdapter2.stickerUris.resolveThumbnail(sticker) != null) {
                        uri = mediaResultsAdapter2.stickerUris.resolveThumbnail(sticker);
                    } else if (mediaResultsAdapter2.stickerUris.resolveMedium(sticker) != null) {
                        uri = mediaResultsAdapter2.stickerUris.resolveMedium(sticker);
                    } else if (mediaResultsAdapter2.stickerUris.resolveFull(sticker) != null) {
                        uri = mediaResultsAdapter2.stickerUris.resolveFull(sticker);
                    }
                    ImageRequest2 previewRequest;
                    if (uri != null) {
                        ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(uri);
                        // The sticker options are built from this builder and attached to the
                        // request builder before the request is built.
                        StickerOptionsBuilder stickerOptionsBuilder = new StickerOptionsBuilder();
                        stickerOptionsBuilder.resizeLimit = -1;
                        requestBuilder.options = new StickerImageOptions(stickerOptionsBuilder);
                        previewRequest = requestBuilder.build();
                    } else {
                        previewRequest = null;
                    }
                    // With no URI at all, the current preview is dismissed so no earlier item
                    // stays shown.
                    if (previewRequest == null) {
                        mediaResultsAdapter2.previewManager.dismiss();
                    } else {
                        mediaResultsAdapter2.previewManager.show(view.getContext(), previewRequest);
                    }
                }
            }
        }
        return false;
    }
}
