/*
 * Renders the text field as a single styled Text, with no builder or events.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The start screen's header line: its text, bold and centred.
 */
public final class HeaderTitleComponent extends Component {
    @Comparable(type = 13)
    public String text;

    public HeaderTitleComponent(Context context) {
        super("InstantGamesStartScreenHeaderTitleComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text title = new Text();
        title.text = this.text;
        // The colour is fixed white whatever the theme.
        title.textColor = Color.WHITE;
        title.textStyle = Typeface.BOLD;
        title.textAlignment = Layout.Alignment.ALIGN_CENTER;
        // Longer text is cut off after two lines.
        title.maxLines = 2;
        // The padding of 24 on every side is in raw pixels, not dips, so it takes up less space on
        // denser screens.
        Component.getCommonProps(title).paddingPx(YogaEdge.ALL, 24);
        return title;
    }
}
