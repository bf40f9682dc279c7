/*
 * Builds a vertical list of photo items inside a touch-dispatching layout, with a ViewStub for the
 * reorder overlay stacked above it. bind() rebuilds the list from the event's selected photos,
 * pairing each photo with the URI at the same index, and gives each item a reference back to this
 * view.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.List;
import com.facebook.goodwill.composer.GoodwillComposerEvent;
import com.facebook.goodwill.composer.GoodwillComposerEvent$GoodwillPhoto;

/**
 * The composer's picked photos in a column, in the order of the composer event. The reorder
 * overlay is inflated over them the first time a photo is long-pressed.
 */
public final class PhotoGridView extends FrameLayout {
    public final TouchDispatchLayout touchDispatcher;
    public final LinearLayout gridLayout;
    public final ViewStub reorderStub;
    public ReorderView reorderView;
    public GoodwillComposerEvent composerEvent;

    public PhotoGridView(Context context) {
        super(context);
        this.touchDispatcher = new TouchDispatchLayout(context);
        this.gridLayout = new LinearLayout(context);
        this.gridLayout.setOrientation(LinearLayout.VERTICAL);
        this.gridLayout.setFocusable(true);
        this.touchDispatcher.addView(this.gridLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(this.touchDispatcher, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Added after the touch layout, so once inflated the overlay is drawn over the photos.
        this.reorderStub = new ViewStub(context, R.layout.photo_reorder_view);
        addView(this.reorderStub, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Shows the event's photos; uris holds each selected photo's image, in the same order. */
    public final void bind(GoodwillComposerEvent composerEvent, List<Uri> uris) {
        this.composerEvent = composerEvent;
        // Rebinding replaces all items rather than adding to them.
        this.gridLayout.removeAllViews();
        int spacing = getResources().getDimensionPixelSize(R.dimen.composer_photo_spacing);
        // uris must be at least as long as selectedPhotos, or uris.get(i) throws.
        for (int i = 0; i < composerEvent.selectedPhotos.size(); i++) {
            PhotoItemView item = new PhotoItemView(getContext());
            item.bind(this, (GoodwillComposerEvent$GoodwillPhoto) composerEvent.selectedPhotos.get(i), uris.get(i));
            // Each item is three quarters of the screen width tall: on a screen 1080 pixels wide,
            // 1080 * 3 / 4 = 810, with the spacing dimension added below it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().widthPixels * 3 / 4);
            params.bottomMargin = spacing;
            this.gridLayout.addView(item, params);
        }
    }
}
