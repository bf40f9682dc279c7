/*
 * Renders a single grey line of the movie's name, padded 36 pixels on every side.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The foot of a movie's details: the movie's name in small grey type, closing the list. */
public final class MovieFooterSection extends Component {
    @Comparable(type = 13)
    public String name;
    @Comparable(type = 13)
    public MovieLoggingParams trackingInfo;

    public MovieFooterSection(Context context) {
        super("MovieFooterSection");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text footer = new Text();
        // A null name still renders the padded line as empty text, so the footer keeps its space.
        footer.text = this.name == null ? "" : this.name;
        footer.textColor = Color.GRAY;
        // A long name is cut to one line instead of wrapping.
        footer.maxLines = 1;
        Component.getCommonProps(footer).paddingPx(YogaEdge.ALL, 36);
        return footer;
    }
}
