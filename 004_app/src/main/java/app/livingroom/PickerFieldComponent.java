package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A form field that opens a picker when tapped: a small title over the value picked so far. The
 * caller sets the click handler on its common props; an empty value leaves the line blank.
 */
public final class PickerFieldComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    // The picked value as shown; null while nothing is picked.
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String startTime;

    public PickerFieldComponent() {
        super("PickerFieldComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text titleText = new Text();
        titleText.text = this.title;
        titleText.textSizePx = c.resources.spToPixels(13.0f);
        titleText.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.SECONDARY_TEXT);
        titleText.isSingleLine = true;

        Text valueText = new Text();
        valueText.text = this.startTime == null ? "" : this.startTime;
        valueText.textSizePx = c.resources.spToPixels(17.0f);
        valueText.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.PRIMARY_TEXT);
        Component.getCommonProps(valueText).minHeightPx(c.resources.dipsToPixels(24.0f));

        Column.Builder column = Column.create(c);
        column.child(titleText);
        column.child(valueText);
        Component field = column.build();
        Component.getCommonProps(field).paddingPx(YogaEdge.VERTICAL, c.resources.dipsToPixels(12.0f));
        return field;
    }
}
