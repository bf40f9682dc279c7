/*
 * Renders one point of an icon scale as a column that centres its single label, pads 8dip on all
 * sides and grows into spare width. Only selected changes the look, switching weight and colour
 * together. The click handler is attached in every state.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * One point of a survey's icon scale: the choice at index among items, centred, bold and in the
 * accent colour while selected; tapping it sends eventHandler.
 */
public final class SurveyIconScaleItemComponent extends Component {
    @Comparable(type = 5)
    public List items;
    @Comparable(type = 3)
    public int index;
    @Comparable(type = 3)
    public boolean selected;
    @Comparable(type = 13)
    public EventHandler eventHandler;

    public SurveyIconScaleItemComponent() {
        super("SurveyIconScaleItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // index must lie within items, and the element there must be a ChoiceModel; otherwise get
        // or the cast throws.
        ChoiceModel choice = (ChoiceModel) this.items.get(this.index);
        FlexBoxBuilder column = ContainerFactory.create(c);
        column.setAlignItems(YogaAlign.CENTER);
        // When several points in a row are each built here with flexGrow 1, they split the spare
        // width evenly; for example, five points each take a fifth of it.
        column.setFlexGrow(1.0f);
        column.setPadding(YogaEdge.ALL, 8.0f);
        Text label = new Text();
        label.text = choice.label;
        label.textAlignment = Layout.Alignment.ALIGN_CENTER;
        label.textStyle = this.selected ? Typeface.BOLD : Typeface.NORMAL;
        label.textColor = this.selected ? Color.rgb(24, 119, 242) : Color.DKGRAY;
        column.addChildNode(label);
        column.setClickHandler(this.eventHandler);
        return column.build();
    }
}
