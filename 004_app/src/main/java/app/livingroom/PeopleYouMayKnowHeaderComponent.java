package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The title row above a people-you-may-know list. The unit it heads and the surface hosting it
 * are kept with the title for the row's owner to read.
 */
public final class PeopleYouMayKnowHeaderComponent extends Component {
    @Comparable(type = 13)
    public VisibilityHost visibilityHost;
    @Comparable(type = 13)
    public FeedProps feedProps;
    @Comparable(type = 13)
    public CharSequence title;

    public PeopleYouMayKnowHeaderComponent(Context context) {
        super("PeopleYouMayKnowHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text header = new Text();
        header.text = this.title;
        header.textStyle = Typeface.BOLD;
        header.isSingleLine = true;
        Component.getCommonProps(header).paddingDip(YogaEdge.HORIZONTAL, 12.0f).paddingDip(YogaEdge.VERTICAL, 12.0f);
        return header;
    }
}
