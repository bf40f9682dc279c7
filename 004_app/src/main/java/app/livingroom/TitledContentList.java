/*
 * Turns a list of strings into a Litho section of tappable text rows, and routes each row's click
 * back through this section's own event dispatch. createChildren builds one padded Text per entry
 * of items, wraps it in a SectionBuilderFactory2 row, and binds its click handler to this section
 * with the entry as the handler's only parameter. dispatchOnEvent reads that parameter back and
 * forwards it with title.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.List;

/** The rows of a titled drawer section, a row per item; a tap hands the item and the title to viewListener. */
public final class TitledContentList extends Section {
    public final Context context;
    public String ownerGlobalKey;
    @Comparable(type = 13)
    public Object cacheProvider;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public ActionRowListener viewListener;
    /**
     * Read only when children are built, in list order; an empty list yields a section with no
     * rows.
     */
    public final List<String> items = new ArrayList<>();

    public TitledContentList(Context context) {
        super("TitledContentList");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        for (String item : items) {
            Text text = new Text();
            text.text = item;
            Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 16.0f);
            // The row's own string travels in params[0], so two equal entries give two rows that
            // report the same item.
            Component.getCommonProps(text).clickHandler(new EventHandler(this, 1, new Object[] {item}));
            SectionBuilderFactory2 row = new SectionBuilderFactory2();
            row.component = text;
            children.child(row);
        }
        return children.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The handler id is not checked. Non-click events, and clicks while viewListener is null,
        // are dropped; title is read from the section when the tap arrives.
        if (event instanceof ClickEvent && viewListener != null) {
            viewListener.onAction((String) eventHandler.params[0], title);
        }
        return null;
    }
}
