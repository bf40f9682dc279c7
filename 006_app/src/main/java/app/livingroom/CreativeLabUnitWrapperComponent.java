/*
 * Wraps one creative lab unit's content between two dividers and turns clicks on the content into
 * events for the owner. onCreateLayout places the child inside a clickable container whose handler
 * comes back to handleEvent. handleEvent then forwards the wrapper's unitParams, inside an
 * AccessStateHolder, to clickHandler. makeShallowCopy copies the child as well, so the copies do
 * not share it.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CreativeLabUnitWrapperComponent extends Component {
    /**
     * Sent back to clickHandler as the clicked unit's access state.
     */
    @Comparable(type = 13)
    public PhotoAccessState unitParams;
    /**
     * The owner's handler; when it is null, clicks are dropped.
     */
    @Comparable(type = 12)
    public EventHandler clickHandler;
    @Comparable(type = 10)
    public Component childComponent;
    /**
     * Padding in pixels for the first divider on YogaEdge.A08; leftPadding pads the second divider
     * on YogaEdge.A02.
     */
    @Comparable(type = 3)
    public int rightPadding;
    @Comparable(type = 3)
    public int leftPadding;

    public CreativeLabUnitWrapperComponent() {
        super("CreativeLabUnitWrapperComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        Component childComponentParam = this.childComponent;
        int rightPaddingParam = this.rightPadding;
        int leftPaddingParam = this.leftPadding;
        LayoutBuilder2 containerBuilder = ContainerFactory.create(c);
        YogaEdge rightEdge = YogaEdge.A08;
        ComponentBuilderCBuilderShape0_0S0300000 builder = DividerComponentFactory.create(c);
        builder.A29(2131100104, 16);
        // The dividers take no extra space but may shrink.
        builder.setFlexGrow(0.0f);
        builder.setFlexShrink(1);
        builder.setPadding(rightEdge, rightPaddingParam);
        containerBuilder.attachChild(builder);
        LayoutBuilder2 containerContent = ContainerFactory.create(c);
        containerContent.attachChildNode(childComponentParam);
        containerContent.setBackgroundRes(2130969540);
        // Clicks on the content come back to handleEvent with id -315481926
        containerContent.setClickHandler(ComponentUtils.newEventHandler(c, -315481926, new Object[]{c}));
        containerBuilder.attachChildNode(containerContent.node);
        YogaEdge leftEdge = YogaEdge.A02;
        builder = DividerComponentFactory.create(c);
        builder.A29(2131100104, 16);
        builder.setFlexGrow(0.0f);
        builder.setFlexShrink(1);
        builder.setPadding(leftEdge, leftPaddingParam);
        containerBuilder.attachChild(builder);
        return containerBuilder.node;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy's child is replaced by the child's own shallow copy, so changes to one
        // wrapper's child do not reach the other's.
        CreativeLabUnitWrapperComponent recentComponent = (CreativeLabUnitWrapperComponent) super.makeShallowCopy();
        Component component = recentComponent.childComponent;
        recentComponent.childComponent = component != null ? component.makeShallowCopy() : null;
        return recentComponent;
    }

    public final Object handleEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Error events go to ComponentUtils.handleError with the context stored as the
            // handler's first parameter.
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                break;
            case -315481926:
                // Fields are read from the component bound to the handler, not from this instance.
                CreativeLabUnitWrapperComponent wrapperComponent = (CreativeLabUnitWrapperComponent) eventHandler.holder;
                PhotoAccessState currentUnitParams = wrapperComponent.unitParams;
                EventHandler onClickHandler = wrapperComponent.clickHandler;
                if (onClickHandler != null) {
                    // Forward the click with the clicked unit to the owner's handler
                    AccessStateHolder accessStateHolder = new AccessStateHolder();
                    accessStateHolder.accessState = currentUnitParams;
                    onClickHandler.holder.getEventDispatcher().handleEvent(onClickHandler, accessStateHolder);
                    break;
                }
                break;
        }
        return null;
    }
}
