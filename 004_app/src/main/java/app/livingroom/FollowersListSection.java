/*
 * Builds one Text row for each follower name in list, padded 12dp above and below. When canEdit is
 * set, each row gets a long-press handler that carries its name, and dispatchOnEvent removes that
 * name. The removal puts a new list in place of the old one.
 */
package app.livingroom;

import android.content.Context;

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

/** The followers of a list, a row each; where the viewer can edit, a long press removes a follower. */
public final class FollowersListSection extends Section {
    public final Context context;
    @Comparable(type = 5)
    public List<String> list;
    @Comparable(type = 3)
    public boolean canEdit;

    public FollowersListSection(Context context) {
        super("FollowersListSection");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // A null list gives an empty section.
        if (list != null) {
            for (String name : list) {
                Text text = new Text();
                text.text = name;
                Component.getCommonProps(text).paddingDip(YogaEdge.VERTICAL, 12.0f);
                if (canEdit) {
                    // The event id is 1 and the row's name is the only param, and dispatchOnEvent
                    // reads params[0] back to know which follower to drop.
                    Component.getCommonProps(text).longClickHandler(new EventHandler(this, 1, new Object[] {name}));
                }
                SectionBuilderFactory2 row = new SectionBuilderFactory2();
                row.component = text;
                children.child(row);
            }
        }
        return children.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (canEdit && list != null) {
            // Copies before removing, so the list given as a prop is not changed. remove(Object)
            // drops only the first equal name, so with two rows named the same, one of them stays.
            List<String> followers = new ArrayList<>(list);
            followers.remove(eventHandler.params[0]);
            list = followers;
        }
        // Returns true whether or not a name was removed, including when editing is off.
        return true;
    }
}
