/*
 * Turns each string in the notifications list into a padded text row, in list order, and wraps
 * each one in its own single-component row section.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.List;

/** The map's notifications, a row each; the list's empty component shows while there are none. */
public final class NotificationsListSection extends Section {
    public final Context context;
    /**
     * The section never adds to this list itself; the rows follow whatever it holds when
     * createChildren runs.
     */
    public final List<String> notifications = new ArrayList<>();

    public NotificationsListSection(Context context) {
        super("NotificationsListSection");
        this.context = context;
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // Each string becomes one child, so three strings give three rows, each with 16dp of
        // padding on every side.
        for (String notification : notifications) {
            Text text = new Text();
            text.text = notification;
            com.facebook.litho.Component.getCommonProps(text).paddingDip(YogaEdge.ALL, 16.0f);
            SectionBuilderFactory2 row = new SectionBuilderFactory2();
            row.component = text;
            children.child(row);
        }
        return children.build();
    }
}
