/*
 * A stateful layout component for a story's sub-story content, built as a flexbox container of
 * children. A story with a fun fact prompt gets only a padded fun fact child. Other stories get up
 * to three children, each added only when its own condition holds: the fun fact selector, a
 * message flyout led by a continue-reading component, and an expandable text whose collapsed state
 * follows the truncation flag. State holds the truncation flag and a log context;
 * createInitialState seeds it and transferState carries it across re-renders. Tree props bring in
 * parent bounds and log context and pass derived ones to children. Clicks on the text go through
 * dispatchOnEvent, which queues an async state update.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProvider;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;

public final class FunFactSubStoryContentComponent extends Component {

    public static final SpringConfig springConfig = new SpringConfig(3000.0D, 100.0D);


    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps; // props

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment renderInfo; // delegate

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean truncatable;


    /**
     * Holds allowTruncation, logContext and a transition value. makeShallowCopy replaces it, so a
     * copy never shares this container with its source.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SubStoryState state; // state


    /**
     * Set from tree props by populateTreeProps and may be null. In that case children receive
     * bounds with offset 0 and size 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentBounds dimensions;


    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContextRef;

    public ScopedProvider injector;

    public FunFactSubStoryContentComponent(Context context) {

        super("FeedSubStoryContentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The provider wraps the context's service locator. The click handler uses it to fetch an
        // APAProvider.
        this.injector = new ScopedProvider(1, serviceLocator);
        // Each instance starts with its own container. Its fields are filled by createInitialState
        // for a new component or copied by transferState from the previous one.
        state = new SubStoryState();


    }

    public final Component generateLayout(ComponentContext i) {

        FeedProps feedProps = this.storyProps;
        FeedEnvironment feedEnvironment = this.renderInfo;
        boolean isTruncatable = this.truncatable;

        // isTruncatable is a prop saying the text may be truncated. allowTruncation is state
        // saying truncation is currently allowed; it starts true and is changed by the click
        // handler.
        boolean allowTruncation = this.state.allowTruncation;

        FlexBoxBuilder create = ContainerFactory.create(i);

        // A story with a fun fact prompt gets only the padded child. No selector, message,
        // expandable text or container transition key is added.
        boolean hasContent = FunFactStoryHelper.hasFunFactPrompt(feedProps);
        boolean hasMessage;
        if (hasContent) {
            FunFactPaddedComponent funFactPaddedComponent;
            boolean funFactShouldWrap = FunFactStoryHelper.hasFunFactPrompt(feedProps);
            if (!funFactShouldWrap) {
                funFactPaddedComponent = null;
            } else {
                FunFactPaddedComponent funFactPaddedComponent1 = new FunFactPaddedComponent(i.androidContext);
                ResourceResolver resourceResolver = i.resourceResolver;
                Component parentComponent = i.parentComponent;
                if (parentComponent != null) {
                    funFactPaddedComponent1.ownerGlobalKey = parentComponent.globalKey;
                }

                funFactPaddedComponent1.storyProps = feedProps;
                funFactPaddedComponent1.renderInfo = feedEnvironment;
                YogaEdge vertical = YogaEdge.VERTICAL;
                // Example: 8dp of vertical padding is 8 px at density 1.0 and 24 px at density
                // 3.0.
                int dpToPx = resourceResolver.dpToPx(8.0f);
                Component.getCommonProps(funFactPaddedComponent1).paddingPx(vertical, dpToPx);
                funFactPaddedComponent = funFactPaddedComponent1;
            }

            create.attachChildNode(funFactPaddedComponent);
        } else {
            FunFactSelectorComponent funFactSelectorComponent;
            // When no fun fact variant applies, null is attached here instead of a selector, so
            // the selector's empty-component branch is not used from this path.
            if (!FunFactSelectorComponent.shouldRender(feedProps)) {
                funFactSelectorComponent = null;
            } else {
                funFactSelectorComponent = new FunFactSelectorComponent();
                ResourceResolver resourceResolver = i.resourceResolver;
                Component parentComponent = i.parentComponent;
                if (parentComponent != null) {
                    funFactSelectorComponent.ownerGlobalKey = parentComponent.globalKey;
                }

                funFactSelectorComponent.storyProps = feedProps;
                YogaEdge vertical = YogaEdge.VERTICAL;
                int dpToPx = resourceResolver.dpToPx(8.0f);
                Component.getCommonProps(funFactSelectorComponent).paddingPx(vertical, dpToPx);
            }

            create.attachChildNode(funFactSelectorComponent);
            GraphQLStory graphQLStory = (GraphQLStory) feedProps.feedUnit;
            // A story without a message is passed to FeedUnitHelper.validate, and then no flyout
            // is built.
            if (graphQLStory.getMessage() == null) {
                FeedUnitHelper.validate(graphQLStory);
                hasMessage = false;
            } else {
                hasMessage = true;
            }

            FeedStoryMessageFlyoutComponent feedStoryMessageFlyoutComponent;
            if (!hasMessage) {
                feedStoryMessageFlyoutComponent = null;
            } else {
                ComponentBuilderCBuilderShape0_0S0400000 builder = FeedStoryMessageFlyoutComponent.create(i);
                builder.setAccessory(feedProps);
                // The environment must also be an ActionContext; the flyout's feed list type comes
                // from its action context info.
                ActionContextInfo actionContextInfo = ((ActionContext) feedEnvironment).getActionContextInfo();
                ((FeedStoryMessageFlyoutComponent) builder.builder).feedListType = actionContextInfo;
                builder.A1h("native_newsfeed", 4);

                // The continue-reading component leads the flyout and shares the same props and
                // environment.
                ContinueReadingComponent continueReadingComponent = new ContinueReadingComponent(i.androidContext);
                Component parentComponent = i.parentComponent;
                if (parentComponent != null) {
                    continueReadingComponent.ownerGlobalKey = parentComponent.globalKey;
                }

                continueReadingComponent.props = feedProps;
                continueReadingComponent.environment = feedEnvironment;

                builder.setLeadingComponent(continueReadingComponent);
                feedStoryMessageFlyoutComponent = (FeedStoryMessageFlyoutComponent) builder.build();
            }

            create.attachChildNode(feedStoryMessageFlyoutComponent);

            Object[] objArr = new Object[]{i};

            // This id is the one matched in dispatchOnEvent, and params[0] is the ComponentContext
            // the click branch reads back. Changing either side alone breaks text clicks.
            EventHandler eventHandler = ComponentUtils.newEventHandler(i, 499691227, objArr);

            // Example: story id "abc" with truncation allowed gives
            // "abc_fade_in_out_continue_reading_span", otherwise "abc_fade_in_out_hidden_text".
            // The key changes whenever the truncation state flips.
            String transitionKey = StringUtil.concat(((GraphQLStory) feedProps.feedUnit).getId(),
                    allowTruncation ? "_fade_in_out_continue_reading_span" : "_fade_in_out_hidden_text");

            ExpandableTextComponent expandableTextComponent;
            // The expandable text is built only when AttachmentPredicates reports no displayable
            // attachments.
            boolean showText = AttachmentPredicates.hasNoDisplayableAttachments((GraphQLStory) feedProps.feedUnit);

            if (!showText) {
                expandableTextComponent = null;
            } else {
                expandableTextComponent = new ExpandableTextComponent(i.androidContext);
                Component parentComponent = i.parentComponent;
                if (parentComponent != null) {
                    expandableTextComponent.ownerGlobalKey = parentComponent.globalKey;
                }
                expandableTextComponent.environment = feedEnvironment;
                expandableTextComponent.props = feedProps;
                // The text is collapsed only while it may be truncated and truncation is allowed.
                expandableTextComponent.expanded = !(isTruncatable && allowTruncation);
                // Text clicks are sent to the handler built above, with this component as its
                // target.
                expandableTextComponent.clickHandler = eventHandler;

                CommonProps layoutBuilder = Component.getCommonProps(expandableTextComponent);
                // The transition key is scoped by the text component's owner key. If no key type
                // is set, the default type must be non-null, or an IllegalArgumentException is
                // thrown.
                layoutBuilder.transitionKey(transitionKey, expandableTextComponent.ownerGlobalKey);
                if (layoutBuilder.getTransitionKeyType() == null) {
                    Integer num = Transition.defaultKeyType;
                    if (num == null) {
                        throw new IllegalArgumentException("TransitionKeyType must not be null");
                    }
                    layoutBuilder.transitionKeyType(num);
                }
                // The default key type is then applied unconditionally, so a null default throws
                // here even when a type was already set.
                Integer num2 = Transition.defaultKeyType;
                if (num2 != null) {
                    layoutBuilder.transitionKeyType(num2);
                } else {
                    throw new IllegalArgumentException("TransitionKeyType must not be null");
                }
            }
            create.attachChildNode(expandableTextComponent);

            ComponentBuilder b2 = (ComponentBuilder) create;
            // The container's own key is the story id plus "_collapse_row_without_grey_space", and
            // is set only on this branch.
            b2.transitionKey(StringUtil.concat(((GraphQLStory) feedProps.feedUnit).getId(), "_collapse_row_without_grey_space"));
            b2.transitionKeyType(Transition.defaultKeyType);
        }
        // The container node is returned whichever branch ran.
        return create.node;
    }

    public final TreeProps getTreePropsForChildren(ComponentContext i, TreeProps parentTreeProps) {
        // Children get the TreeProps.copy result of the parent props with two entries added. One
        // is a key built from this component's log context state and the constant 18, the other is
        // the children's bounds.
        TreeProps treeProps = TreeProps.copy(parentTreeProps);
        treeProps.put(LogContext.class, ComponentKeyFactory.create(state.logContext, 18));
        ComponentBounds bounds = dimensions;
        // Children start right after this component's own bounds
        int size = bounds != null ? bounds.size : 0;
        // Example: parent bounds with offset 10 and size 4 give children offset 14 and size 4.
        int offset = bounds != null ? bounds.offset + size : 0;
        treeProps.put(ComponentBounds.class, new ComponentBounds(offset, size));
        return treeProps;
    }

    public final void createInitialState(ComponentContext i) {
        // Two temporary holders seed the state. Truncation starts allowed, and the log context is
        // created under the inherited logContextRef with the spec name. The null checks keep the
        // container's existing values if a holder ends up empty.
        StateHolder5 allowTruncationValue = new SimpleStateValue();
        StateHolder5 logContextValue = new SimpleStateValue();
        LogContext parentLogContext = logContextRef;
        allowTruncationValue.set(true);
        logContextValue.set(LogContext.create(parentLogContext, "FeedSubStoryContentComponentSpec"));
        Object allowTruncation = allowTruncationValue.value;
        if (allowTruncation != null) {
            state.allowTruncation = (Boolean) allowTruncation;
        }
        Object logContext = logContextValue.value;
        if (logContext != null) {
            state.logContext = (LogContext) logContext;
        }
    }

    public final void transferState(StateContainer previousState, StateContainer nextState) {
        SubStoryState previous = (SubStoryState) previousState;
        SubStoryState next = (SubStoryState) nextState;
        // All three fields are copied so a re-created component keeps its truncation flag, log
        // context and transition value. Any field added to SubStoryState must be copied here as
        // well.
        next.allowTruncation = previous.allowTruncation;
        next.logContext = previous.logContext;
        next._transition = previous._transition;
    }

    public final void populateTreeProps(TreeProps treeProps) {
        // With null tree props, both fields keep their current values.
        if (treeProps != null) {
            dimensions = (ComponentBounds) treeProps.get(ComponentBounds.class);
            logContextRef = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final boolean hasState() {
        // Always true, which marks this component as carrying state handled by createInitialState,
        // transferState and getStateContainer.
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        FunFactSubStoryContentComponent copy = (FunFactSubStoryContentComponent) super.makeShallowCopy();
        // The copy gets a fresh state container rather than sharing the original's.
        copy.state = new SubStoryState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events are routed by handler id. The error id forwards the ErrorEvent through
        // ComponentUtils, and the click id queues a state update. Every path returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 499691227:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    Object target = eventHandler.target;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    View view = clickEvent.view;
                    // State is read from the handler's target, the instance that created the
                    // handler, not from this.
                    FunFactSubStoryContentComponent component = (FunFactSubStoryContentComponent) target;
                    FeedProps feedProps = component.storyProps;
                    APAProvider provider = (APAProvider) ServiceLocator.getService(0, 27081, injector);
                    // While truncation is allowed, a click queues update 1 with the props, logged
                    // as toggleAllowTruncation. Otherwise it queues update 0 carrying the props,
                    // view, APAProvider and context, logged as openPermalinkAndPrepareCollapse.
                    // Neither update is queued when the context has no parent component.
                    if (component.state.allowTruncation) {
                        if (c.parentComponent != null) {
                            c.updateStateAsync(new StateUpdate(1, feedProps), "updateState:FeedSubStoryContentComponent.toggleAllowTruncation");
                            return null;
                        }
                        break;
                    }
                    if (c.parentComponent != null) {
                        c.updateStateAsync(new StateUpdate(0, feedProps, view, provider, c),
                                "updateState:FeedSubStoryContentComponent.openPermalinkAndPrepareCollapse");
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
