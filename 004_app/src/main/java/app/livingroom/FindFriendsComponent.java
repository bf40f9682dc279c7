package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The footer of a find-friends story: the "Find Friends" label the call-to-action wraps. */
public final class FindFriendsComponent extends Component {
    public FindFriendsComponent(Context context) {
        super("FindFriendsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = c.getString(R.string.contact_import_nux_title);
        label.textStyle = Typeface.BOLD;
        Component.getCommonProps(label).paddingDip(YogaEdge.ALL, 12.0f);
        return label;
    }
}
