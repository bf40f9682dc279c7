package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The comment composer's tray of media to attach (the gallery, or place recommendations). */
public class MediaTray extends FrameLayout {
    private final Rect bounds = new Rect();
    public MediaPickerListener3 mediaPickerListener;
    public PlaceRecommendationListener placeRecommendationListener;

    public MediaTray(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the screen point is outside the tray, or the tray is not shown. */
    public boolean isOutsideTray(int x, int y) {
        return !isShown() || !getGlobalVisibleRect(this.bounds) || !this.bounds.contains(x, y);
    }

    public void setMediaPickerListener(MediaPickerListener3 listener) {
        this.mediaPickerListener = listener;
    }

    public void setPlaceRecommendationButtonListener(PlaceRecommendationListener listener) {
        this.placeRecommendationListener = listener;
    }
}
