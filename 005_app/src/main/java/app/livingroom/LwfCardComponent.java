/*
 * Builds a Litho column for the card: nothing without data, else a title Text and, only when the
 * subtitle is non-null, a second Text beneath it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The LWF card under an ad break story: its title, and the line under it when there is one. */
public final class LwfCardComponent extends Component {
    @Comparable(type = 13)
    public LwfData lwfData;

    public LwfCardComponent(Context context) {
        super("LwfCardComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        if (this.lwfData == null) {
            // A null layout renders nothing, so the card shows nothing until lwfData is set.
            return null;
        }
        Text title = new Text();
        title.text = this.lwfData.title;
        Column.Builder column = Column.create(c).child(title);
        // An empty subtitle string still gets its own Text; only null leaves the line out.
        if (this.lwfData.subtitle != null) {
            Text subtitle = new Text();
            subtitle.text = this.lwfData.subtitle;
            column.child(subtitle);
        }
        return column.build();
    }
}
