/*
 * Renders one Likert choice as a row, with 12dip vertical and 16dip horizontal padding around a
 * vertically centred label. Weight follows selected alone, while colour checks enabled first. Only
 * an enabled row gets the click handler.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * One choice row of a survey's Likert scale: its label, bold in the accent colour while selected,
 * faded and not tappable while disabled; tapping it sends eventHandler.
 */
public final class SurveyLikertItemComponent extends Component {
    @Comparable(type = 13)
    public ChoiceModel choice;
    @Comparable(type = 3)
    public boolean selected;
    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 13)
    public EventHandler eventHandler;

    public SurveyLikertItemComponent() {
        super("SurveyLikertItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.setAlignItems(YogaAlign.CENTER);
        row.setPadding(YogaEdge.VERTICAL, 12.0f);
        row.setPadding(YogaEdge.HORIZONTAL, 16.0f);
        Text label = new Text();
        label.text = this.choice.label;
        label.textStyle = this.selected ? Typeface.BOLD : Typeface.NORMAL;
        // Disabled wins over selected: enabled false with selected true gives a light grey label
        // that is still bold.
        label.textColor = !this.enabled ? Color.LTGRAY : this.selected ? Color.rgb(24, 119, 242) : Color.DKGRAY;
        row.addChildNode(label);
        // A disabled row has no click handler, so tapping it sends nothing.
        if (this.enabled) {
            row.setClickHandler(this.eventHandler);
        }
        return row.build();
    }
}
