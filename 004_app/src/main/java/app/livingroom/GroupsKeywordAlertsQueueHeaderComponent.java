/*
 * Builds the header of the keyword alerts queue as a colored flex container holding a
 * GroupsKeywordAlertsHeaderLayout, a divider, and a full-width bold uppercase button. Layout walks
 * model, then A8R(503), then A8R(1354), then A8R(665). It returns null if any step of that chain
 * is null. showAlerts picks both the button's label and the handler id for its click. onDispatch
 * then either opens GroupsKeywordAlertsRouter with the queue node and a string read from that
 * node, or shows GroupsKeywordAlertsDialog with the model.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupsKeywordAlertsQueueHeaderComponent extends Component {
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @Comparable(type = 3)
    public boolean showAlerts;
    /**
     * Created in the constructor from the context's ServiceLocator, and used only to look up the
     * router when a click is handled.
     */
    public ScopeSnapshot injector;

    public GroupsKeywordAlertsQueueHeaderComponent(Context context) {
        super("GroupsKeywordAlertsQueueHeaderComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, locator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        GSTModelShape1S0000000 model = this.model;
        boolean alertsEnabled = this.showAlerts;
        // Each level is checked in turn. A null at any depth falls through to the final return
        // null, so no header is built.
        if (model != null) {
            GSTModelShape1S0000000 queueNode = model.A8R(503);
            if (queueNode != null) {
                GSTModelShape1S0000000 groupNode = queueNode.A8R(1354);
                if (groupNode != null) {
                    GSTModelShape1S0000000 child = groupNode.A8R(665);
                    if (child != null) {
                        // The label is resolved to a String now. 2131826484 is the same id the
                        // null state shows on its button when alerts are off.
                        String label = context.getResources().getString(alertsEnabled ? 2131826483 : 2131826484);
                        FlexBoxBuilder layout = ContainerFactory.create(context);
                        ((LayoutBuilder2) layout).setBackgroundColor(2131099846);
                        GroupsKeywordAlertsHeaderLayout header = new GroupsKeywordAlertsHeaderLayout(context.context);
                        ResourceResolver resolver = context.resourceResolver;
                        Component scope = context.componentScope;
                        // When a scope exists, the header becomes owned by the enclosing component
                        // through its global key.
                        if (scope != null) {
                            ((Component) header).ownerGlobalKey = scope.globalKey;
                        }
                        // The header shows only the deepest node of the chain, not the whole
                        // model.
                        header.model = child;
                        // 0 is the default passed in, so a result of 0 means the theme attribute
                        // gave no resource and the header gets no background. Any other id is
                        // wrapped in a ConfigurationAwareDrawable.
                        int backgroundRes = resolver.resolveResIdAttr(2130969540, 0);
                        if (backgroundRes == 0) {
                            Component.A0G(header).background(null);
                        } else {
                            ConfigurationAwareDrawable drawable = ConfigurationAwareDrawable.create(context.context, backgroundRes);
                            Component.A0G(header).background(drawable);
                        }
                        YogaEdge edge = YogaEdge.VERTICAL;
                        // 12 dp is converted to pixels once for the vertical padding, and again
                        // for the header's spacing field.
                        int verticalPadding = resolver.dipsToPixels(12.0F);
                        Component.A0G(header).paddingPx(edge, verticalPadding);
                        header.spacing = resolver.dipsToPixels(12.0F);
                        layout.attachChildNode(header);
                        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(context);
                        divider.A29(0, 34);
                        layout.attachChildNode(divider.A1s());
                        // The button's text, background color, padding and style are written
                        // straight into the builder's A00 component. That same object is attached
                        // below.
                        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = GroupsKeywordAlertsButton.create(context);
                        ((GroupsKeywordAlertsButton) buttonBuilder.A00).text = label;
                        ((GroupsKeywordAlertsButton) buttonBuilder.A00).backgroundColor = 2131100152;
                        buttonBuilder.A0W(-1);
                        ((GroupsKeywordAlertsButton) buttonBuilder.A00).paddingVertical = 0;
                        ((GroupsKeywordAlertsButton) buttonBuilder.A00).paddingHorizontal = 0;
                        ((GroupsKeywordAlertsButton) buttonBuilder.A00).bold = true;
                        ((GroupsKeywordAlertsButton) buttonBuilder.A00).uppercase = true;
                        // Example: with showAlerts true, the handler id is -1005923609. With
                        // showAlerts false, it is -329845694. These match the two click cases in
                        // onDispatch.
                        buttonBuilder.A04(ComponentUtils.createEvent(context, alertsEnabled ? -1005923609 : -329845694, new Object[]{context}));
                        layout.attachChildNode((GroupsKeywordAlertsButton) buttonBuilder.A00);
                        return layout.node;
                    }
                }
            }
        }
        return null;
    }

    public final Object onDispatch(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.onClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            // This handler is attached only when showAlerts was true. It reads the queue node
            // again from the holder's model, a chain that layout already found non-null. It then
            // passes the node's A8i(231) string and the node itself to the router.
            case -1005923609: {
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                GSTModelShape1S0000000 model = ((GroupsKeywordAlertsQueueHeaderComponent) (Object) holder).model;
                GroupsKeywordAlertsRouter router = (GroupsKeywordAlertsRouter) ServiceLocator.getService(0, 8711, injector);
                Context context = componentContext.context;
                GSTModelShape1S0000000 queueNode = model.A8R(503);
                router.open(context, queueNode.A8i(231), queueNode);
                return null;
            }
            // This handler is attached when showAlerts was false. The dialog receives the holder's
            // whole model, not the queue node.
            case -329845694: {
                HasEventDispatcher holder = eventHandler.holder;
                GroupsKeywordAlertsDialog.showInDialog((ComponentContext) eventHandler.args[0], ((GroupsKeywordAlertsQueueHeaderComponent) (Object) holder).model);
                return null;
            }
            // Unknown ids do nothing and return null.
            default:
                return null;
        }
    }
}
