/*
 * Lays out a single text showing the search-no-results string, padded 16 dp on every edge. The
 * constructor's context is not kept, so the string is read from the layout context on each layout.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** What a people-you-may-know list shows when it has nobody left to suggest. */
public final class PymkEmptyComponent extends Component {
    public PymkEmptyComponent(Context context) {
        super("PymkEmptyComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text empty = new Text();
        empty.text = c.androidContext.getString(R.string.search_no_results);
        Component.getCommonProps(empty).paddingDip(YogaEdge.ALL, 16.0f);
        return empty;
    }
}
