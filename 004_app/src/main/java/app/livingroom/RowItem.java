package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * One row of a sectioned list: builds its component, or null for nothing to show, and tells the
 * list's diffing whether another row is the same item and whether its content changed.
 */
public interface RowItem {
    Component buildComponent(ComponentContext c, BuildParams buildParams);

    /** Rows of one type form a section; ItemSpacingDecoration spaces the sections apart. */
    Integer getItemType();

    Boolean isContentEqual(RowItem rowItem);

    Boolean isSameItem(RowItem rowItem);

    long getId();
}
