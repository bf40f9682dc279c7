package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

/** Builds a column, under the name some components use for the column builder; node is the column. */
public class ColumnLayoutBuilder extends ColumnBuilder {
    public Column2 node;

    /** The transition key type of the column, as its transitions name it. */
    public void setId(Integer transitionKeyType) {
        setTransitionKeyType(transitionKeyType);
    }

    public void attachChildNode(Component child) {
        child(child);
    }

    public void applyAlignItems(YogaAlign alignItems) {
        alignItems(alignItems);
    }

    public void applyJustify(YogaJustify justifyContent) {
        justifyContent(justifyContent);
    }
}
