package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The layer over the editor that holds the movable overlays (stickers, text), each view under its
 * geometry. overlayGeometry is the overlay being moved, or null.
 */
public class MovableOverlayView extends FrameLayout {
    public final Map<OverlayGeometry, View> overlayMap = new LinkedHashMap<>();
    public OverlayGeometry overlayGeometry;

    public MovableOverlayView(Context context) {
        this(context, null);
    }

    public MovableOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
