/*
 * Builds the empty state of the keyword alerts queue as a flex container holding an image, a
 * centered title and subtitle, and one button. The texts depend on hasAlerts and on whether the
 * queue node reached through A8R(503) is in the ALERT monitoring state. A click on the button
 * comes back through onDispatch. With alerts on, it opens GroupsKeywordAlertsRouter for the
 * keyword. With alerts off, it shows GroupsKeywordAlertsDialog. model and its A8R(503) node must
 * be non-null before layout, because both are read without checks.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphql.enums.GraphQLGroupContentMonitoringState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GroupsKeywordAlertsNullStateComponent extends Component {
    @Comparable(type = 13)
    public String keyword;
    @Comparable(type = 3)
    public boolean hasAlerts;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    /**
     * Built from the context's ServiceLocator, and passed to ServiceLocator.getService in
     * onDispatch to fetch the router.
     */
    public ScopeSnapshot injector;

    public GroupsKeywordAlertsNullStateComponent(Context context) {
        super("GroupsKeywordAlertsNullStateComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, locator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        int buttonLabel;
        GSTModelShape1S0000000 model = this.model;
        boolean alertsEnabled = this.hasAlerts;
        FlexBoxBuilder layout = ContainerFactory.create(context);
        // This queue node drives the ALERT check below. When alerts are on, the same node goes to
        // the router on click.
        GSTModelShape1S0000000 queueNode = model.A8R(503);
        // Type checks whose results are not used
        if (!GSTModelShape1S0000000.A4J(queueNode, 1719474650) && !GSTModelShape1S0000000.A4J(queueNode, -1039675844)
                && !GSTModelShape1S0000000.A4J(queueNode, 1328110325)) {
            GSTModelShape1S0000000.A4J(queueNode, 602420448);
        }
        boolean isAlert = queueNode.A56() == GraphQLGroupContentMonitoringState.ALERT;
        // Example: with hasAlerts true and state ALERT, the label is 2131826477. With hasAlerts
        // true and any other state, it is 2131826478. With hasAlerts false, it is 2131826484
        // whatever the state, the same id the header uses for its button when alerts are off.
        if (alertsEnabled) {
            if (isAlert) {
                buttonLabel = 2131826477;
            } else {
                buttonLabel = 2131826478;
            }
        } else {
            buttonLabel = 2131826484;
        }
        layout.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 image = DividerBuilderFactory.create(context);
        image.A29(2131233022, 19);
        image.A1D(YogaEdge.TOP, 200.0f);
        // The image has 200 above it in both states and less below it in the ALERT state (10
        // against 16).
        image.A1D(YogaEdge.BOTTOM, isAlert ? 10.0f : 16.0f);
        layout.attachChild(image);
        ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(context);
        title.A2n(false, 3);
        // The title and the subtitle each pick one of two strings by the ALERT state alone, not by
        // hasAlerts.
        title.A29(isAlert ? 2131826481 : 2131826482, 58);
        title.A29(2130969423, 50);
        title.A2I(Layout.Alignment.ALIGN_CENTER);
        title.A28(20.0f, 24);
        layout.attachChild(title);
        ComponentBuilderCBuilderShape0_0S0300000 subtitle = TextComponent.create(context);
        subtitle.A2n(false, 3);
        subtitle.A29(isAlert ? 2131826479 : 2131826480, 58);
        subtitle.A29(2130969464, 50);
        subtitle.A2I(Layout.Alignment.ALIGN_CENTER);
        subtitle.A28(14.0f, 26);
        subtitle.A1D(YogaEdge.TOP, 4.0f);
        subtitle.A1D(YogaEdge.HORIZONTAL, 32.0f);
        layout.attachChild(subtitle);
        ComponentBuilderCBuilderShape0_0S0300000 button = ComponentBuilderFactory.create(context);
        button.A29(8194, 68);
        button.A29(buttonLabel, 55);
        button.A2n(true, 0);
        // The handler id matches the first case in onDispatch. The context travels in args so the
        // handler can use it.
        button.A04(ComponentUtils.createEvent(context, -2031806635, new Object[]{context}));
        button.A1D(YogaEdge.TOP, 12.0f);
        button.A1D(YogaEdge.BOTTOM, 24.0f);
        layout.attachChild(button);
        return layout.node;
    }

    /**
     * Events for this component arrive here by handler id. The keyword, hasAlerts and model are
     * read from the handler's holder, while the injector comes from this instance.
     */
    public final Object onDispatch(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -2031806635: {
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                GroupsKeywordAlertsNullStateComponent component = (GroupsKeywordAlertsNullStateComponent) (Object) holder;
                String str = component.keyword;
                boolean alertsEnabled = component.hasAlerts;
                GSTModelShape1S0000000 model = component.model;
                GroupsKeywordAlertsRouter router = (GroupsKeywordAlertsRouter) ServiceLocator.getService(0, 8711, injector);
                // With alerts on, the router gets the keyword and the queue node. With alerts off,
                // the dialog gets the whole model rather than the queue node.
                if (alertsEnabled) {
                    router.open(componentContext.context, str, model.A8R(503));
                    return null;
                }
                GroupsKeywordAlertsDialog.showInDialog(componentContext, model);
                return null;
            }
            // This id carries an ErrorEvent, which is passed with the context from args to
            // ComponentUtils.onClick.
            case -1048037474:
                ComponentUtils.onClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            // Unknown ids are ignored. Every path, handled or not, returns null.
            default:
                return null;
        }
    }
}
