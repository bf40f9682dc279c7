package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * The title of a place preview: the place's name (field 310 of the place model) in bold, taking
 * the row's free width beside its buttons. The analytics params are those the preview is logged
 * with.
 */
public final class PlacePreviewTitleComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 placeModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;

    public PlacePreviewTitleComponent(Context context) {
        super("PlacePreviewTitleComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text name = new Text();
        name.text = this.placeModel == null ? null : this.placeModel.getStringValue(310);
        name.textStyle = Typeface.BOLD;
        name.maxLines = 2;
        Component title = Column.create(c).child(name).build();
        Component.getCommonProps(title).flexGrow(1.0f);
        return title;
    }
}
