/*
 * Draws a checkout input block: a level-2 label whose title is hintText and whose text accessory
 * shows contentDescription, followed by a row with an optional icon and the primary text, then a
 * row with the secondary text. The primary text's colour depends on checked. Tapping the accessory
 * goes through dispatchOnEvent to clickListener, read from the instance bound to the handler, and
 * does nothing when that listener is null.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class TetraCheckoutInputComponent extends Component {

    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("TetraCheckoutInputComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String hintText;

    /**
     * Chooses between two colour resources for the primary text. It defaults to false.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean checked = false;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String primaryText;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String secondaryText;

    /**
     * Called with the tapped view from the accessory's click handler. It may be null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;

    /**
     * Used as both the visible accessory text and its content description.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contentDescription;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;

    public TetraCheckoutInputComponent() {
        super("TetraCheckoutInputComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        String hintText = this.hintText;
        String primaryText = this.primaryText;
        String secondaryText = this.secondaryText;
        String actionText = this.contentDescription;
        boolean checked = this.checked;
        Drawable icon = this.icon;
        // The two rows are built the same way and differ only in style resource. The first holds
        // the icon and primary text, the second the secondary text.
        FlexLayoutBuilder flexLayoutBuilder = RowFactory.create(componentContext, 0, 2132411095);
        flexLayoutBuilder.applyAlignContent(YogaAlign.A03);
        FlexLayoutBuilder secondaryRow = RowFactory.create(componentContext, 0, 2132411096);
        // The icon is added only when present, so without it the primary text starts the row.
        if (icon != null) {
            ComponentBuilderCBuilderShape0_0S0300000 iconBuilder = DividerBuilderFactory.create(componentContext, 0, 2132475958);
            iconBuilder.A2E(icon, 1);
            flexLayoutBuilder.attachChildNode(iconBuilder.A1z());
        }
        ComponentBuilderCBuilderShape0_0S0300000 primaryTextBuilder = TextComponent.create(componentContext, 0, 2132411094);
        Resources resources = componentContext.getResources();
        primaryTextBuilder.A29(checked ? resources.getColor(2131100666) : resources.getColor(2131100667), 48);
        primaryTextBuilder.A2l(primaryText, 6);
        flexLayoutBuilder.attachChild(primaryTextBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 secondaryTextBuilder = TextComponent.create(componentContext, 0, 2132411094);
        secondaryTextBuilder.A2l(secondaryText, 6);
        secondaryTextBuilder.A29(componentContext.getResources().getColor(2131100668), 48);
        secondaryRow.attachChildNode(secondaryTextBuilder.A21());
        LayoutBuilder2 styling = ContainerFactory.create(componentContext);
        // The outer container takes its style from a theme attribute. Its children are attached in
        // order (label, first row, second row), followed by a bottom margin of 12.
        Component.getCommonProps(styling.node).setStyle(2130969540, 0);
        LabelBuilder title = LabelBuilders.create(componentContext).setTitle(hintText);
        title.setLevel(LabelLevel.LEVEL_2);
        title.selectable = false;
        TextComponentBuilder2 accessoryBuilder = new TextComponentBuilder2(componentContext).setText(actionText).setContentDescription(actionText);
        // The handler id must match the case in dispatchOnEvent, and the context goes in args[0].
        accessoryBuilder.clickHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext});
        accessoryBuilder.validate();
        TextComponent create = TextComponent.create(accessoryBuilder);
        if (create != null) {
            title.accessory = create;
        }
        styling.attachChildNode(title.build(CALLER_CONTEXT));
        styling.attachChildNode(flexLayoutBuilder.node);
        styling.attachChildNode(secondaryRow.node);
        styling.setEdgeMargin(YogaEdge.BOTTOM, 12.0F);
        return styling.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Passes the view from the click event to clickListener. A null listener makes the
            // click a no-op.
            case -1351902487: {
                ViewEvent viewEvent = (ViewEvent) event;
                HasEventDispatcher instance = eventHandler.instance;
                View view = viewEvent.view;
                View.OnClickListener onClickListener = ((TetraCheckoutInputComponent) (Object) instance).clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return null;
                }
                break;
            }
            // Error events are forwarded to ComponentUtils.handleClick together with the context
            // from the handler's first argument.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
