/*
 * Turns the cells list into a Litho section whose children are one row per cell, in the list's
 * order.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

import java.util.List;

/** Drawer section of a grid of cells, one row of the list per cell. */
public class GridSection extends DrawerAdapter {
    public Context mContext;
    public List<Component> cells;

    /**
     * The section reads gridSection.cells each time its children are built, so changes to the list
     * show on the next build.
     */
    public static Section createSection(final GridSection gridSection) {
        return new Section("GridSection") {
            @Override
            public Children createChildren(SectionContext c) {
                Children.Builder children = Children.create();
                // A null list gives a section with no children.
                if (gridSection.cells != null) {
                    for (Component cell : gridSection.cells) {
                        SectionBuilderFactory2 row = new SectionBuilderFactory2();
                        row.component = cell;
                        children.child(row);
                    }
                }
                return children.build();
            }
        };
    }
}
