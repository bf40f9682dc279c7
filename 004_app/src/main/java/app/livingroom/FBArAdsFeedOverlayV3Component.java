/*
 * Lays out a full-size row that holds optional content and then an OverlayAnimationComponent,
 * which receives the same props. The content is built from child props entry 32 through
 * ComponentFactoryWithData and wrapped at full width. When that entry is absent, only the overlay
 * is added. The overlay carries a click handler and a visible handler whose ids come back through
 * dispatchOnEvent. There, a click runs the action described by child props entry 81 through the
 * TemplateContext.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.VisibleEvent;

public final class FBArAdsFeedOverlayV3Component extends Component {

    @Comparable(type = 13)
    public ComponentProps2 props;

    @Comparable(type = 13)
    public TemplateContext adsRenderer;

    public FBArAdsFeedOverlayV3Component(Context context) {
        super("FBArAdsFeedOverlayV3Component");
        new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ComponentProps2 componentProps2 = this.props;
        TemplateContext templateContext = this.adsRenderer;
        String string = componentProps2.getString(57);
        ComponentProps2 contentProps = componentProps2.getChild(32);
        Component contentComponent = null;
        // Content is built only when entry 32 exists; otherwise contentComponent stays null and is
        // handed to the row that way.
        if (contentProps != null) {
            contentComponent = ComponentFactoryWithData.create(contentProps, templateContext, componentContext);
        }
        if (contentComponent != null) {
            ComponentBuilder6 wrapperBuilder = CallToActionBuilders.create(componentContext);
            wrapperBuilder.child(contentComponent);
            ((LayoutBuilder2) wrapperBuilder).widthPercent(100.0f);
            contentComponent = wrapperBuilder.build();
        }
        OverlayAnimationComponent overlayAnimationComponent = new OverlayAnimationComponent();
        Component component = componentContext.componentScope;
        // The overlay's owner key is taken from the current scope so that its global key is
        // derived under this component; this step is skipped when there is no scope.
        if (component != null) {
            ((Component) overlayAnimationComponent).ownerGlobalKey = component.globalKey;
        }
        overlayAnimationComponent.props = componentProps2;
        YogaPositionType yogaPositionType = YogaPositionType.A01;
        CommonProps layoutBuilder = Component.getCommonProps(overlayAnimationComponent);
        layoutBuilder.positionType(yogaPositionType);
        // Id -1351902487 matches the click case in dispatchOnEvent, and the context travels in the
        // handler's params so that case can reach it later.
        layoutBuilder.clickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        // The visible handler carries the string from props entry 57 as its second parameter, next
        // to the context.
        layoutBuilder.visibleHandler(ComponentUtils.newEventHandler(componentContext, 1803022739, new Object[]{componentContext, string}));
        FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
        rowBuilder.applyJustify(YogaJustify.A01);
        rowBuilder.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) rowBuilder).widthPercent(100.0f);
        ((LayoutBuilder2) rowBuilder).heightPercent(100.0f);
        // Content is attached before the overlay, so the overlay is the later child in the row.
        rowBuilder.attachChildNode(contentComponent);
        rowBuilder.attachChildNode(overlayAnimationComponent);
        return rowBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                // Props and renderer are read from the handler's dispatcher, the component the
                // handler was built for, not from this instance.
                FBArAdsFeedOverlayV3Component arAdsFeedOverlayComponent2 = (FBArAdsFeedOverlayV3Component) eventHandler.dispatcher;
                ComponentProps2 componentProps2 = arAdsFeedOverlayComponent2.props;
                TemplateContext templateContext = arAdsFeedOverlayComponent2.adsRenderer;
                ComponentProps2 actionProps = componentProps2.getChild(81);
                // With no entry 81 the click produces no action; both paths return null.
                if (actionProps != null) {
                    templateContext.createAction(actionProps).execute();
                    return null;
                }
                return null;
            case -1048037474:
                // Error events go to the shared dispatcher, using the context stored as the
                // handler's first parameter.
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1803022739:
                new VisibleEvent();
                return null;
            default:
                return null;
        }
    }
}
