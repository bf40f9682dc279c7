/*
 * A Litho component that lays out a Text showing the model's text, capped at two lines and
 * ellipsized at the end when longer.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** A list row of up to two lines showing its model's text. */
public final class ListItemComponent extends Component {
    @Comparable(type = 13)
    public ListItemModel model;

    public ListItemComponent() {
        super("ListItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Text text = new Text();
        // model must be set before layout; a null model throws here.
        text.text = this.model.text;
        text.maxLines = 2;
        text.ellipsize = TextUtils.TruncateAt.END;
        return text;
    }
}
