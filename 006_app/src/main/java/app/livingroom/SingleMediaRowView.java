/*
 * Lays out the first item of a row as one full-width tile whose height depends on the item's type:
 * TALL, SQUARE or any other type. bindRow picks an image through GSTModelShape2S0000000.A0C with a
 * type-specific last argument, builds a rectangle from cached screen-width geometry and passes it
 * to bindMedia with position 0. getRowHeight later reports the height that matches the bound
 * item's type.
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
 * A view with a single full width {@link MediaRowViewBase}.
 */
public final class SingleMediaRowView extends MediaRowViewBase {
    private MediaRow row;
    public int lastWidth;
    /**
     * Geometry in pixels, -1 until the first bind. With a 1080 px screen and a 6 px border: width,
     * fullHeight and squareSide are 1080, and tallHeight is (1080 - 12) / 3 * 2 + 6 = 718.
     */
    public double width = -1;
    public double tallHeight = -1;
    public double fullHeight = -1;
    public double scaledHeight = -1;
    public double squareSide = -1;

    public SingleMediaRowView(Context context) {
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
        // A null or empty row returns before clearContent, leaving the view untouched beyond
        // super.bindRow.
        if (mediaRow == null || mediaRow.items == null || mediaRow.items.isEmpty()) {
            return;
        }
        clearContent();
        this.row = mediaRow;
        // Only the first item is laid out; any further items are ignored.
        MediaItem photo = this.row.items.get(0);
        if (photo != null) {
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // Recomputes the cached sizes only when the display width changes; scaledHeight is not
            // cached here because it depends on each image.
            if (screenWidth != this.lastWidth) {
                this.lastWidth = screenWidth;
                double dimension = (double) getResources().getDimension(R.dimen.pandora_border_width);
                this.width = (double) screenWidth;
                this.tallHeight = (((double) screenWidth) - (dimension * 2.0)) / 3.0 * 2.0 + dimension;
                this.fullHeight = (double) screenWidth;
                this.squareSide = (double) screenWidth;
            }
            if (photo.type == MediaItemType.TALL) {
                if (photo.node != null) {
                    Object image = GSTModelShape2S0000000.A0C((GraphQLNode3) photo.node, -1912741565, -1293406620, 4);
                    if (image != null) {
                        bindMedia(new Rect(0, 0, (int) this.width, (int) this.tallHeight), Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image)), photo.node, 0, photo.label, photo.description);
                    }
                }
            } else if (photo.type == MediaItemType.SQUARE) {
                if (photo.node != null) {
                    Object image = GSTModelShape2S0000000.A0C((GraphQLNode3) photo.node, -1912741565, -1293406620, 5);
                    if (image != null) {
                        // Height follows the image's own proportions at full width: with
                        // squareSide 1080, A0H giving 720 and A0B giving 960, scaledHeight is 1080
                        // / 720 * 960 = 1440.
                        this.scaledHeight = this.squareSide / GSTModelShape1S0000000.A0H((GraphQLNode3) image)
                                * GSTModelShape1S0000000.A0B((GraphQLNode3) image);
                        bindMedia(new Rect(0, 0, (int) this.squareSide, (int) this.scaledHeight), Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image)), photo.node, 0, photo.label, photo.description);
                    }
                }
            } else if (photo.node != null) {
                Object image = GSTModelShape2S0000000.A0C((GraphQLNode3) photo.node, -1912741565, -1293406620, 11);
                if (image != null) {
                    bindMedia(new Rect(0, 0, (int) this.fullHeight, (int) this.fullHeight), Uri.parse(GSTModelShape1S0000000.A3G((GraphQLNode3) image)), photo.node, 0, photo.label, photo.description);
                }
            }
            // Called after all binding here, unlike the other row views, which call it before
            // laying out cells.
            forceLayout();
        }
    }

    @Override
    public int getRowHeight() {
        // Reads this.row directly, so it expects bindRow to have stored a non-empty row first.
        MediaItem photo = this.row.items.get(0);
        if (photo != null) {
            if (photo.type == MediaItemType.TALL) {
                return (int) this.tallHeight;
            }
            if (photo.type == MediaItemType.SQUARE) {
                return (int) this.scaledHeight;
            }
            // bindRow lays out any type other than TALL or SQUARE at fullHeight, but only FULL
            // reports that height here; other types reach the final return of 0.
            if (photo.type == MediaItemType.FULL) {
                return (int) this.fullHeight;
            }
        }
        return 0;
    }
}
