package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The header of a group's related-group link: its text over a subtitle, with a divider above when asked. */
public final class LinkedGroupHeaderComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldShowDividerAbove;

    public LinkedGroupHeaderComponent(Context context) {
        super("LinkedGroupHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        if (this.shouldShowDividerAbove) {
            column.child(SeparatorComponent.create(c).build());
        }
        Text title = new Text();
        title.text = this.text;
        title.textStyle = android.graphics.Typeface.BOLD;
        column.child(title);
        if (!StringUtil.isNullOrEmpty(this.subtitle)) {
            Text subtitle = new Text();
            subtitle.text = this.subtitle;
            column.child(subtitle);
        }
        return column.build();
    }
}
