package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;

/**
 * The header of a creative lab feed unit: its title in the given color, with the unit's button at
 * the end of the row. experimentValue is the unit's experiment group, kept with the header.
 */
public final class CreativeLabSectionHeaderComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 10)
    public Component button;
    @Comparable(type = 3)
    public long experimentValue;

    public CreativeLabSectionHeaderComponent() {
        super("CreativeLabSectionHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text titleText = new Text();
        titleText.text = this.title;
        titleText.textColor = this.color;
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER).child(titleText);
        if (this.button != null) {
            row.child(this.button);
        }
        return row.build();
    }
}
