/*
 * Litho component for the location history upsell bottom sheet. buildLayout puts the content,
 * rendered from data inside an image wrapper, in a container with a row of primary and secondary
 * buttons. dispatchEvent handles those buttons by the event ids buildLayout registered. Both
 * button paths dismiss and clear the sheet reached through the callback's sheetCallback. The
 * primary path then enables location history, and the secondary path completes the upsell with
 * false.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class UpsellBottomSheetComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public UpsellSheetHandler callback;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object data;

    public UpsellBottomSheetComponent() {
        super("LocationUpsellBottomSheetComponent");
    }

    public final Component buildLayout(ComponentContext componentcontext) {
        Object obj = data;

        // The data goes into a ComponentWrapper, whose built output becomes the image wrapper's
        // content.
        ComponentWrapper componentbuilderfactory2 = new ComponentWrapper(componentcontext.androidContext);

        Component component = componentcontext.rootComponent;
        if (component != null) {
            ((Component) componentbuilderfactory2).scopeKey = component.key;
        }

        componentbuilderfactory2.data = obj;
        ComponentWrapper componentbuilderfactory2_1 = componentbuilderfactory2;


        ButtonRowComponent buttonrowbuilder = new ButtonRowComponent(componentcontext.androidContext);
        ResourceResolver resourceresolver3 = componentcontext.resources;
        if (component != null) {
            ((Component) buttonrowbuilder).scopeKey = component.key;
        }
        buttonrowbuilder.style = 8196;
        // Button texts come from the context's resources; the style value is passed to the row as
        // is.
        buttonrowbuilder.primaryText = resourceresolver3.getString(2131825909);
        buttonrowbuilder.secondaryText = resourceresolver3.getString(2131823585);
        // Each handler's id must match a case in dispatchEvent. The primary action's id leads to
        // enabling location history, and the secondary action's id leads to declining the upsell.
        buttonrowbuilder.primaryAction = ComponentUtils.createHandler(componentcontext, -1047175806, new Object[] {
                componentcontext
        });
        buttonrowbuilder.secondaryAction = ComponentUtils.createHandler(componentcontext, -1118622769, new Object[] {
                componentcontext
        });


        ImageWrapperComponent imagewrappercomponent = new ImageWrapperComponent();
        if (component != null) {
            ((Component) imagewrappercomponent).scopeKey = component.key;
        }
        imagewrappercomponent.content = ((Component) (componentbuilderfactory2_1)).build();

        FlexBoxBuilder flexboxbuilder = ContainerFactory.create(componentcontext);
        flexboxbuilder.attachChildNode(imagewrappercomponent);
        flexboxbuilder.attachChildNode(buttonrowbuilder);
        return flexboxbuilder.container;
    }

    public final Object dispatchEvent(EventHandler eventhandler, Object obj) {
        int i = ((EventHandler) (eventhandler)).eventId;
        Boolean flag = false;
        // Unknown event ids return null without acting, and every handled case also returns null.
        switch(i){
            default: return null;
            case -1118622769:
                UpsellSheetHandler upsellsheethandler = ((UpsellBottomSheetComponent)((EventHandler) (eventhandler)).target).callback;
                UpsellBottomSheetCallback upsellbottomsheetcallback = upsellsheethandler.sheetCallback;
                // The controller is dismissed and cleared only if it is still set, so a click
                // after the sheet has been cleared does not dismiss it again.
                if (upsellbottomsheetcallback.sheetController != null) {
                    ((BottomSheetFactory)upsellbottomsheetcallback.sheetController).dismiss();
                    upsellbottomsheetcallback.sheetController = null;
                }

                // Logs the retry result as false before completing the upsell with false.
                BaseLocationUpsellActivity baselocationupsellactivity = upsellsheethandler.sheetCallback.activity;
                ((BaseLocationUpsellActivity) (baselocationupsellactivity)).logger.setRetryResult(flag);
                baselocationupsellactivity.completeUpsell(false);
                break;
            case -1047175806:
                UpsellSheetHandler upsellsheethandler_1 = ((UpsellBottomSheetComponent)((EventHandler) (eventhandler)).target).callback;
                UpsellBottomSheetCallback upsellbottomsheetcallback_1 = upsellsheethandler_1.sheetCallback;
                if (upsellbottomsheetcallback_1.sheetController != null) {
                    ((BottomSheetFactory)upsellbottomsheetcallback_1.sheetController).dismiss();
                    upsellbottomsheetcallback_1.sheetController = null;
                }
                // Unlike the secondary path, nothing is logged here before enabling location
                // history.
                upsellsheethandler_1.sheetCallback.activity.enableLocationHistory();
                break;
            case -1048037474:
                // Error events go to ComponentUtils.handleClick, together with the
                // ComponentContext stored as the handler's first argument.
                ComponentUtils.handleClick(
                        (ComponentContext)((EventHandler) (eventhandler)).args[0], (ErrorEvent)obj);
                break;
        }

        return null;
    }
}
