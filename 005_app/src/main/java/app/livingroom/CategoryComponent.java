/*
 * Builds a Litho row with one single-line text tab per category and sends taps back through
 * dispatchOnEvent. Each tab's click handler carries the tab's own position, so the event alone
 * tells which tab was tapped. The listener's fragment then syncs its current item, shows the
 * tapped category and binds its preview, in that order.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

import java.util.List;

/** The avatar editor's row of category tabs; tapping a tab opens that category. */
public final class CategoryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public List categories;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int index;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CameraControllerHolderB listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RecyclerScrollController eventLogger;

    public CategoryComponent() {
        super("CategoryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // A null category list gives an empty row instead of failing.
        int size = categories == null ? 0 : categories.size();
        for (int i = 0; i < size; i++) {
            Object category = categories.get(i);
            Text tab = new Text();
            // A graph model's label is read from its string field 231. Any other element falls
            // back to String.valueOf, so a null element shows as "null".
            tab.text = category instanceof GSTModelShapeTree ? ((GSTModelShapeTree) category).getStringField(231) : String.valueOf(category);
            tab.isSingleLine = true;
            // The selected tab is drawn bold.
            tab.textStyle = i == index ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
            // The tab's position is given as the handler id and also as params[0], which
            // dispatchOnEvent reads back.
            Component.getCommonProps(tab).clickHandler(new EventHandler(this, i, new Object[]{i}));
            row.child(tab);
        }
        return row.build();
    }

    /** A tab tapped: the time on the current category is kept, then the tapped one is shown. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The position comes back from the params set in onCreateLayout. With no listener, or with
        // the selected tab tapped again, nothing happens and null is returned.
        int tabIndex = (Integer) eventHandler.params[0];
        if (listener != null && tabIndex != index) {
            AvatarEditorFragment fragment = listener.fragment;
            AvatarEditorFragment.syncCurrentItem(fragment);
            AvatarEditorFragment.showCategory(fragment, tabIndex);
            AvatarEditorFragment.bindPreview(fragment, tabIndex);
        }
        return null;
    }
}
