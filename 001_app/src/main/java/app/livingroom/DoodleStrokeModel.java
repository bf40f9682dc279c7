package app.livingroom;

import android.net.Uri;

import java.util.List;

/**
 * The strokes drawn on a doodle canvas, oldest first, and the image the doodle is drawn over when
 * it has one.
 */
public final class DoodleStrokeModel {
    public final List<BrushStroke> history;
    public Uri sourceUri;

    public DoodleStrokeModel(List<BrushStroke> history) {
        this.history = history;
    }

    public final int getHistorySize() {
        return this.history.size();
    }
}
