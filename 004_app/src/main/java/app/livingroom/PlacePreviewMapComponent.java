package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.SolidColor;

/**
 * The map strip of a place preview. The preview sheet lies over the map, so a tap on the strip
 * lowers the sheet and shows the place on the map itself.
 */
public final class PlacePreviewMapComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 placeModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SheetParams sheetParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MapSheetController mapSheetController;

    public PlacePreviewMapComponent(Context context) {
        super("PlacePreviewMapComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        SolidColor map = new SolidColor();
        map.color = 0xffe4e6eb;
        Component.getCommonProps(map).heightPx(360);
        if (this.mapSheetController != null) {
            Component.getCommonProps(map).clickHandler(new EventHandler(this, 0, new Object[]{this.mapSheetController}));
        }
        return map;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        ((MapSheetController) eventHandler.params[0]).collapseSheet();
        return null;
    }
}
