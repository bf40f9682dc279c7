/*
 * Renders a page's name as a single Text component; pageUrl is held as a prop, but the layout
 * reads only pageName.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The name of a page. */
public final class PageNameComponent extends Component {
    /**
     * These props are marked Comparable so that Litho can tell whether an update changed them.
     */
    @Comparable(type = 13)
    public String pageName;
    @Comparable(type = 13)
    public String pageUrl;

    public PageNameComponent(Context context) {
        super("PageNameComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = pageName;
        return text;
    }
}
