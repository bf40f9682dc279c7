/*
 * Builds a small card holding an icon and the formatted count, or renders nothing when there is no
 * video id or the count is below a minimum read from settings. initState creates a controller with
 * a fetch callback and a listener subscribed on the eventBus prop, then stores the count (starting
 * at 0), the listener and the controller in the state container. transferState carries those
 * values from one state container to the next, and dispatchCvcCountUpdate queues state update 0
 * carrying a new count. Clicks on the row come back through onEvent, which repeats the minimum
 * check and, when the count meets it, logs the open and the tap depending on flags.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;

import com.facebook.graphql.enums.GraphQLLivingRoomEntrySource;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ConcurrentViewCountComponent2 extends Component {
    @Comparable(type = 13)
    public PlayerType playerType;
    @Comparable(type = 13)
    public PlayerOrigin playerOrigin;
    @Comparable(type = 13)
    public VideoPlayerEventBus eventBus;
    @Comparable(type = 13)
    public String videoId;
    public ScopeSnapshot scopeSnapshot;
    /**
     * Holds the count, the subscriber, the controller and a log callback; copy replaces it with a
     * fresh container, so nothing is shared between copies.
     */
    @Comparable(type = 14)
    public ConcurrentViewCountState state;

    public ConcurrentViewCountComponent2(Context ctx) {
        // This name also appears in the label string that dispatchCvcCountUpdate passes with its
        // state update.
        super("ConcurrentViewCountGrootComponent");
        ServiceLocator locator = ServiceLocator.get(ctx);
        this.scopeSnapshot = new ScopeSnapshot(9, locator);
        this.state = new ConcurrentViewCountState();
    }

    public static void dispatchCvcCountUpdate(ComponentContext ctx, int count) {
        // If the context has no state updater, the call returns without queuing anything.
        if (ctx.mStateUpdater == null) return;
        // Update id 0 carries the new count as its only argument.
        ctx.updateState(new StateUpdate(0, new Object[]{count}), "updateState:ConcurrentViewCountGrootComponent.updateCvcCount");
    }

    @Override
    public final Component render(ComponentContext ctx) {
        String videoId = this.videoId;
        ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
        CountFormatter formatter = ServiceLocator.getService(6, 33603, scopeSnapshot);
        LassoSettings lassoSettings = ServiceLocator.getService(0, 32857, scopeSnapshot);
        ConcurrentViewCountState state = this.state;
        int cvcCount = state.cvcCount;

        if (videoId == null) return null;

        // Nothing is rendered while the count is not positive or below the configured minimum.
        boolean below = cvcCount <= 0;
        if (!below) {
            // The minimum is clamped to at least 1, so a setting of 0 or less still hides a count
            // of 0; for example, with a setting of 5, a count of 3 renders nothing and a count of
            // 5 renders the card.
            int threshold = Math.max(1, ((ExperimentConfig3) lassoSettings.config).getInt(572669464481121L, 1));
            below = cvcCount < threshold;
        }
        if (below) return null;

        // The count is formatted once and reused for the text child further down.
        String countText = formatter.format(cvcCount, 1);

        // The chosen colour is applied directly to the card's background near the end of render.
        final int backgroundColor;
        if (!((ExperimentConfig3) lassoSettings.config).isEnabled(291194488367441L)) {
            backgroundColor = ColorResolver2.resolve(ctx.androidContext, ColorToken.SECONDARY);
        } else {
            backgroundColor = ColorResolver2.resolve(ctx.androidContext, ColorToken.BRAND);
        }

        FlexLayoutBuilder row = RowFactory.create(ctx);

        // The icon receives the resolved white colour, then a drawable id chosen by the flag
        // below, then 4 units of padding on one edge.
        ComponentBuilderCBuilderShape0_0S0100000 iconButton = ButtonComponentBuilder2.create(ctx);
        ColorToken iconColorToken = ColorToken.WHITE;
        iconButton.A1e(ColorResolver2.resolve(ctx.androidContext, iconColorToken), 3);
        int cvcDrawable;
        if (((ExperimentConfig3) lassoSettings.config).isEnabled(291194488236367L)) {
            cvcDrawable = 2131232717;
        } else {
            cvcDrawable = 2131232499;
        }
        iconButton.A1e(cvcDrawable, 8);
        ((LayoutBuilder2) iconButton).setPadding(YogaEdge.A03, 4.0f);
        row.attachChild(iconButton);

        // The text child receives the formatted count and the same white colour that the icon
        // uses.
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(ctx, 0, 2132410903);
        textBuilder.A2l(countText, 6);
        textBuilder.A29(2132082712, 62);
        int whiteColor = ColorResolver2.resolve(ctx.androidContext, iconColorToken);
        textBuilder.A29(whiteColor, 48);
        row.attachChild(textBuilder);

        ((LayoutBuilder2) row).setHeight(24.0f);
        ((LayoutBuilder2) row).setPadding(YogaEdge.A04, 7.0f);
        ((LayoutBuilder2) row).setPadding(YogaEdge.A09, 4.0f);
        row.applyAlignContent(YogaAlign.A03);

        ((LayoutBuilder2) row).setClickHandler(ComponentUtils.newEventHandler(ctx, -1351902487, new Object[]{ctx}));

        // The row becomes the card's child, and the background colour is written straight onto the
        // card's underlying component.
        ComponentBuilderCBuilderShape0_0S0300000 card = StickerProgressCard.create(ctx);
        card.A2d(row, 4);
        card.A28(0.0f, 13);
        ((StickerProgressCard) card.A00).backgroundColor = backgroundColor;
        card.A28(3.0f, 10);
        ((LayoutBuilder2) card).setMargin(YogaEdge.A08, 6.0f);

        // This built card is the only non-null result of render.
        return ((LayoutBuilder2) card).build();
    }

    @Override
    public final void initState(final ComponentContext ctx) {
        // Each holder's value is copied into the state container at the end of initState only if
        // it is non-null.
        StateHolder5 countHolder = new StateHolderImpl();
        StateHolder5 subscriberHolder = new StateHolderImpl();
        StateHolder5 controllerHolder = new StateHolderImpl();

        String videoId = this.videoId;
        EventBus2 eventBus = this.eventBus;
        ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
        CvcRegistry registry = ServiceLocator.getService(3, 33142, scopeSnapshot);
        BackgroundTaskQueue taskQueue = ServiceLocator.getService(5, 25246, scopeSnapshot);
        MainThreadExecutor2 mainExecutor = ServiceLocator.getService(8, 17994, scopeSnapshot);
        CvcSubscriptionManager subscriptionManager = ServiceLocator.getService(7, 16636, scopeSnapshot);

        // With an initial count of 0, render returns null until an update raises the count.
        countHolder.set(0);

        final CvcController controller = new CvcController();
        controllerHolder.set(controller);

        // The fetch callback is attached to the controller before the listener is built around
        // that same controller.
        controller.callback = new CvcFetchCallback(videoId, taskQueue, mainExecutor, subscriptionManager, controller, ctx, registry);

        final CvcStateListener stateListener = new CvcStateListener(videoId, ctx, controller, registry);
        subscriberHolder.set(stateListener);
        // The listener is subscribed on the eventBus prop and is also kept in state as
        // playerStateSubscriber.
        eventBus.subscribe(stateListener);

        Object cvcCountValue = countHolder.value;
        if (cvcCountValue != null) {
            this.state.cvcCount = (Integer) cvcCountValue;
        }

        Object subscriberValue = subscriberHolder.value;
        if (subscriberValue != null) {
            this.state.playerStateSubscriber = (CvcPlayerStateSubscriber) subscriberValue;
        }

        Object controllerValue = controllerHolder.value;
        if (controllerValue != null) {
            this.state.controller = (CvcController) controllerValue;
        }
    }

    @Override
    public final void transferState(StateContainer src, StateContainer dst) {
        // All four fields are copied across, including onLogEventCallback, which initState never
        // sets.
        ConcurrentViewCountState src2 = (ConcurrentViewCountState) src;
        ConcurrentViewCountState dst2 = (ConcurrentViewCountState) dst;
        dst2.controller = src2.controller;
        dst2.cvcCount = src2.cvcCount;
        dst2.onLogEventCallback = src2.onLogEventCallback;
        dst2.playerStateSubscriber = src2.playerStateSubscriber;
    }

    @Override
    public final boolean hasState() {
        // Always returns true, so the state container above is in use for every instance.
        return true;
    }

    @Override
    public final Component copy() {
        ConcurrentViewCountComponent2 clone = (ConcurrentViewCountComponent2) super.copy();
        // A copy gets a new, empty state container instead of sharing the original's.
        clone.state = new ConcurrentViewCountState();
        return clone;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object onEvent(EventHandler handler, Object params) {
        int type = handler.type;
        HasEventDispatcher holder;

        switch (type) {
            case -1351902487: {
                holder = handler.holder;
                ComponentContext ctx = (ComponentContext) handler.params[0];

                ConcurrentViewCountComponent2 component = (ConcurrentViewCountComponent2) (Object) holder;
                String videoId = component.videoId;
                PlayerOrigin playerOrigin = component.playerOrigin;
                PlayerType playerType = component.playerType;

                ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
                LassoSettings lassoSettings = ServiceLocator.getService(0, 32857, scopeSnapshot);
                CvcAnalyticsLogger analyticsLogger = ServiceLocator.getService(4, 32785, scopeSnapshot);
                LivingRoomLogger livingRoomLogger = ServiceLocator.getService(1, 8652, scopeSnapshot);
                CvcInteractionHelper interactionHelper = ServiceLocator.getService(2, 16413, scopeSnapshot);

                ConcurrentViewCountState state = component.state;
                int cvcCount = state.cvcCount;

                // Nothing is logged when the video id is missing, when the count is 0 or less, or
                // when the count is below the clamped minimum; for example, with a minimum of 5, a
                // count of 3 returns here and a count of 7 goes on to log.
                boolean shouldOpen = true;
                if (videoId != null && !(cvcCount <= 0)) {
                    int threshold = Math.max(1, ((ExperimentConfig3) lassoSettings.config).getInt(572669464481121L, 1));
                    shouldOpen = cvcCount < threshold;
                }

                if (shouldOpen) return null;

                // This flag gates both open logs, which use the bottom-sheet entry source.
                if (((ExperimentConfig3) lassoSettings.config).isEnabled(291194488695126L)) {
                    interactionHelper.logOpen(videoId, cvcCount, ctx.androidContext);
                    String entrySource = GraphQLLivingRoomEntrySource.CVC_BOTTOM_SHEET.toString();
                    livingRoomLogger.logOpenCvcBottomSheet(videoId, "NT_CVC_BOTTOMSHEET", entrySource);
                }

                // This flag is read through the analytics logger's own scope, and the tap is
                // always logged with true as its last argument.
                LassoSettings logSettings = ServiceLocator.getService(0, 32857, analyticsLogger.scopeSnapshot);
                if (((ExperimentConfig3) logSettings.config).isEnabled(291194488629589L)) {
                    CvcAnalyticsLogger.logAction(analyticsLogger, "tap", playerOrigin, playerType, true);
                }

                return null;
            }
            // Error event: the handler params carry the context at index 0.
            case -1048037474: {
                ComponentUtils.handleError((ComponentContext) handler.params[0], (ErrorEvent) params);
                return null;
            }
        }
        // Any other event type is ignored.
        return null;
    }
}
