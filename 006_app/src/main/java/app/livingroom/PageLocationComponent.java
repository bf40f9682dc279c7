/*
 * Renders a page's location string as a single Text component; of the props it holds, only
 * location feeds the layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** Where a page is, as text. */
public final class PageLocationComponent extends Component {
    /**
     * The Comparable annotations mark the props that Litho compares when deciding whether an
     * update changed this component.
     */
    @Comparable(type = 13)
    public String location;
    @Comparable(type = 13)
    public String pageId;
    @Comparable(type = 13)
    public String placeId;
    @Comparable(type = 13)
    public String userId;

    public PageLocationComponent(Context context) {
        super("PageLocationComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = location;
        return text;
    }
}
