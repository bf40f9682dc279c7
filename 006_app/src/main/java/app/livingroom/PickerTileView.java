package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ipc.media.MediaItem;

/**
 * One cell of the media picker grid. It inflates its subclass's layout, shows the media item it
 * is bound to, and greys out when the picker's mode does not accept its kind of item.
 */
public abstract class PickerTileView extends FrameLayout {
    public final PprTimingHolder pprTimingHolder = new PprTimingHolder();
    public MediaItem mediaItem;
    public Object imageController;
    public boolean cameraMode;

    public PickerTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutResourceId(), this, true);
    }

    public abstract int getLayoutResourceId();

    public abstract PickerItemType getItemType();

    /** The view drawn over the tile while it is selected; tiles without one give null. */
    public View getHighlightLayerView() {
        return null;
    }

    public void hideHighlight() {
        View highlight = getHighlightLayerView();
        if (highlight != null) {
            highlight.setVisibility(View.GONE);
        }
    }

    public final MediaItem getMediaItem() {
        return this.mediaItem;
    }

    /** Binds the tile to an item and the controller of its image; nulls clear the tile. */
    public final void setController(MediaItem mediaItem, Object imageController) {
        this.mediaItem = mediaItem;
        this.imageController = imageController;
        if (mediaItem == null) {
            onReset();
        } else {
            onBind();
        }
    }

    public void onBind() {
    }

    /** The tile no longer shows an item: its highlight goes. */
    public void onReset() {
        hideHighlight();
    }

    /** The tile is taken off the screen to be used for another item. */
    public void onRecycle() {
        setController(null, null);
    }

    /** A disabled tile is dimmed and takes no taps. */
    public void setViewEnabled(boolean enabled) {
        setEnabled(enabled);
        setClickable(enabled);
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    public void setCameraMode(boolean cameraMode) {
        this.cameraMode = cameraMode;
    }
}
