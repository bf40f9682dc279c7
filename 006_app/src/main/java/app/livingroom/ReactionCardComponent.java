/*
 * Builds a Litho column holding, in order, one text child for each non-empty title, subtitle and
 * text, then the nested component. Colors arrive as hex strings and are parsed again on every
 * layout. A color that cannot be read is dropped rather than failing the layout.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A reaction unit's card: its title and text over the unit's own content component, on the
 * unit's background color where it has one.
 */
public final class ReactionCardComponent extends Component {
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public String text;
    @Comparable(type = 13)
    public Object image;
    @Comparable(type = 13)
    public Object action;
    @Comparable(type = 13)
    public String foregroundColor;
    @Comparable(type = 13)
    public String backgroundColor;
    @Comparable(type = 13)
    public String pressedColor;
    @Comparable(type = 13)
    public Component component;

    public ReactionCardComponent() {
        super("ReactionCardComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder column = ContainerFactory.create(c);
        // A missing or unreadable color leaves the column with no background set.
        Integer background = parseColor(this.backgroundColor);
        if (background != null) {
            ((LayoutBuilder2) column).setBackgroundColor(background);
        }
        addText(c, column, this.title);
        addText(c, column, this.subtitle);
        addText(c, column, this.text);
        if (this.component != null) {
            column.addChild(this.component);
        }
        return column.getYogaNode();
    }

    private void addText(ComponentContext c, FlexBoxBuilder column, String value) {
        // Missing or empty strings add no child, so a card that has only a title gets a single
        // text row.
        if (value == null || value.isEmpty()) {
            return;
        }
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(c);
        textBuilder.A2l(value, 6);
        // Parsed again for each row; an unreadable foreground leaves each row in the default text
        // color.
        Integer foreground = parseColor(this.foregroundColor);
        if (foreground != null) {
            textBuilder.A29(foreground, 48);
        }
        column.addChild(textBuilder.build());
    }

    /** The color a "#rrggbb" or "rrggbb" string names; null for none or one it can't read. */
    private static Integer parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return null;
        }
        try {
            // Adding the missing "#" makes "ff0000" and "#ff0000" both give red; an eight-digit
            // value is read as alpha followed by RGB.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            // Color.parseColor throws for text it cannot read, such as "#12", and that case
            // becomes null here.
            return null;
        }
    }
}
