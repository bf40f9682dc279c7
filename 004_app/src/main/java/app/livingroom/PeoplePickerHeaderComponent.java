/*
 * Builds the padded heading column above the group's suggested people. It shows a bold 16sp title
 * read from the suggested-title string, then the subtitle at 14sp in the secondary text colour. A
 * null subtitle drops the second line, but an empty one still adds an empty text.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The heading over the people suggested for the group, with the picker's subtitle under it when there is one. */
public final class PeoplePickerHeaderComponent extends Component {
    public final Context context;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;

    public PeoplePickerHeaderComponent(Context context) {
        super("PeoplePickerHeaderComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        Text title = new Text();
        title.text = c.androidContext.getString(R.string.people_picker_suggested_title);
        title.textSizePx = c.resources.spToPixels(16.0f);
        title.textStyle = android.graphics.Typeface.BOLD;
        column.child(title);
        if (this.subtitle != null) {
            Text subtitleText = new Text();
            subtitleText.text = this.subtitle;
            subtitleText.textSizePx = c.resources.spToPixels(14.0f);
            subtitleText.textColor = ColorResolver2.getColor(c.androidContext, ColorToken.SECONDARY_TEXT);
            column.child(subtitleText);
        }
        Component layout = column.build();
        // Padding goes on the built column, not on the title, so the title and subtitle share the
        // same 16dp inset on every side.
        Component.getCommonProps(layout).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        return layout;
    }
}
