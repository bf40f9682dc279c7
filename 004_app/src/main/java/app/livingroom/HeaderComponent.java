/*
 * Chooses the title and subtitle from either the two string fields or headerCollection, then lays
 * them out in a padded column, coloured through ColorResolver2 from the context's Android context.
 */
package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import android.graphics.Typeface;

/**
 * A section header: its title in bold above a subtitle.
 */
public final class HeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    // When set, its first line is the title and its second the subtitle.
    @com.facebook.litho.annotations.Comparable(type = 5)
    public java.util.List<String> headerCollection;

    public HeaderComponent() {
        super("HeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        String titleText = this.title;
        String subtitleText = this.subtitle;
        // A non-null list replaces both fields even when it is empty: an empty list clears both,
        // ["News"] sets the title with no subtitle, and any entries after the second are ignored.
        if (this.headerCollection != null) {
            titleText = this.headerCollection.isEmpty() ? null : this.headerCollection.get(0);
            subtitleText = this.headerCollection.size() > 1 ? this.headerCollection.get(1) : null;
        }
        // The title Text is always added, even when its text is null.
        Text title = new Text();
        title.text = titleText;
        title.textSizePx = c.resources.spToPixels(20.0f);
        title.textStyle = Typeface.BOLD;
        title.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.PRIMARY_TEXT);
        column.child(title);
        // Only null skips the subtitle; an empty string still adds a line with its 4dp top margin.
        if (subtitleText != null) {
            Text subtitle = new Text();
            subtitle.text = subtitleText;
            subtitle.textSizePx = c.resources.spToPixels(14.0f);
            subtitle.textColor = ColorResolver2.get(c.androidContext).getColor(ColorToken.SECONDARY_TEXT);
            Component.getCommonProps(subtitle).marginPx(YogaEdge.TOP, c.resources.dipsToPixels(4.0f));
            column.child(subtitle);
        }
        Component layout = column.build();
        // Padding is 16dp on the sides and the top only; there is none at the bottom.
        Component.getCommonProps(layout).paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(16.0f));
        Component.getCommonProps(layout).paddingPx(YogaEdge.TOP, c.resources.dipsToPixels(16.0f));
        return layout;
    }
}
