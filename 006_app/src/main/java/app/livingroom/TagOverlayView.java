package app.livingroom;

import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.ViewGroup;

/**
 * The overlay a tag is typed into, in its container over the photo: it stands under the face
 * being tagged, centred on it, padded as its style says.
 */
public final class TagOverlayView {
    public final ViewGroup container;
    public final TagOverlayStyle style;

    public TagOverlayView(ViewGroup container, TagOverlayStyle style) {
        this.container = container;
        this.style = style;
        Resources resources = container.getResources();
        int horizontal = resources.getDimensionPixelSize(style.horizontalPaddingRes);
        int vertical = resources.getDimensionPixelSize(style.verticalPaddingRes);
        container.setPadding(horizontal, vertical + resources.getDimensionPixelSize(style.arrowSizeRes), horizontal, vertical);
    }

    public final void setVisibility(int visibility) {
        this.container.setVisibility(visibility);
    }

    /**
     * Puts the overlay under the rect, centred on the anchor or, without one, on the rect; yOffset
     * moves it down (up when negative) from the rect's bottom.
     */
    public static void setPosition(TagOverlayView view, RectF rect, PointF anchor, float yOffset) {
        float centerX = anchor != null ? anchor.x : rect.centerX();
        view.container.setTranslationX(centerX - view.container.getWidth() / 2.0f);
        view.container.setTranslationY(rect.bottom + yOffset);
    }
}
