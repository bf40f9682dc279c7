/*
 * A Litho component that wraps a message row and switches between a collapsed and an expanded
 * form, stored in DetailState.isExpanded. Collapsed, it wraps the child in a tappable
 * call-to-action; expanded, it stacks an optional timestamp header, the child and an optional
 * status label. Taps, dismisses and collapse requests come back through dispatchEvent, keyed by
 * handler id. A context-scoped DetailStateHolder records the selected message and a weak reference
 * to its collapse handler, which lets one expansion collapse the previous one.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaJustify;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class DetailComponent extends Component {
    /**
     * makeShallowCopy copies this child too, so copies do not share the child instance.
     */
    @Comparable(type = 10)
    public Component child;
    @Comparable(type = 3)
    public boolean showDivider = false;
    @Comparable(type = 3)
    public boolean showHeader;
    /**
     * Its type chooses the status label, its timestamp feeds the header, and alignEnd chooses the
     * label row's justification.
     */
    @Comparable(type = 13)
    public Message2 model;
    public ScopeSnapshot injector;
    @Comparable(type = 14)
    public DetailState state;

    /**
     * Queues state update 0 with the new isExpanded value; it does nothing when the context has no
     * component.
     */
    private static void updateExpanded(ComponentContext context, boolean isExpanded) {
        if (context.component != null) {
            context.updateState(new StateUpdate(0, new Object[]{Boolean.valueOf(isExpanded)}), "updateState:DetailComponent.updateIsExpanded");
        }
    }

    public final boolean canReuse() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh DetailState so that copies never share mutable state;
        // transferState carries isExpanded over when state moves between instances.
        DetailComponent detailComponent = (DetailComponent) super.makeShallowCopy();
        detailComponent.child = this.child == null ? null : this.child.makeShallowCopy();
        detailComponent.state = new DetailState();
        return detailComponent;
    }

    @Override
    public final void transferState(StateContainer from, StateContainer to) {
        ((DetailState) to).isExpanded = ((DetailState) from).isExpanded;
    }

    @Override
    public final StateContainer getState() {
        return this.state;
    }

    public DetailComponent(Context context) {
        super("DetailComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, locator);
        this.state = new DetailState();
    }

    @Override
    public final Component render(ComponentContext componentContext) {
        String text;
        Component child2 = this.child;
        Message2 message = this.model;
        boolean isHeaderVisible = this.showHeader;
        boolean shouldShowDivider = this.showDivider;
        // The collapsed form holds only the child, a tap handler and the tag.
        if (!this.state.isExpanded) {
            ComponentBuilder6 callToActionBuilder = CallToActionBuilders.create(componentContext);
            callToActionBuilder.addChildNode(child2);
            ((LayoutBuilder2) callToActionBuilder).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
            ((LayoutBuilder2) callToActionBuilder).setTag("DETAIL_DECORATOR");
            return callToActionBuilder.build();
        }
        Resources r = componentContext.getResources();
        // Types 0 and 4 get the same label, and only when showDivider is true; types 1, 2 and 3
        // always get their own label; any other type gets none. For example, type 4 with
        // showDivider false gets no label row.
        switch (message.type) {
            case 0:
                if (shouldShowDivider) {
                    text = r.getString(2131827829);
                    break;
                } else {
                    text = null;
                    break;
                }
            case 1:
                text = r.getString(2131827830);
                break;
            case 2:
                text = r.getString(2131830714);
                break;
            case 3:
                text = r.getString(2131827814);
                break;
            case 4:
                if (shouldShowDivider) {
                    text = r.getString(2131827829);
                    break;
                } else {
                    text = null;
                    break;
                }
            default:
                text = null;
                break;
        }
        // The expanded container takes flex 1 and carries the same tap handler, so a second tap
        // runs the same dispatch branch; it also carries the dismiss handler.
        FlexBoxBuilder groupBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) groupBuilder).setFlex(1.0f);
        ((LayoutBuilder2) groupBuilder).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        ((LayoutBuilder2) groupBuilder).setDismissHandler(ComponentUtils.newEventHandler(componentContext, -257006943, new Object[]{componentContext}));
        TimestampComponent timestamp = null;
        // The header is built only when showHeader is set, and it takes the parent component's
        // globalKey as its key.
        if (isHeaderVisible) {
            TimestampComponent timestampComponent = new TimestampComponent(componentContext.androidContext);
            Component component = componentContext.component;
            if (component != null) {
                ((Component) timestampComponent).key = component.globalKey;
            }
            timestampComponent.timestamp = message.timestamp;
            timestamp = timestampComponent;
        }
        // timestamp, and row below, stay null when they are not shown.
        groupBuilder.attachChildNode(timestamp);
        groupBuilder.attachChildNode(child2);
        RowFactory row = null;
        if (text != null) {
            FlexLayoutBuilder rowBuilder2 = RowFactory.create(componentContext);
            LabelComponent label = new LabelComponent();
            Component component3 = componentContext.component;
            if (component3 != null) {
                ((Component) label).key = component3.globalKey;
            }
            label.text = text;
            rowBuilder2.attachChildNode(label);
            // Justification follows the message's alignEnd flag.
            rowBuilder2.applyJustify(message.alignEnd ? YogaJustify.A02 : YogaJustify.A03);
            row = rowBuilder2.node;
        }
        groupBuilder.attachChildNode(row);
        ((LayoutBuilder2) groupBuilder).setTag("DETAIL_DECORATOR");
        return groupBuilder.node;
    }

    @Override
    public final Object dispatchEvent(EventHandler target, Object event) {
        // Handler ids: -1987841371 collapses this detail when another one expands; -1351902487 is
        // the tap; -1048037474 is the error event; -257006943 is dismiss.
        switch (target.id) {
            case -1987841371:
                HasEventDispatcher holder = target.holder;
                ComponentContext c = (ComponentContext) target.params[0];
                DetailComponent p = (DetailComponent) holder;
                // Collapses only an expanded detail, so a stale collapse request to a collapsed
                // one does nothing.
                if (p.state.isExpanded) {
                    DetailComponent.updateExpanded(c, false);
                    break;
                }
                break;
            case -1351902487:
                HasEventDispatcher holder2 = target.holder;
                ComponentContext c2 = (ComponentContext) target.params[0];
                DetailComponent p2 = (DetailComponent) holder2;
                Message2 message = p2.model;
                DetailStateHolder stateHolder = (DetailStateHolder) ServiceLocator.getService(0, 25216, this.injector);
                boolean isAlreadyExpanded = p2.state.isExpanded;
                // Tapping an expanded detail does not change its state here; it only changes the
                // selection below.
                if (!isAlreadyExpanded) {
                    DetailComponent.updateExpanded(c2, true);
                }
                // A new collapse handler for this detail, which becomes pendingRef if this detail
                // becomes the selection.
                EventHandler dismissHandler = ComponentUtils.newEventHandler(c2, -1987841371, new Object[]{c2});
                Message2 messageToSelect = null;
                // Only one detail stays expanded: tell the previously expanded one to collapse.
                if (stateHolder.selected != null && stateHolder.pendingRef != null) {
                    EventHandler previousDismissHandler = (EventHandler) stateHolder.pendingRef.get();
                    if (previousDismissHandler != null) {
                        previousDismissHandler.dispatch(new DetailExpandEvent());
                    }
                }
                // A message counts as selected when it is the same instance or has the same id.
                // Trace: tap A (A is selected), then tap B, and A's handler collapses A and B is
                // selected. Tap B again, and B's own handler collapses B, and the selection is
                // cleared.
                boolean isAlreadySelected = stateHolder.selected != null && (stateHolder.selected == message || stateHolder.selected.id.equals(message.id));
                // The handler is held weakly, so the holder does not keep a detail's handler
                // alive.
                stateHolder.pendingRef = isAlreadySelected ? null : new WeakReference(dismissHandler);
                DetailStateHolder detailStateHolder = stateHolder;
                if (!isAlreadySelected) {
                    messageToSelect = message;
                }
                detailStateHolder.selected = messageToSelect;
                break;
            case -1048037474:
                // Passes the error event on to ComponentUtils.handleClick.
                ComponentUtils.handleClick((ComponentContext) target.params[0], (ErrorEvent) event);
                break;
            case -257006943:
                HasEventDispatcher holder3 = target.holder;
                ComponentContext c3 = (ComponentContext) target.params[0];
                Message2 message2 = ((DetailComponent) holder3).model;
                DetailStateHolder stateHolder2 = (DetailStateHolder) ServiceLocator.getService(0, 25216, this.injector);
                // The selection is cleared only when it belongs to this message; the detail
                // collapses in every case.
                boolean shouldClearSelection = stateHolder2.selected != null && (stateHolder2.selected == message2 || stateHolder2.selected.id.equals(message2.id));
                if (shouldClearSelection) {
                    stateHolder2.selected = null;
                    stateHolder2.pendingRef = null;
                }
                DetailComponent.updateExpanded(c3, false);
                break;
        }
        return null;
    }
}
