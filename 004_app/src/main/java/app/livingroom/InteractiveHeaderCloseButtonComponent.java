/*
 * Litho component for a poll's close button: its layout is a button with a filled close icon at
 * size 24, and a click logs a close event for the poll and marks the vote handler's activity
 * dismissed. createComponentLayout creates the click handler with id -1351902487, and
 * dispatchOnEvent routes that id back to the close branch.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class InteractiveHeaderCloseButtonComponent extends Component {
    /**
     * Scope from which the drawable factory and the poll logger are resolved each time they are
     * needed.
     */
    public ScopeSnapshot dependencies;
    @Comparable(type = 13)
    public String pollId;
    @Comparable(type = 13)
    public PollVoteHandler voteHandler;

    public final Component createComponentLayout(ComponentContext componentContext) {
        // Resolved again on every layout pass rather than kept in a field.
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.resolve(0, 34075, this.dependencies);
        ComponentBuilderCBuilderShape0_0S0100000 builder = ButtonComponentBuilder2.create(componentContext);
        builder.A1F(YogaEdge.TOP, 6.0f);
        builder.A1F(YogaEdge.LEFT, 6.0f);
        builder.A04(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        builder.A1g(drawableFactory.createIcon(componentContext.androidContext, ButtonStyle.CLOSE, ButtonPlacement.FILLED, IconScale.SIZE_24));
        builder.A1e(2131099718, 7);
        return (ButtonComponentBuilder2) builder.A00;
    }

    public InteractiveHeaderCloseButtonComponent(Context context) {
        super("InstantGamesStartScreenInteractiveHeaderCloseButtonComponent");
        this.dependencies = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                InteractiveHeaderCloseButtonComponent interactiveHeaderCloseButtonComponent = (InteractiveHeaderCloseButtonComponent) (Object) eventHandler.component;
                // App id and entry point go in as null, so logImpression takes its branch without
                // ig_app_id. A null pollId makes the logger report an error and skip the event,
                // but the dismissal below still runs.
                String str = interactiveHeaderCloseButtonComponent.pollId;
                PollVoteHandler pollVoteHandler = interactiveHeaderCloseButtonComponent.voteHandler;
                ((InteractivePollLogger) ServiceLocator.resolve(1, 9045, this.dependencies)).logImpression(str, null, null, InteractivePollEvent.CLOSE_BUTTON_CLICK);
                pollVoteHandler.activity.setDismissed(true);
                break;
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
        }
        return null;
    }
}
