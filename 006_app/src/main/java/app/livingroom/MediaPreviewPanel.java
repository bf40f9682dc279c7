package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The page composer's media preview. previewCache keeps the preview made for each media item, by
 * the item's id; listener hears when the preview is to close.
 */
public final class MediaPreviewPanel extends FrameLayout {
    public final Map previewCache = new HashMap();
    public MediaPreviewCloseListener listener;

    public MediaPreviewPanel(Context context) {
        super(context);
    }
}
