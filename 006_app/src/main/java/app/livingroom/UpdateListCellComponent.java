/*
 * Litho row for one kind of home-tab update: an icon, a title, and either a badge with the pending
 * count or an action label when the count is not positive. createInitialState seeds the count from
 * the badge helper, falling back to the item's own count, and stores the refresh parameters used
 * as the badge listener. buildLayout reads that state and attaches click and visibility handlers
 * whose ids dispatchOnEvent matches. A click opens the target link through the URI mapper and logs
 * an event, and visibility logs an impression. transferState carries the state across re-creation,
 * and makeShallowCopy gives copies an empty one.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class UpdateListCellComponent extends Component {
    /**
     * Zero-based index of the cell within its card, logged with clicks and impressions.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    /**
     * Key for the badge helper lookup, also stored as the listener's badge type. The card sets 2,
     * 1 or 4 by item kind.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int priority;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public UpdateTargetType targetType;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int titleResId;
    /**
     * The item's own count, used only when the badge helper reports zero.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int updateCount;
    /**
     * Passed to the badge helper lookup and kept in the refresh parameters.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long timestamp;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;
    /**
     * Link opened on click. A null value makes the click handler throw at checkNotNull.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String targetUrl;
    /**
     * Five-slot snapshot; this class resolves indices 0 to 3 from it.
     */
    public ScopeSnapshot injector;
    /**
     * Per-instance state. makeShallowCopy gives each copy its own, so copies never share it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public BadgeCountState state;

    public UpdateListCellComponent(Context context) {
        super("UpdateListCell");
        // Each instance starts with its own empty state. createInitialState fills it before the
        // first layout uses it.
        ScopeSnapshot scopeSnapshot = new ScopeSnapshot(5, ServiceLocator.get(context));
        this.injector = scopeSnapshot;
        this.state = new BadgeCountState();
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        Drawable drawable = this.icon;
        int titleRes = this.titleResId;
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.resolve(2, 34075, this.injector);
        int badgeCount = this.state.badgeCount;
        Drawable actionDrawable = drawableFactory.createDrawable(componentContext.context, ButtonStyle.PLAIN, ButtonPlacement.DEFAULT, IconScale.MEDIUM);
        // Root row: icon container, then the flexible title, then the badge or action group.
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.applyJustify(YogaJustify.A05);
        row.applyAlignContent(YogaAlign.A03);
        row.setEdgeValue(YogaEdge.A04, (float) 16.0d);
        row.setEdgeValue(YogaEdge.A09, (float) 10.0d);
        ComponentBuilderCBuilderShape0_0S0300000 iconContainer = ContainerProps.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
        iconBuilder.A1g(drawable);
        ((ComponentBuilder) iconBuilder).setEdgeValue(YogaEdge.A01, (float) 10.0d);
        ((ComponentBuilder) iconBuilder).backgroundColor(-1381654);
        iconContainer.A2e((ButtonComponentBuilder2) iconBuilder.A00, 4);
        iconContainer.A28(6.0f, 7);
        iconContainer.A29(2130969540, 11);
        ((ComponentBuilder) iconContainer).setMargin(YogaEdge.A03, (float) 6.0d);
        iconContainer.A29(15, 46);
        row.attachChildNode(iconContainer.A1i());
        // The title gets flex 1, so it takes the width left over by the icon and the right-hand
        // group.
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(componentContext);
        titleText.A29(titleRes, 58);
        ((ComponentBuilder) titleText).setFlex((float) 1.0d);
        ((ComponentBuilder) titleText).setMargin(YogaEdge.A04, (float) 6.0d);
        titleText.A29(-14277082, 48);
        titleText.A28(16.0f, 24);
        row.attachChildNode(titleText.A21());
        // Zero or negative counts show the action group instead of a badge.
        if (badgeCount > 0) {
            // Counts above 20 are capped in the text: 7 shows 7, 20 shows 20 and 21 shows 20+. The
            // result is formatted into a string resource.
            String countText = badgeCount <= 20 ? Integer.toString(badgeCount) : "20+";
            String string = componentContext.getResources().getString(2131832268, countText);
            FlexLayoutBuilder badgeRow = RowFactory.create(componentContext);
            badgeRow.applyAlignContent(YogaAlign.A03);
            ComponentBuilderCBuilderShape0_0S0300000 badgeText = TextComponent.create(componentContext);
            badgeText.A2l(string, 6);
            ((ComponentBuilder) badgeText).setMargin(YogaEdge.A04, (float) 6.0d);
            badgeText.A29(-9211021, 48);
            badgeText.A28(14.0f, 24);
            badgeRow.attachChildNode(badgeText.A21());
            // A sized, colored marker follows the count text in the badge row.
            ComponentBuilderCBuilderShape0_0S0300000 badgeDot = BadgeSpacerBuilder.create(componentContext);
            badgeDot.A28(6.0f, 11);
            badgeDot.A29(-378818, 6);
            badgeRow.attachChild(badgeDot);
            row.attachChildNode(badgeRow.node);
        } else {
            // Action group: the plain icon and a fixed label, tinted with the same color value.
            FlexLayoutBuilder actionRow = RowFactory.create(componentContext);
            actionRow.applyAlignContent(YogaAlign.A03);
            ComponentBuilderCBuilderShape0_0S0100000 actionIcon = ButtonComponentBuilder2.create(componentContext);
            actionIcon.A1g(actionDrawable);
            actionIcon.A1e(-10240503, 3);
            ((ComponentBuilder) actionIcon).setMargin(YogaEdge.A04, 4.0f);
            actionRow.attachChildNode((ButtonComponentBuilder2) actionIcon.A00);
            ComponentBuilderCBuilderShape0_0S0300000 actionText = TextComponent.create(componentContext);
            actionText.A29(2131830164, 58);
            actionText.A28(14.0f, 24);
            actionText.A29(-10240503, 48);
            actionRow.attachChildNode(actionText.A21());
            row.attachChildNode(actionRow.node);
        }
        // These handler ids must match the click and impression cases in dispatchOnEvent, or the
        // events are silently dropped.
        row.clickHandler(ComponentUtils.createEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        row.setBackgroundRes(2132150116);
        row.visibleHandler(ComponentUtils.createEventHandler(componentContext, -129045829, new Object[]{componentContext}));
        return row.node;
    }

    /**
     * Routes events by handler id: the click id set in buildLayout, a shared error id and the
     * visibility id. Any other id, and any unsampled click, returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487: {
                // Click: open the target link, then log the click
                HasEventDispatcher componentHolder = eventHandler.instance;
                ComponentContext clickContext = (ComponentContext) eventHandler.args[0];
                // Props and state come from the handler's instance, while services come from this
                // component's injector.
                UpdateListCellComponent cell = (UpdateListCellComponent) (Object) componentHolder;
                String url = cell.targetUrl;
                UpdateTargetType cellTargetType = cell.targetType;
                int cellPosition = cell.position;
                ScopeSnapshot scopeSnapshot = this.injector;
                // The event factory is later resolved from this logger's own injector.
                HomeTabAnalyticsLogger analyticsLogger = (HomeTabAnalyticsLogger) ServiceLocator.resolve(3, 16899, scopeSnapshot);
                int badgeCount = cell.state.badgeCount;
                Context context = clickContext.context;
                // A null targetUrl throws here, before anything is opened or logged.
                Preconditions.checkNotNull(url);
                Uri uri = Uri.parse(url);
                // Only fb-biz-internal links and links with the Instagram prefix are opened, and
                // only with a non-empty authority. Other links are not opened, but the click is
                // still logged.
                if (uri.getScheme() != null && (uri.getScheme().equals("fb-biz-internal") || url.startsWith(UriConstants.instagramScheme))) {
                    String authority = uri.getAuthority();
                    if (authority != null && !authority.isEmpty()) {
                        // A null intent from the mapper means nothing is launched.
                        Intent intentForUri = ((DefaultUriIntentMapper) ServiceLocator.resolve(0, 16901, scopeSnapshot)).getIntentForUri(context, url);
                        if (intentForUri != null) {
                            // Internal links start directly; Instagram links go through the intent
                            // handler's launcher.
                            boolean isInternal = uri.getScheme() != null && uri.getScheme().equals("fb-biz-internal");
                            if (isInternal) {
                                IntentLauncher.launch(intentForUri, context);
                            } else {
                                ((IntentHandler) ServiceLocator.resolve(1, 33566, scopeSnapshot)).launcher.launch(intentForUri, context);
                            }
                        }
                    }
                }
                // Widened to long because event_data stores them with putLong.
                long positionValue = cellPosition;
                long badgeCountValue = badgeCount;
                BizAppConfigNode node = BizAppConfigProvider.get().getNode(BizAppConfigSource.currentTime());
                // A config node is required: checkNotNull throws when there is none, and this runs
                // after any launch above.
                Preconditions.checkNotNull(node);
                AnalyticsEvent3 loggerEvent = ((AnalyticsEventFactory3) ServiceLocator.resolve(0, 33628, analyticsLogger.injector)).newEvent("bizapp_home_tab_updates_card_click");
                USLEBaseShape0S0000000 clickEvent = new USLEBaseShape0S0000000(loggerEvent, 96);
                // Fields are filled and logged only when sampled; both paths return null.
                if (((AnalyticsEventBuilder) clickEvent).isSampled()) {
                    ((AnalyticsEventBuilder) clickEvent).setString("event_location", EventLocation.UNKNOWN.mValue);
                    USLEBaseShape0S0000000 userEvent = clickEvent.A0H((String) analyticsLogger.pageIdProvider.get(), 221);
                    ((AnalyticsEventBuilder) userEvent).setString("logged_in_user_type", UserType.FACEBOOK.mValue);
                    // Example: an ACTIVITY cell at position 2 with count 5 logs target_type
                    // ACTIVITY, badge_count 5, badge_type number and position 2.
                    EventParams2 eventData = new UpdateEventParams();
                    eventData.putString("target_type", cellTargetType.mValue);
                    eventData.putLong("badge_count", badgeCountValue);
                    eventData.putString("badge_type", BadgeType.NUMBER.mValue);
                    eventData.putLong("position", positionValue);
                    userEvent.addEventParams("event_data", eventData);
                    userEvent.A0G(node.businessPresenceId, 2);
                    // Event time comes from the logger's clock, not from the cell's timestamp.
                    userEvent.A0D(HomeTabAnalyticsLogger.getNowMs(analyticsLogger), 0);
                    userEvent.A0G(node.pageId, 19);
                    // The linked name is added only when the node's linked id is positive.
                    if (node.linkedId > 0L) {
                        userEvent.A0H(String.valueOf(node.linkedName), 186);
                    }
                    ((AnalyticsEventBuilder) userEvent).log();
                    return null;
                }
                break;
            }
            // Error events go to the shared handler, with the context taken from the handler args.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            // Impression: logs the target type, position and current badge count of the handler's
            // instance.
            case -129045829: {
                UpdateListCellComponent cell = (UpdateListCellComponent) (Object) eventHandler.instance;
                ((HomeTabAnalyticsLogger) ServiceLocator.resolve(3, 16899, this.injector)).logUpdatesCardImpression(cell.targetType, cell.position, cell.state.badgeCount);
                return null;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * The badge helper is asked for the count at this cell's priority and timestamp, and a result
     * of 0 falls back to updateCount. Example: the helper returns 0 and updateCount is 3, so 3 is
     * shown. If the helper returns 5, 5 is shown whatever updateCount is.
     */
    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 listenerHolder = new StateHolderImpl();
        StateHolder5 countHolder = new StateHolderImpl();
        int defaultCount = this.updateCount;
        long cellTimestamp = this.timestamp;
        int cellPriority = this.priority;
        BadgesHelper badgeRepository = (BadgesHelper) ServiceLocator.resolve(1, 17870, this.injector);
        // This object becomes the listener, and the same instance must reach add and remove, so it
        // is kept in state rather than rebuilt.
        BadgeRefreshParams refreshParams = new BadgeRefreshParams(cellTimestamp, cellPriority);
        int badgeCount = badgeRepository.getBadgeCount(cellPriority, cellTimestamp);
        countHolder.set(badgeCount != 0 ? badgeCount : defaultCount);
        listenerHolder.set(refreshParams);
        if (listenerHolder.value != null) {
            state.badgeCountListener = (BadgeRefreshParams) listenerHolder.value;
        }
        if (countHolder.value != null) {
            state.badgeCount = (Integer) countHolder.value;
        }
    }

    /**
     * Registers the listener stored by createInitialState. It must be the one later passed to
     * unregister.
     */
    public final void registerBadgeListener(ComponentContext componentContext) {
        ((BadgesHelper) ServiceLocator.resolve(0, 17870, this.injector)).addListener(state.badgeCountListener);
    }

    /**
     * Removal passes the listener object currently held in state.
     */
    public final void unregisterBadgeListener(ComponentContext componentContext) {
        ((BadgesHelper) ServiceLocator.resolve(0, 17870, this.injector)).removeListener(state.badgeCountListener);
    }

    /**
     * Copies count and listener from the old state, so a re-created component keeps its badge and
     * the same listener object.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        BadgeCountState badgeCountState = (BadgeCountState) stateContainer;
        BadgeCountState badgeCountState2 = (BadgeCountState) stateContainer2;
        badgeCountState2.badgeCount = badgeCountState.badgeCount;
        badgeCountState2.badgeCountListener = badgeCountState.badgeCountListener;
    }

    @Override
    public final boolean canMeasure() {
        return true;
    }

    public final boolean canResolve() {
        return true;
    }

    /**
     * Shallow copies share props but get a fresh, empty BadgeCountState instead of the original's.
     */
    @Override
    public final Component makeShallowCopy() {
        UpdateListCellComponent componentShallowCopy = (UpdateListCellComponent) super.makeShallowCopy();
        componentShallowCopy.state = new BadgeCountState();
        return componentShallowCopy;
    }

    /**
     * Returns this instance's state container, the one makeShallowCopy replaces.
     */
    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }
}
