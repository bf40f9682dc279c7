package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaAlign;

/**
 * The row a toggle list cell lays its toggle in: the content centred in a row that takes the
 * cell's taps through clickHandler.
 */
public class ListCellLayoutBuilder extends ComponentBuilder3 {
    public RowContent content;
    public EventHandler clickHandler;

    public ListCellLayoutBuilder(ComponentContext context) {
        super(context);
    }

    public ListCellLayoutBuilder setAccessibilityClassName(String className) {
        commitCommonProps();
        ((LayoutBuilder2) commonPropsOf(this)).setAccessibilityClassName(className);
        return this;
    }

    public LayoutBuilder2 buildWithTheme(Theme theme) {
        return build(theme);
    }

    @Override
    public LayoutBuilder2 buildComponent(Theme theme) {
        FlexLayoutBuilder row = RowFactory.create(context);
        row.setAlignItems(YogaAlign.CENTER);
        if (content != null) {
            row.attachChildNode(content.build(theme));
        }
        if (clickHandler != null) {
            row.clickHandler(clickHandler);
        }
        return row;
    }
}
