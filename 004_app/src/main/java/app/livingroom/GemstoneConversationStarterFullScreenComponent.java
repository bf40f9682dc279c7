/*
 * Litho component for a full-screen conversation starter page. It picks one body from the model's
 * state, wraps it in a padded full-height column and adds a close button after it. buildComponent
 * registers the button's handler under an id that dispatchOnEvent switches on, and that case
 * closes the hosting activity.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GemstoneConversationStarterFullScreenComponent extends Component {
    @Comparable(type = 13)
    public BadgeSelectorResponse model;

    public final Component buildComponent(final ComponentContext componentContext) {
        Component component;
        final BadgeSelectorResponse model = this.model;
        final FlexBoxBuilder screen = ContainerFactory.create(componentContext);
        final FlexBoxBuilder content = ContainerFactory.create(componentContext);
        final int state = model.state;
        // States 0 and 1 show the loading component
        if (state != 0 && state != 1) {
            // Any other state shows content only when items is non-null and its A4K lookup returns
            // a nested model. Otherwise an error message takes its place, so a missing payload
            // never reaches the content component.
            final Object items = model.items;
            GSTModelShape1S0000000 gstModelShape1S0000001;
            if (items != null && (gstModelShape1S0000001 = ((GSTModelShape1S0000000) items)
                    .A4K(-1910420479, GSTModelShape1S0000000.class, -1210480247)) != null) {
                final ConversationStarterContentComponent child = new ConversationStarterContentComponent();
                component = child;
                // A child built directly, not through a builder, gets the parent's global key as
                // owner only when a scope exists.
                if (componentContext.componentScope != null) {
                    component.ownerGlobalKey = componentContext.componentScope.globalKey;
                }
                child.model = gstModelShape1S0000001;
            } else {
                final ComponentBuilderCBuilderShape0_0S0300000 message = ErrorMessageComponent.create(componentContext);
                message.A29(2131825888, 31);
                // The error component is read from the builder's A02 only after
                // LayoutBuilder2.checkArgs has run over its A00 bitset and A01 name array.
                LayoutBuilder2.checkArgs(1, (BitSet) message.A00, (String[]) message.A01);
                component = (ErrorMessageComponent) message.A02;
            }
        } else {
            component = (BadgeRowPropsFactory) BadgeRowPropsFactory.create(componentContext).A00;
        }
        // The chosen body fills the full height of the content column, with 16dp padding on every
        // edge.
        content.attachChildNode(component);
        content.heightPercent(100.0f);
        content.paddingDp(YogaEdge.ALL, 16.0f);
        screen.attachChild(content);
        final ComponentBuilderCBuilderShape0_0S0100000 closeButton = ButtonComponentBuilder2.create(componentContext);
        // The id 1278281154 given here is the case that dispatchOnEvent matches to close the
        // screen, so the two must stay equal.
        closeButton.A04(ComponentUtils.newEventHandler(componentContext, 1278281154, new Object[] { componentContext }));
        closeButton.A1e(2130969516, 5);
        closeButton.A1e(2131233282, 8);
        closeButton.paddingDp(YogaEdge.HORIZONTAL, 12.0f);
        closeButton.heightDip(48.0f);
        closeButton.A0T(48.0f);
        closeButton.A0Y(2131823567);
        closeButton.A1H(YogaEdge.LEFT, 0.0f);
        closeButton.A1H(YogaEdge.TOP, 0.0f);
        closeButton.A1R(YogaPositionType.A01);
        // The close button is attached after the content column, which makes it the screen's
        // second child. The screen itself spans the full width and height.
        screen.attachChild(closeButton);
        screen.applyJustify(YogaJustify.A01);
        screen.widthPercent(100.0f);
        screen.heightPercent(100.0f);
        return screen.node;
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1048037474: {
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                break;
            }
            case 1278281154: {
                // Close button: finish the hosting activity
                final Activity activity = (Activity) ContextInstanceFinder.findContextOfType(((ComponentContext) eventHandler.params[0]).androidContext, Activity.class);
                if (activity != null) {
                    activity.setResult(0);
                    activity.finish();
                    break;
                }
                break;
            }
        }
        return null;
    }

    public GemstoneConversationStarterFullScreenComponent() {
        super("GemstoneConversationStarterFullScreenComponent");
    }
}
