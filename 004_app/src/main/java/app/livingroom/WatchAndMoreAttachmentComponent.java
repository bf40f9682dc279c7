/*
 * Renders the watch-and-more variant of the attachment card and reports clicks on it.
 * onCreateLayout places an AttachmentCardComponent, which wraps a copy of prevComponent directly,
 * in a non-growing flex container. The container's click handler routes to dispatchOnEvent. On
 * click a CtaClickLogger builds a payload from the item, and that payload is posted on the
 * EventBus with default visibility states. A LogContext is kept in state with the same read,
 * create and attach cycle as the other attachment components, though the click path does not use
 * it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class WatchAndMoreAttachmentComponent extends Component {
    @Comparable(type = 13)
    public LogContext trackingContext;
    @Comparable(type = 14)
    private WatchAndMoreAttachmentState state;
    @Comparable(type = 10)
    public Component prevComponent;
    @Comparable(type = 13)
    public StoryAttachmentHolder item;
    @Comparable(type = 13)
    public String label;
    public ScopeSnapshot providers;

    public WatchAndMoreAttachmentComponent(Context context) {
        super("WatchAndMoreAttachmentLinkComponent");
        // dispatchOnEvent reads index 0 of this snapshot for the CtaClickLogger and index 1 for
        // the EventBus.
        this.providers = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.state = new WatchAndMoreAttachmentState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        StoryAttachmentHolder item = this.item;
        String label = this.label;
        Component component = this.prevComponent;
        AttachmentCardComponent card = new AttachmentCardComponent(componentContext.context);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component) card).ownerGlobalKey = parentComponent.globalKey;
        }
        // Unlike ThirdPartyAttachmentComponent, no AttachmentLayoutModel sits between the card and
        // prevComponent.
        card.prevComponent = component == null ? null : component.makeShallowCopy();
        card.item = item;
        card.label = label;
        // The card is flagged as watch-and-more; ThirdPartyAttachmentComponent sets this flag to
        // false.
        card.isWatchAndMore = true;
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) container).setFlexGrow(0.0f);
        container.applyAlignItems(YogaAlign.A05);
        container.applyJustify(YogaJustify.A01);
        container.attachChildNode(card);
        ((LayoutBuilder2) container).setEventHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        return container.node;
    }

    public final StateContainer2 attachLogContext(ComponentContext componentContext, StateContainer2 previousStateContainer) {
        StateContainer2 newContainer = StateContainer2.copy(previousStateContainer);
        newContainer.put(LogContext.class, state.logContext);
        return newContainer;
    }

    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();
        // The context is created under the name string given here and derived from whatever
        // readLogContext stored in trackingContext.
        holder.set(LogContext.create(trackingContext, "WatchAndMoreAttachmentLinkComponentSpec"));
        LogContext value = (LogContext) holder.value;
        if (value != null) {
            state.logContext = value;
        }
    }

    public final void copyState(StateContainer fromState, StateContainer toState) {
        ((WatchAndMoreAttachmentState)toState).logContext = ((WatchAndMoreAttachmentState)fromState).logContext;
    }

    public final void readLogContext(StateContainer2 stateContainer) {
        if (stateContainer != null) {
            this.trackingContext = (LogContext) stateContainer.get(LogContext.class);
        }
    }

    public final boolean isReusable() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        WatchAndMoreAttachmentComponent copy = (WatchAndMoreAttachmentComponent) super.makeShallowCopy();
        copy.prevComponent = copy.prevComponent == null ? null : copy.prevComponent.makeShallowCopy();
        // A copy starts with empty state, so its logContext stays null until copyState or
        // createInitialState fills it.
        copy.state = new WatchAndMoreAttachmentState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Error events go to ComponentUtils.handleClick with the context kept in params[0].
            case -1048037474: {
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            }
            case -1351902487: {
                // The item is read from the handler's holder, while the services come from this
                // instance's providers.
                StoryAttachmentHolder item = ((WatchAndMoreAttachmentComponent) eventHandler.holder).item;
                // The EventPayload posted below uses VisibilityState2.DEFAULT_STATE for both of
                // its visibility arguments.
                CtaClickLogger logger = (CtaClickLogger) ServiceLocator.getScoped(0, 9630, this.providers);
                ((EventBus) ServiceLocator.getScoped(1, 25708, this.providers)).post(new EventPayload(logger.logClick(item), VisibilityState2.DEFAULT_STATE, VisibilityState2.DEFAULT_STATE));
                return null;
            }
        }
        return null;
    }
}
