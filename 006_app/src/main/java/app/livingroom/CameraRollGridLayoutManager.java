package app.livingroom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays the camera roll out in a grid of spanCount columns.
 */
public final class CameraRollGridLayoutManager extends GridLayoutManager implements GridItemCounter {
    public CameraRollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
