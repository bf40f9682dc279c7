/*
 * A Litho component whose layout is one Row holding a single-line Text for each TabItem, in list
 * order. A null tabs list gives an empty row. Each tab's label is its title and bold marks the
 * selected one.
 */
package X;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

import java.util.List;

/** The admin header's row of tabs: one label per tab; the selected one in bold. */
public final class AdminTabsComponent extends Component {
    public List<PageAdminSurfaceTabUtils.TabItem> tabs;
    public PageIdentityFragment host;

    public AdminTabsComponent() {
        super("AdminTabsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.tabs != null) {
            for (PageAdminSurfaceTabUtils.TabItem item : this.tabs) {
                Text label = new Text();
                label.text = item.tab.title;
                // A selected item is drawn in bold and every other item in normal weight, so the
                // bar shows only the selection flag each TabItem carries.
                label.textStyle = item.selected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL;
                // Each label is kept to one line, so a long title cannot make the row taller.
                label.isSingleLine = true;
                row.child(label);
            }
        }
        return row.build();
    }
}
