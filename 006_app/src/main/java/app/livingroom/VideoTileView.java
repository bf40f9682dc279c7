/*
 * A PhotoTileView whose item type is VIDEO; it inherits everything else.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Picker tile of a video.
 */
public class VideoTileView extends PhotoTileView {
    public VideoTileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public PickerItemType getItemType() {
        return PickerItemType.VIDEO;
    }
}
