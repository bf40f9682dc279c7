/*
 * Builds the Litho layout of an empty thread: it reads the config field and adds one Text to a
 * centred column for each non-null line, in a fixed order, then pads the column on all sides.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.messaginginblue.threadview.ui.core.nullstate.config.MibNullStateConfig;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * What an empty thread shows in place of messages, from its null state config: the primary text in
 * bold, then the marketplace name, the secondary text, the subtitle and the tertiary text, each
 * line only when set, centred.
 */
public final class NullStateRenderResult extends Component {
    public NullStateHolder nullStateHolder;
    public MessageContext messageContext;
    /**
     * Must be set before layout runs, because onCreateLayout reads its fields without a null
     * check.
     */
    public MibNullStateConfig config;

    public NullStateRenderResult() {
        super("NullStateRenderResult");
    }

    private static void addLine(ComponentContext c, Column.Builder column, String text, float sizeSp, boolean bold, ColorToken color) {
        // A null line adds no child and no margin at all, while an empty string still adds a row
        // with its margin.
        if (text == null) {
            return;
        }
        Text line = new Text();
        line.text = text;
        // The size is given in sp and converted to pixels through the context's resources.
        line.textSizePx = c.resources.spToPixels(sizeSp);
        if (bold) {
            line.textStyle = Typeface.BOLD;
        }
        line.textColor = ColorResolver2.get(c.androidContext).getColor(color);
        // Each added line gets a 4 dp top margin, so the first line also sits 4 dp below the
        // padding.
        Component.getCommonProps(line).marginPx(YogaEdge.TOP, c.resources.dipsToPixels(4.0f));
        column.child(line);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        MibNullStateConfig config = this.config;
        Column.Builder column = Column.create(c).alignItems(YogaAlign.CENTER);
        addLine(c, column, config.primaryText, 20.0f, true, ColorToken.PRIMARY_TEXT);
        addLine(c, column, config.marketplaceText, 16.0f, false, ColorToken.PRIMARY_TEXT);
        addLine(c, column, config.secondaryText, 14.0f, false, ColorToken.SECONDARY_TEXT);
        addLine(c, column, config.subtitle, 14.0f, false, ColorToken.SECONDARY_TEXT);
        addLine(c, column, config.tertiaryText, 14.0f, false, ColorToken.SECONDARY_TEXT);
        Component layout = column.build();
        // The 16 dp padding goes on the built column around all of its lines, not on each line.
        Component.getCommonProps(layout).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        return layout;
    }
}
