/*
 * Shows a screen with a title bar and one row holding a ComponentWrapper that receives the
 * requests data. The title bar's click event comes back through dispatchOnEvent, which calls
 * onBackPressed on the hosting activity when one is found. The error event is forwarded with the
 * ComponentContext it was created with.
 */
package app.livingroom;

import android.app.Activity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class MemorialFriendRequestsComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("MemorialFriendRequestsComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object requestsData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public MemorialFriendRequestsComponent() {
        super("MemorialFriendRequestsComponent");
    }

    @Override
    public final Component onCreateLayout(final ComponentContext commentContext) {
        final String title = this.title;
        final Object requestsData = this.requestsData;

        final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(commentContext);
        ((LayoutBuilder) flexBoxBuilder).backgroundAttr(2130969540);

        // The title is passed as it is, so a null title reaches TitleBarFactory.create unchanged.
        // The bar is built with the static caller context alone, without a context chain.
        final TitleBarBuilder titleBarBuilder = TitleBarFactory.create(commentContext, title);
        titleBarBuilder.onEvent = ComponentUtils.newEventHandler(commentContext, 1278281154, new Object[] { commentContext });
        flexBoxBuilder.addChild(titleBarBuilder.build(CALLER_CONTEXT));

        final FlexLayoutBuilder flexLayoutBuilder = RowFactory.create(commentContext);
        final ComponentWrapper componentWrapper = new ComponentWrapper(commentContext.androidContext);
        // The wrapper takes the parent component's global key as its owner when a parent exists;
        // otherwise the key stays unset.
        final Component commentContext2 = commentContext.parentComponent;
        if (commentContext2 != null) {
            componentWrapper.ownerGlobalKey = commentContext2.globalKey;
        }
        // requestsData is handed over as a plain Object, with no check or conversion here.
        componentWrapper.data = requestsData;
        flexLayoutBuilder.addChild(componentWrapper);
        flexBoxBuilder.attachChild(flexLayoutBuilder);

        return flexBoxBuilder.node;
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            case 1278281154: {
                final Activity activity = ContextUtils.findContextOfType(((ComponentContext) eventHandler.params[0]).androidContext, Activity.class);
                // If the context does not resolve to an Activity, the click is dropped without any
                // error and the method falls through to return null.
                if (activity != null) {
                    activity.onBackPressed();
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
