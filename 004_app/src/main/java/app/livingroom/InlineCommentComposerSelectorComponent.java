/*
 * Component that renders a story through a StoryComponentBuilder and keeps a log context of its
 * own in its state. A14 reads the parent's log context from the tree props. A0n then derives the
 * state's context from it, tagged with this component's name. A0h publishes a wrapped copy of that
 * state context to children, and A13 carries it over when state moves to a new container.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;

public final class InlineCommentComposerSelectorComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps2 callerContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;

    /**
     * Holds the log context derived in A0n; A1O exposes this container and A13 copies its field
     * into another one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private InlineCommentComposerState state = new InlineCommentComposerState();

    /**
     * Works on a copy of the tree props and adds this state's tracker, wrapped with key 36, under
     * LogContext.class.
     */
    public final StateContainer2 A0h(ComponentContext componentContext, StateContainer2 treeProps) {
        StateContainer2 props = StateContainer2.copy(treeProps);
        props.put(LogContext.class, ComponentKeyFactory.create(this.state.logContext, 36));
        return props;
    }

    /**
     * Builds the child from the current props, passing storyModel and callerContext through even
     * when null; A06 is copied only when the context has a scope component.
     */
    public final Component A0a(ComponentContext componentContext) {
        FeedProps feedProps = this.storyModel;
        FeedProps2 environment = this.callerContext;
        StoryComponentBuilder storyComponentBuilder = new StoryComponentBuilder(componentContext.A09);
        Component scopeComponent = componentContext.A04;
        if (scopeComponent != null) {
            ((Component) storyComponentBuilder).A08 = scopeComponent.A06;
        }
        storyComponentBuilder.storyModel = feedProps;
        storyComponentBuilder.callerContext = environment;
        return storyComponentBuilder;
    }

    public final void A14(StateContainer2 treeProps) {
        // A null tree-prop container leaves logContext unchanged rather than clearing it.
        if (treeProps != null) {
            this.logContext = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final StateContainer A1O() {
        return this.state;
    }

    /**
     * Both containers must be InlineCommentComposerState instances or the casts throw
     * ClassCastException.
     */
    public final void A13(StateContainer fromState, StateContainer toState) {
        ((InlineCommentComposerState) toState).logContext = ((InlineCommentComposerState) fromState).logContext;
    }

    public final void A0n(ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(LogContext.create(this.logContext, "InlineCommentComposerSelectorComponent"));
        Object value = holder.value;
        // If the holder's value is null, state.logContext keeps whatever it held before.
        if (value != null) {
            this.state.logContext = (LogContext) value;
        }
    }

    public final boolean A1C() {
        return true;
    }

    public InlineCommentComposerSelectorComponent() {
        super("InlineCommentComposerSelectorComponent");
    }
}
