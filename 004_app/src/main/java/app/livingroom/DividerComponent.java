/*
 * Renders a row holding a divider line of the configured height, followed by a text label only
 * when label is non-null.
 */
package app.livingroom;

import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class DividerComponent extends Component {

    /**
     * Passed through A0H to the divider builder; the callers in this code use 9 for footers and 30
     * for the bottom divider.
     */
    @Comparable(type = 3)
    public int height;

    /** Text shown beside the line; null shows none. */
    @Comparable(type = 13)
    public CharSequence label;

    public DividerComponent() {
        super("GroupsDividerComponent");
    }

    /** A builder of the divider line, whose props (colour, orientation, inset) the caller sets by index. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return SeparatorComponent.create(c);
    }

    @Override
    public final Component A0a(ComponentContext componentContext) {
        // Builds a fresh row on each call, so a change to height or label shows on the next
        // render.
        int i = this.height;

        Row.Builder row = Row.create(componentContext);
        // The line is built through DividerComponentFactory, not through the static create above,
        // which returns a SeparatorComponent builder.
        ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerComponentFactory.create(componentContext);
        dividerBuilder.A29(2131099940, 16);
        dividerBuilder.A0G(0.0F);
        dividerBuilder.A0H(i);
        row.A1j(dividerBuilder);
        // With a null label the row holds only the divider line.
        if (this.label != null) {
            Text labelText = new Text();
            labelText.text = this.label;
            row.child(labelText);
        }
        return row.A00;
    }
}
