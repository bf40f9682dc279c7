/*
 * Lays out a column with an optional 1 px divider at the top and, when model is not null, a bold
 * title of at most two lines. This layout never reads analyticsParams. If model is null and
 * showDivider is false, the column is empty.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;

/**
 * The place a preview's footer names above its button: the place's name, and its address when
 * known, under a divider when showDivider.
 */
public final class PlacePreviewSummaryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showDivider;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventAnalyticsParams analyticsParams;

    public PlacePreviewSummaryComponent(Context context) {
        super("PlacePreviewSummaryComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.showDivider) {
            SolidColor divider = new SolidColor();
            divider.color = 0xffdadde1;
            // The height is a fixed 1 pixel, not dip, so the divider stays a hairline at any
            // density.
            Component.getCommonProps(divider).heightPx(1);
            column.child(divider);
        }
        if (this.model != null) {
            // Field 110 is read first. For example, a model whose 110 is null but whose 310 is set
            // shows the text of 310, and if both are null the title text is null.
            String name = this.model.A8i(110);
            Text title = new Text();
            title.text = name == null ? this.model.A8i(310) : name;
            title.textStyle = Typeface.BOLD;
            title.maxLines = 2;
            column.child(title);
        }
        return column.build();
    }
}
