/*
 * Lays out a heading row as a column. A padded row holds the text column and, when menuHandler is
 * set, a clickable glyph; a one-pixel divider may follow. Title takes precedence over text, and
 * text over label, for the bold heading. The subtitle is plain text beneath it. Each prop is read
 * afresh in onCreateLayout.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A list's heading row: its title (or text, or label) in bold with an optional subtitle below, an
 * optional menu button at the end and an optional divider under it. A disabled row is dimmed.
 */
public final class ContainerComponent extends Component {
    private static final int DIVIDER_COLOR = 0xFFDADDE1;

    @Comparable(type = 13)
    public CharSequence title;
    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 13)
    public CharSequence label;
    @Comparable(type = 13)
    public CharSequence subtitle;
    @Comparable(type = 3)
    public boolean enabled = true;
    @Comparable(type = 3)
    public boolean focusable;
    @Comparable(type = 3)
    public boolean showDivider;
    @Comparable(type = 13)
    public EventHandler menuHandler;

    public ContainerComponent(Context context) {
        super("ContainerComponent");
    }

    /**
     * Returns the first non-null of title, text and label. When all three are null there is no
     * bold line, and no content description is set.
     */
    private CharSequence heading() {
        if (title != null) {
            return title;
        }
        return text != null ? text : label;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder texts = Column.create(c);
        CharSequence heading = heading();
        if (heading != null) {
            Text headingText = new Text();
            headingText.text = heading;
            headingText.textStyle = Typeface.BOLD;
            texts.child(headingText);
        }
        if (subtitle != null) {
            Text subtitleText = new Text();
            subtitleText.text = subtitle;
            texts.child(subtitleText);
        }
        Component textColumn = texts.build();
        // flexGrow 1 lets the text column take the row's leftover width, which pushes the menu
        // glyph against the end edge.
        Component.getCommonProps(textColumn).flexGrow(1.0f);

        Row.Builder row = Row.create(c).child(textColumn);
        if (menuHandler != null) {
            Text menuButton = new Text();
            // Single-line text with 8 dips of horizontal padding, so the tap target is wider than
            // the glyph itself.
            menuButton.text = "\u22EE";
            menuButton.isSingleLine = true;
            Component.getCommonProps(menuButton).clickHandler(menuHandler).paddingDip(YogaEdge.HORIZONTAL, 8.0f);
            row.child(menuButton);
        }
        Component content = row.build();
        Component.getCommonProps(content).paddingDip(YogaEdge.ALL, 12.0f);
        // The heading doubles as the content description only when no subtitle is shown; with a
        // subtitle, none is set here.
        if (heading != null && subtitle == null) {
            Component.getCommonProps(content).contentDescription(heading);
        }
        if (!enabled) {
            // Dimming is visual only: the click handler stays attached, and the divider below
            // keeps full opacity.
            Component.getCommonProps(content).alpha(0.5f);
        }

        Column.Builder column = Column.create(c).child(content);
        if (showDivider) {
            SolidColor divider = new SolidColor();
            divider.color = DIVIDER_COLOR;
            // Set in pixels, not dips, so the divider stays one physical pixel thick at every
            // screen density.
            Component.getCommonProps(divider).heightPx(1);
            column.child(divider);
        }
        return column.build();
    }
}
