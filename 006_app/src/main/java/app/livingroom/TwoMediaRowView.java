/*
 * Lays out a row's items as side-by-side squares that split the screen width around one gap,
 * placing each item by its index and skipping items without an image. The square size is cached
 * and recomputed only when the screen width changes, and getRowHeight reports it.
 */
package app.livingroom;


import com.facebook.ipc.media.MediaItem;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.photos.pandora.common.data.PandoraInstanceId;

/**
 * A view with two square {@link MediaRowViewBase}.
 */
public final class TwoMediaRowView extends MediaRowViewBase {
    /**
     * Default to 0 before the first bind, so getRowHeight returns 0 until a row with items has
     * been laid out.
     */
    public double gap;
    public double cellSize;
    public int lastWidth;

    public TwoMediaRowView(Context context) {
        super(context);
        setup();
    }

    @Override
    public final void bindRow(
            MediaRow mediaRow,
            PandoraInstanceId pandoraInstanceId,
            MediaSourceInfo mediaSourceInfo,
            boolean z,
            boolean z2) {
        super.bindRow(mediaRow, pandoraInstanceId, mediaSourceInfo, z, z2);
        if (mediaRow == null || mediaRow.items == null || mediaRow.items.isEmpty()) {
            return;
        }
        clearContent();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        if (screenWidth != this.lastWidth) {
            this.lastWidth = screenWidth;
            this.gap = (double) getResources().getDimension(R.dimen.pandora_border_width);
            // With a 1080 px screen and a 6 px gap, cellSize is (1080 - 6) / 2 = 537.
            this.cellSize = (((double) screenWidth) - this.gap) / 2.0d;
        }
        for (int index = 0; index < mediaRow.items.size(); index++) {
            MediaItem photo = (MediaItem) mediaRow.items.get(index);
            Object image = null;
            if (!(photo == null || photo.node == null)) {
                image = GSTModelShape2S0000000.A0C((GraphQLNode3) photo.node, -1912741565, -1293406620, 11);
            }
            // A skipped item keeps its slot, because x comes from index rather than from a count
            // of bound tiles.
            if (image == null) {
                continue;
            } else {
                // Index 1 starts at 537 + 6 = 543 and ends at 1080 in the example.
                int x = (int) (((double) index) * (this.cellSize + this.gap));
                Rect rect = new Rect(x, 0, (int) (((double) x) + this.cellSize), (int) this.cellSize);

                bindMedia(rect, Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image)), photo.node, index, photo.label, photo.description);
            }
        }
    }

    @Override
    public int getRowHeight() {
        // Does not depend on the bound row; it is the last computed cellSize.
        return (int) this.cellSize;
    }

    @Override
    public final int getNumOfItems() {
        return 2;
    }
}
