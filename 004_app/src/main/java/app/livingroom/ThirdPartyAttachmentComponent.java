/*
 * Renders an attachment card for a third-party link and logs clicks on it. onCreateLayout nests
 * prevComponent inside an AttachmentLayoutModel, that inside an AttachmentCardComponent, and the
 * card inside a non-growing flex container. The container's click handler routes to
 * dispatchOnEvent. On click the AttachmentTracker records the event, and then the component's
 * LogContext receives sponsorship and tracking data plus any extra log entries. The LogContext
 * lives in state and follows the same read, create and attach cycle as
 * CallToActionButtonLinkComponent, which builds this component.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Map;
import java.util.Set;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class ThirdPartyAttachmentComponent extends Component {
    @Comparable(type = 13)
    public LogContext trackingContext;
    @Comparable(type = 14)
    public ThirdPartyAttachmentState state;
    @Comparable(type = 13)
    public String label;
    @Comparable(type = 10)
    public Component prevComponent;
    @Comparable(type = 13)
    public ActionHandler3 attachmentInfo;
    @Comparable(type = 13)
    public StoryAttachmentHolder item;
    @Comparable(type = 13)
    public Map logExtras;
    public ScopeSnapshot providers;

    public ThirdPartyAttachmentComponent(Context context) {
        super("ThirdPartyNativeAttachmentComponent");
        // dispatchOnEvent finds the AttachmentTracker at index 0 of this snapshot.
        this.providers = new ScopeSnapshot(1, ServiceLocator.get(context));
        this.state = new ThirdPartyAttachmentState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        StoryAttachmentHolder item = this.item;
        String label = this.label;
        Component component = this.prevComponent;
        AttachmentLayoutModel layoutModel = new AttachmentLayoutModel(componentContext.context);
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            ((Component) layoutModel).ownerGlobalKey = parentComponent.globalKey;
        }
        layoutModel.prevComponent = component == null ? null : component.makeShallowCopy();
        // item must be non-null and must hold a GraphQLStoryAttachment, or this line fails.
        layoutModel.attachment = (GraphQLStoryAttachment) item.attachment;
        AttachmentCardComponent card = new AttachmentCardComponent(componentContext.context);
        Component parentComponent2 = componentContext.parentComponent;
        if (parentComponent2 != null) {
            ((Component) card).ownerGlobalKey = parentComponent2.globalKey;
        }
        // The card wraps a copy of layoutModel, not the instance built above.
        card.prevComponent = ((Component) layoutModel).makeShallowCopy();
        card.item = item;
        card.label = label;
        // False marks the card as the plain variant; WatchAndMoreAttachmentComponent sets it to
        // true.
        card.isWatchAndMore = false;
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
        holder.set(LogContext.create(trackingContext, "ThirdPartyNativeAttachmentComponent"));
        LogContext value = (LogContext) holder.value;
        if (value != null) {
            state.logContext = value;
        }
    }

    /**
     * Shares the LogContext object with the new container rather than creating a new one.
     */
    public final void copyState(StateContainer fromState, StateContainer toState) {
        ((ThirdPartyAttachmentState) toState).logContext = ((ThirdPartyAttachmentState) fromState).logContext;
    }

    public final void readLogContext(StateContainer2 stateContainer) {
        // A null container leaves trackingContext as it was, so createInitialState derives its
        // LogContext from the old value.
        if (stateContainer != null) {
            trackingContext = (LogContext) stateContainer.get(LogContext.class);
        }
    }

    public final boolean isReusable() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        ThirdPartyAttachmentComponent copy = (ThirdPartyAttachmentComponent) super.makeShallowCopy();
        copy.prevComponent = copy.prevComponent == null ? null : copy.prevComponent.makeShallowCopy();
        // A copy starts with empty state, so its logContext is null until copyState or
        // createInitialState sets it.
        copy.state = new ThirdPartyAttachmentState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // Error events are forwarded to ComponentUtils.handleClick with the context stored in
            // params[0].
            case -1048037474: {
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            }
            case -1351902487: {
                ClickEvent clickEvent = (ClickEvent) eventState;
                // Props are read from the handler's holder, while the tracker is looked up through
                // this instance's providers.
                ThirdPartyAttachmentComponent component = (ThirdPartyAttachmentComponent) eventHandler.holder;
                StoryAttachmentHolder item = component.item;
                String label = component.label;
                ActionHandler3 attachmentInfo = component.attachmentInfo;
                Map extraLogData = component.logExtras;
                AttachmentTracker tracker = (AttachmentTracker) ServiceLocator.getScoped(0, 9617, this.providers);
                // This is null if state was never initialized, yet the putBoolean and put calls
                // below assume it is set.
                LogContext logContext = component.state.logContext;
                // The keys below are written only after tracker.track returns.
                tracker.track(clickEvent.view, logContext, item, label, extraLogData, attachmentInfo);
                StoryAttachmentHolder parent = item.parent;
                ArrayNode tracking = null;
                if (parent != null) {
                    tracking = ArrayNodeFactory.toArrayNode(parent);
                }
                // Sponsorship and tracking data are added only when the parent yields a non-empty
                // tracking array.
                if (!JsonNodes.isNullOrEmpty(tracking)) {
                    logContext.putBoolean("sponsored", FeedItemUtils.isSponsored(AttachmentSponsorship.getStory(item)));
                    logContext.putNode("tracking", tracking);
                }
                // When CallToActionButtonLinkComponent builds this component, the map is set only
                // for the CTA_BUTTON placement. Otherwise it is null and this step is skipped.
                if (extraLogData != null && !extraLogData.isEmpty()) {
                    for (String key : (Set<String>) extraLogData.keySet()) {
                        logContext.put(key, extraLogData.get(key));
                    }
                }
                return null;
            }
        }
        return null;
    }
}
