/*
 * Renders the call-to-action button shown during a video ad break and handles its click.
 * onCreateLayout builds a button from the story's first action link. The click handler it attaches
 * comes back through dispatchOnEvent, which logs the click, may advance the ad break state
 * machine, and opens either the lead gen experience or the action link. createInitialState derives
 * a log context key from the incoming logContext and keeps it in CallToActionButtonState across
 * rebuilds. getTreePropsForChildren passes a key built from that value down to children.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class AdBreakCallToActionButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ButtonKind buttonStyle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String registryKey;
    /** The button's text where the caller gives one; otherwise the ad's action link text. */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    /**
     * Injector snapshot taken at construction; the click handler resolves each of its services
     * through it.
     */
    public ScopeSnapshot injectorScope;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CallToActionButtonState state;

    private AdBreakCallToActionButtonComponent(Context context) {
        super("AdBreakCallToActionButtonComponent");
        ServiceLocator injector = ServiceLocator.get(context);
        injectorScope = new ScopeSnapshot(5, injector);
        state = new CallToActionButtonState();
    }

    /**
     * Returns a builder holding a fresh component with no required props marked;
     * AdBreakCallToActionUtil then sets storyModel, buttonStyle, textColor and registryKey and
     * marks three required bits.
     */
    public static ComponentBuilderCBuilderShape3_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape3_0S0300000 builder = new ComponentBuilderCBuilderShape3_0S0300000(10);
        AdBreakCallToActionButtonComponent component = new AdBreakCallToActionButtonComponent(c.androidContext);
        ((LayoutBuilder2) builder).init(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /**
     * Returns null, so nothing is drawn, when there is no story model, no first action link, or
     * neither text nor the link supplies a label.
     */
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps model = storyModel;
        int color = textColor;
        ButtonComponent button = null;
        if (model != null) {
            GraphQLStoryActionLink firstAdActionLink = VideoAdPolicy.getFirstActionLink(model);
            if (firstAdActionLink != null) {
                String linkText = text != null ? text : firstAdActionLink.AJC();
                if (linkText != null) {
                    ComponentBuilderCBuilderShape0_0S0300000 builder = ButtonBuilder.create(c);
                    builder.A2n(false, 0);
                    builder.A29(color, 68);
                    builder.A2l(linkText, 4);
                    ((LayoutBuilder2) builder).setClickHandler(
                            ComponentUtils.newEventHandler(c, -1306401257, new Object[]{c}));
                    button = builder.A1q();
                }
            }
        }
        return button;
    }

    /**
     * Children get a copy of the parent's tree props in which the LogContext.class entry is
     * replaced by a key made from this component's own log context.
     */
    public final TreeProps getTreePropsForChildren(ComponentContext c, TreeProps parentTreeProps) {
        TreeProps treeProps = TreeProps.copy(parentTreeProps);
        treeProps.put(LogContext.class, ComponentKeyFactory.create(state.ownKey, 86));
        return treeProps;
    }

    /**
     * If LogContext.create yields null, ownKey keeps its previous value, which is null on a new
     * state container.
     */
    public final void createInitialState(ComponentContext c) {
        StateHolder5 key = new StateHolderImpl();
        key.set(LogContext.create(logContext, "AdBreakCallToActionButtonComponentSpec"));
        Object value = key.value;
        if (value != null) {
            state.ownKey = (LogContext) value;
        }
    }

    /**
     * Carries ownKey over so the key handed to children stays the same across layout rebuilds.
     */
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        CallToActionButtonState previous = (CallToActionButtonState) previousState;
        ((CallToActionButtonState) nextState).ownKey = previous.ownKey;
    }

    public final void populateTreeProps(TreeProps treeProps) {
        if (treeProps != null) {
            logContext = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            // Click on the call-to-action button.
            case -1306401257:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    Object dispatcher = eventHandler.dispatcher;
                    ComponentContext c = (ComponentContext) eventHandler.params[0];
                    View view = clickEvent.view;
                    AdBreakCallToActionButtonComponent component =
                            (AdBreakCallToActionButtonComponent) (Object) dispatcher;
                    // Props are read from the dispatcher, the component instance that attached the
                    // handler.
                    FeedProps model = component.storyModel;
                    ButtonKind style = component.buttonStyle;
                    String key = component.registryKey;
                    ScopeSnapshot scope = injectorScope;
                    final ActionLinkHelper actionLinkHelper =
                            (ActionLinkHelper) ServiceLocator.getService(3, 9591, scope);
                    final AdRegistry adRegistry = (AdRegistry) ServiceLocator.getService(2, 32841, scope);
                    final AdBreakLogger adBreakLogger = (AdBreakLogger) ServiceLocator.getService(0, 33035, scope);
                    final AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(1, 49426, scope);
                    final APAProviderShape0S0000000 leadGenActionProvider =
                            (APAProviderShape0S0000000) ServiceLocator.getService(4, 26545, scope);
                    LogContext ownKey = component.state.ownKey;
                    // Without a registry key nothing is logged or opened, and the case falls
                    // through to return null.
                    if (key != null) {
                        final AdBreakStateMachine adBreakStateMachine = adRegistry.getStateMachine(key);
                        // The click is logged before any state change, and the state machine
                        // passed in may be null when the registry has none for the key.
                        adBreakLogger.logClick(key, model, adBreakStateMachine, style);
                        // The machine moves to POST_CLICK_TO_EXPERIENCE only when the story flag
                        // is set, a machine exists for the key, and the ad break config is not
                        // suspended.
                        if (VideoAdPolicy.hasStoryFlag(model)
                                && adBreakStateMachine != null
                                && !adBreakConfig.isSuspended()) {
                            adBreakStateMachine.transitionTo(AdBreakState.POST_CLICK_TO_EXPERIENCE);
                        }

                        final FeedProps storyProps = FeedItemUtils.getStoryProps(model);
                        final GraphQLStoryActionLink actionLink = VideoAdPolicy.getFirstActionLink(model);
                        final GraphQLStoryActionLink leadGenLink = VideoAdPolicy.getFirstActionLink(model);

                        final boolean isLeadGenStory = leadGenLink != null && leadGenLink.AIa() != null;

                        // Lead gen stories open the lead gen experience, everything else is handled
                        // by the action link helper.
                        View.OnClickListener clickListener;
                        if (storyProps != null && isLeadGenStory) {
                            LeadGenClickAction leadGenClickAction =
                                    leadGenActionProvider.A22(storyProps, c.androidContext, null, ownKey);
                            clickListener = leadGenClickAction;
                            // The flag is set after the listener is stored, but both names refer
                            // to the same object, so the listener used below carries it.
                            leadGenClickAction.nativeInlinePlacement = true;
                        } else {
                            clickListener = actionLinkHelper.getClickListener(storyProps, actionLink);
                        }

                        // Listeners that are FeedClickActionBase instances are opened through
                        // openLeadGen with this button's log context; any other listener gets a
                        // plain onClick, and a null listener does nothing.
                        if (clickListener != null) {
                            if (clickListener instanceof FeedClickActionBase) {
                                ((FeedClickActionBase) clickListener).openLeadGen(view, ownKey);
                                return null;
                            }
                            clickListener.onClick(view);
                            return null;
                        }
                    }
                    break;
                }
            // Error event.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            default:
                break;
        }
        return null;
    }
}
