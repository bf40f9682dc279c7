/*
 * Renders a title bar whose back action closes the hosting activity. The constructor takes a
 * snapshot of the service locator. onCreateLayout uses that snapshot to fetch a GemstoneStyle,
 * then builds the bar with the title, that style and a click event. dispatchOnEvent routes the
 * event back by its id. The contextChain, set through setContextChain, is passed with
 * CALLER_CONTEXT to CallerContext.A01 when the bar is built.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class GemstoneTitleBarComponent extends Component {
    /**
     * Base caller context; each layout combines it with the component's contextChain before
     * passing it to build.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("GemstoneTitleBarComponentSpec");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    public ScopeSnapshot injector;

    public GemstoneTitleBarComponent(final Context context) {
        super("GemstoneTitleBarComponent");
        final ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(final ComponentContext commentContext) {
        final String title = this.title;
        final GemstoneStyle gemstoneStyle = (GemstoneStyle) ServiceLocator.lookup(1, 8745, injector);
        final ContextChain contextChain = this.contextChain;

        final TitleBarBuilder titleBarBuilder = TitleBarFactory.create(commentContext, title == null ? "" : title);
        // The id 1278281154 matches the back-navigation case in dispatchOnEvent. The handler
        // carries the ComponentContext as params[0], so the dispatcher can find the Activity from
        // it.
        titleBarBuilder.onEvent = ComponentUtils.newEventHandler(commentContext, 1278281154, new Object[] { commentContext });
        ((TextBuilderWithPadding) titleBarBuilder).style = gemstoneStyle.style;
        // prepare runs after the event handler and style are assigned and before build is called.
        titleBarBuilder.prepare();
        return titleBarBuilder.build(CallerContext.A01(CALLER_CONTEXT, contextChain));
    }

    /**
     * A null container leaves the current contextChain untouched. Otherwise the chain is replaced
     * by the value stored under ContextChain.class.
     */
    public final void setContextChain(final StateContainer2 stateContainer) {
        if (stateContainer != null) {
            this.contextChain = (ContextChain) stateContainer.get(ContextChain.class);
        }
    }

    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1048037474:
                // The ErrorEvent is forwarded together with the ComponentContext stored in
                // params[0] when the handler was created.
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            case 1278281154: {
                // Back navigation from the title bar.
                final Activity activity = ContextUtils.findContextOfType(((ComponentContext) eventHandler.params[0]).androidContext, Activity.class);
                // The context must resolve to an Activity. The check runs before onBackPressed, so
                // a missing activity is reported with the message "Not an activity".
                Preconditions4.checkState(activity != null, "Not an activity");
                activity.onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }
}
