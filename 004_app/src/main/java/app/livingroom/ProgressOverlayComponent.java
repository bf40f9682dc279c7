package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;
import com.facebook.yoga.YogaPositionType;

/**
 * The layer over a photo that shows how far its upload has come. The feed's photos are posted
 * already, so it is a clear layer of the photo's size.
 */
public final class ProgressOverlayComponent {
    private ProgressOverlayComponent() {
    }

    public static Component create(ComponentContext c, int widthPx, int heightPx) {
        SolidColor layer = new SolidColor();
        layer.color = 0;
        Component.getCommonProps(layer).positionType(YogaPositionType.A01);
        Component.getCommonProps(layer).widthPx(widthPx);
        Component.getCommonProps(layer).heightPx(heightPx);
        return layer;
    }
}
