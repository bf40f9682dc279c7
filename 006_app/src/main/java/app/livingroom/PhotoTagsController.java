package app.livingroom;

import android.view.View;

/**
 * Shows and hides the tags over a zoomable photo: tagsContainer holds them, tagsVisible tells
 * whether they are shown, tagsDialog is the open tags dialog, if any.
 */
public final class PhotoTagsController {
    public final TaggablePhotoView zoomableHost;
    public final View tagsContainer;
    public boolean tagsVisible;
    public TagsDialog tagsDialog;

    public PhotoTagsController(TaggablePhotoView zoomableHost, View tagsContainer) {
        this.zoomableHost = zoomableHost;
        this.tagsContainer = tagsContainer;
    }

    /** Fades the tags in or out; a faded-out container is gone once the fade ends. */
    public static void animateTags(final PhotoTagsController controller, final boolean show) {
        final View container = controller.tagsContainer;
        container.animate().cancel();
        if (show) {
            container.setAlpha(0.0f);
            container.setVisibility(View.VISIBLE);
        }
        container.animate().alpha(show ? 1.0f : 0.0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (!show) {
                    container.setVisibility(View.GONE);
                }
            }
        });
    }

    public void hideTags() {
        this.tagsVisible = false;
        this.tagsContainer.animate().cancel();
        this.tagsContainer.setVisibility(View.GONE);
    }
}
