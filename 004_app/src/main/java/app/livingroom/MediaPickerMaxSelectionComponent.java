/*
 * A Litho component that shows one line of text, formatted from a string resource with
 * maxSelection, or nothing at all when visible is false. The column is keyed max_selection, the
 * same key that buildTransition targets, so the text fades in from zero alpha when it appears.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;

public final class MediaPickerMaxSelectionComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxSelection;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean visible;

    public MediaPickerMaxSelectionComponent() {
        super("BizMediaPickerMaxSelectionComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        int i = this.maxSelection;
        if (!this.visible) {
            // When not visible, returning null renders nothing for this component.
            return null;
        }
        ColumnBuilder column = Column2.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 create = TextComponent.create(componentContext);
        // The count is boxed as the only format argument, so the string resource needs exactly one
        // placeholder for it.
        create.A2l(componentContext.getResources().getString(2131821941, new Object[]{Integer.valueOf(i)}), 6);
        create.A28(14.0f, 26);
        create.A29(-7697007, 48);
        column.attachChildNode(create.A21());
        column.applyAlignContent(YogaAlign.A03);
        column.applyJustify(YogaJustify.A01);
        column.setWidth(100.0f);
        column.setHeight(-1);
        column.setKey("max_selection");
        return column.node;
    }

    public final TransitionSpec buildTransition(ComponentContext componentContext) {
        TransitionBuilder forKey = TransitionSpec.forKey("max_selection");
        forKey.setInterpolator(ScaleFunctions.DEFAULT_EASING);
        forKey.setStartAlpha(0.0f);
        return forKey;
    }
}
