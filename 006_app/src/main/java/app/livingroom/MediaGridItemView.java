package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ipc.media.MediaItem;

/**
 * A cell of the media picker's grid: the media item it shows, and once selected the number of its
 * place in the selection in a badge over it.
 */
public final class MediaGridItemView extends FrameLayout {
    private final TextView indexBadge;
    private MediaItem mediaItem;
    private int selectedIndex;

    public MediaGridItemView(Context context) {
        this(context, null);
    }

    public MediaGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.indexBadge = new TextView(context);
        this.indexBadge.setVisibility(GONE);
        addView(this.indexBadge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }

    public final void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        setSelectedIndex(0, false);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    /** Index 0 clears the selection; any other index marks the cell selected and shows the index. */
    public final void setSelectedIndex(int index, boolean animate) {
        this.selectedIndex = index;
        setSelected(index > 0);
        this.indexBadge.setText(String.valueOf(index));
        this.indexBadge.setVisibility(index > 0 ? VISIBLE : GONE);
        if (animate && index > 0) {
            this.indexBadge.setScaleX(0.0f);
            this.indexBadge.setScaleY(0.0f);
            this.indexBadge.animate().scaleX(1.0f).scaleY(1.0f).start();
        }
    }
}
