package app.livingroom;

import X.Gm1;
import X.Gm4;
import X.GmI;

public final class InlineCommentComposerSelectorComponent extends Gm1 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps2 callerContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedTracker logContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;

    @com.facebook.litho.annotations.Comparable(type = 14)
    private InlineCommentComposerState state = new InlineCommentComposerState();

    /**
     * Works on a copy of the tree props and adds this state's tracker, wrapped with key 36, under
     * FeedTracker.class.
     */
    public final StateContainer2 A0h(GmI componentContext, StateContainer2 treeProps) {
        StateContainer2 props = StateContainer2.copy(treeProps);
        props.put(FeedTracker.class, ComponentKeyFactory.create(this.state.logContext, 36));
        return props;
    }

    /**
     * Builds a plain story component from the current props, copying from the enclosing component
     * only when one exists.
     */
    public final Gm1 A0a(GmI componentContext) {
        FeedProps feedProps = this.storyModel;
        FeedProps2 environment = this.callerContext;
        StoryComponentBuilder storyComponentBuilder = new StoryComponentBuilder(componentContext.A09);
        Gm1 scopeComponent = componentContext.A04;
        if (scopeComponent != null) {
            ((Gm1) storyComponentBuilder).A08 = scopeComponent.A06;
        }
        storyComponentBuilder.storyModel = feedProps;
        storyComponentBuilder.callerContext = environment;
        return storyComponentBuilder;
    }

    /**
     * Null tree props leave the current logContext in place.
     */
    public final void A14(StateContainer2 treeProps) {
        if (treeProps != null) {
            this.logContext = (FeedTracker) treeProps.get(FeedTracker.class);
        }
    }

    public final Gm4 A1O() {
        return this.state;
    }

    /**
     * Carries the tracker to the new state so it survives the transition.
     */
    public final void A13(Gm4 fromState, Gm4 toState) {
        ((InlineCommentComposerState) toState).logContext = ((InlineCommentComposerState) fromState).logContext;
    }

    /**
     * Derives the state's tracker from the tree-prop tracker. A null result keeps the previous
     * one.
     */
    public final void A0n(GmI componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        holder.set(FeedTracker.create(this.logContext, "InlineCommentComposerSelectorComponent"));
        Object value = holder.value;
        if (value != null) {
            this.state.logContext = (FeedTracker) value;
        }
    }

    public final boolean A1C() {
        return true;
    }

    public InlineCommentComposerSelectorComponent() {
        super("InlineCommentComposerSelectorComponent");
    }
}
