/*
 * Wraps a PlacePreviewTitleComponent for the same place model in a column. The padding is set on
 * the built column, so it surrounds the title.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/** The first row of a place preview: the place's name, padded like the rows under it. */
public final class PlacePreviewHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 placeModel;

    public PlacePreviewHeaderComponent(Context context) {
        super("PlacePreviewHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        PlacePreviewTitleComponent title = new PlacePreviewTitleComponent(c.androidContext);
        title.placeModel = this.placeModel;
        Component header = Column.create(c).child(title).build();
        // The 16 is raw pixels, not dip, so the padding's physical size changes with screen
        // density.
        Component.getCommonProps(header).paddingPx(YogaEdge.ALL, 16);
        return header;
    }
}
