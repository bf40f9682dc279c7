/*
 * Builds a fully transparent, clickable container keyed "column_anchor" around one child keyed
 * "action_anchor". The child carries the label, the resource id and the enabled flag. The
 * container takes its click handler from the props and gets a visible handler that this component
 * creates for itself. When the visible event comes back through dispatchOnEvent, the component's
 * actionListener receives the two anchor keys as tracking params.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Action button of the living room attachments. Its anchors are reported to the action
 * listener through the "column_anchor" event.
 */
public final class LivingRoomActionButtonComponent extends Component {
    /**
     * Called from dispatchOnEvent when the visible event fires; when it is null, the event is
     * dropped.
     */
    @Comparable(type = 13)
    public LivingRoomActionListener actionListener;
    /**
     * Set on the outer container, so a tap anywhere inside it fires this handler, not one owned by
     * this component.
     */
    @Comparable(type = 12)
    public EventHandler clickHandler;
    /**
     * Passed to the child builder together with the argument 0; it defaults to true, but both
     * callers shown here set it to false.
     */
    @Comparable(type = 3)
    public boolean enabled = true;
    @Comparable(type = 13)
    public CharSequence label;
    @Comparable(type = 3)
    public int resourceId;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        CharSequence charSequence = this.label;
        int i = this.resourceId;
        EventHandler eventHandler = this.clickHandler;
        boolean z = this.enabled;
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.setKey("column_anchor");
        // The id 1803022739 routes the visible event back into dispatchOnEvent, which reads the
        // context from params[0].
        create.setVisibleHandler(ComponentUtils.createEventHandler(componentContext, 1803022739, new Object[]{componentContext}));
        // A zero alpha draws the container fully transparent, but it still takes its place in the
        // layout.
        create.setAlpha(0.0f);
        create.setClickHandler(eventHandler);
        create.applyAlignContent(YogaAlign.A08);
        create.applyJustify(YogaJustify.A01);
        create.applyAlignItems(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 create2 = ComponentBuilderFactory.create(componentContext);
        create2.A06("action_anchor");
        create2.A29(i, 68);
        create2.A05(charSequence);
        create2.A2l(charSequence, 4);
        create2.A2n(z, 0);
        create.attachChildNode(create2.A1q());
        // The container node, with the child attached, is the component's whole layout.
        return create.node;
    }

    public LivingRoomActionButtonComponent() {
        super("LivingRoomActionButtonComponent");
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 1803022739: {
                HasEventDispatcher componentHolder2 = eventHandler.component;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // The handler's component is this class, so the listener is read from the instance
                // that built the handler.
                LivingRoomActionListener livingRoomActionListener = ((LivingRoomActionButtonComponent) (Object) componentHolder2).actionListener;
                if (livingRoomActionListener != null) {
                    // The tracking string pairs the container key and the child key that
                    // onCreateLayout set.
                    livingRoomActionListener.onActionClicked(componentContext, TrackingParams.of("column_anchor", "action_anchor"));
                    return null;
                }
                // With no listener, control falls through and null is returned, the same as for an
                // unknown id.
                break;
            }
            default:
                break;
        }
        return null;
    }
}
