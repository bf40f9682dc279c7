/*
 * Builds a promo card for one suggested group and routes the card's taps, long-presses, visibility
 * and button events back into this component. onCreateLayout reads the model props and gatekeeper
 * flags, then returns null or a card with an image, a title, an optional join-state button, an
 * optional secondary chip, an overflow action, a subtitle, optional description padding and an
 * optional header highlight. Each event handler is created with an integer id and the
 * ComponentContext as its only argument. dispatchOnEvent switches on that id, reads the props from
 * the handler's holder, looks up services through componentScope, then logs and navigates. The
 * hasLoggedImpression flag in impressionState is handed from one component instance to the next so
 * the impression is logged once.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;

public final class GroupsTabDiscoverSuggestionHScrollItem extends Component {

  /**
   * Passed as the card's callerContext prop, to build() and to StoryHighlightHelper, so image and
   * highlight loads are attributed to this spec.
   */
  public static final CallerContext callerContext =
      CallerContext.A0A("GroupsTabDiscoverSuggestionHScrollItemSpec");

  /**
   * Holds all card content. onCreateLayout renders nothing when it is null, and every handler
   * re-reads it from the holder component at event time rather than capturing it at layout.
   */
  @Comparable(type = 13) public GSTModelShape1S0000000 model;
  @Comparable(type = 3) public boolean shouldShowHeader = false;
  /**
   * Compared case-insensitively with "CROSS_GROUP_FEED" to pick the cross-group branches, and
   * passed unchanged to group navigation and join handling.
   */
  @Comparable(type = 13) public String source;
  @Comparable(type = 5) public ImmutableList items;
  @Comparable(type = 13) public String feedName;
  @Comparable(type = 3) public int rank;
  /**
   * Disposed by the click, join-button and overflow-action handlers before they log, and left
   * untouched by the long-press and impression handlers.
   */
  @Comparable(type = 13) public Disposable impressionHolder;
  @Comparable(type = 13) public EngageRequest loggingInfo;
  @Comparable(type = 3) public int index;
  @Comparable(type = 13) public String subtitle;
  @Comparable(type = 13) public String surface;

  /**
   * Every ServiceLocator.getInstance call in this class passes this snapshot along with a slot and
   * a key.
   */
  public ScopeSnapshot componentScope;

  /**
   * hasLoggedImpression stays null until initImpressionState runs, so the impression handler
   * depends on that call having happened first.
   */
  @Comparable(type = 14)
  public ImpressionStateContainer impressionState;

  public GroupsTabDiscoverSuggestionHScrollItem(final Context context) {
    super("GroupsTabDiscoverSuggestionHScrollItem");
    componentScope = new ScopeSnapshot(12, ServiceLocator.get(context));
    impressionState = new ImpressionStateContainer();
  }

  @Override
  public final Component onCreateLayout(final ComponentContext context) {
    // Props are copied into locals once so every branch below sees the same values.
    final GSTModelShape1S0000000 model = this.model;
    final String source = this.source;
    final boolean shouldShowHeader = this.shouldShowHeader;

    final GatekeeperHolder experiments =
        (GatekeeperHolder) ServiceLocator.getInstance(7, 8776, componentScope);

    // Nothing is rendered when there is no model, no group object, or when the A41 check on the
    // group is true.
    if (model == null) {
      return null;
    }
    final Object group = model.A8h(105);
    if (group == null || GSTModelShape1S0000000.A41(group)) {
      return null;
    }
    // The join state decides whether the footer button exists, which string resource labels it and
    // which style it gets.
    final GraphQLGroupJoinState joinState = GSTModelShape1S0000000.A0k(
        group, -133336959, -59056195);
    final PromoCardComponentBuilder promoCard = new PromoCardComponentBuilder(context);
    promoCard.callerContext = (CallerContext) promoCard.checkProp(callerContext);
    // The same value is reused for both titleMaxLines and subtitleLines.
    final Integer maxLines = 0;
    promoCard.titleMaxLines = (Integer) promoCard.checkProp(maxLines);
    promoCard.image = (ImageRequest4) promoCard.checkProp(
        ImageRequest4.create(ModelUriHelper.A00(group), 0));
    promoCard.imageSize = (CardImageSize) promoCard.checkProp(CardImageSize.SIZE_1);
    promoCard.titleText(GSTModelShape1S0000000.A35(group));
    promoCard.subtitleLines = maxLines;
    promoCard.invalidate();
    // For example, a group whose join state is CANNOT_JOIN_OR_REQUEST gets no footer button, and
    // primaryButton is set to null below.
    boolean shouldHideJoinButton =
        joinState == null || joinState == GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ||
        joinState == GraphQLGroupJoinState.CANNOT_JOIN_OR_REQUEST;

    ButtonBuilder footerButton = null;
    if (!shouldHideJoinButton) {
      footerButton = ButtonBuilders.create(context);
      footerButton.text(context.getResources().getString(JoinStateLogicProvider.getStringRes(joinState)));
      // Clicking the footer button reaches case -369395187 in dispatchOnEvent, which reads the
      // context back out of args[0].
      footerButton.onClick(
          ComponentUtils.newEventHandler(context, -369395187, new Object[] { context }));
      footerButton.style(SuggestionActionHandler.getButtonStyle(joinState));
    }
    promoCard.primaryButton = footerButton == null ? null : footerButton.build();

    // equalsIgnoreCase returns false for a null source, so a missing source is treated as a
    // non-cross-group feed.
    final boolean isCrossGroupFeed = "CROSS_GROUP_FEED".equalsIgnoreCase(source);
    // The chip appears when the cross-group flag holds on a cross-group feed, or when the second
    // flag holds on any source. For example, source "cross_group_feed" with the first flag off and
    // the second on still shows it.
    final boolean showChip = isCrossGroupFeed &&
        ((ConfigReader) experiments.gatekeeper).getBoolean(285215894672229L);
    final boolean showLeaveGroupChip = showChip ||
        ((ConfigReader) experiments.gatekeeper).getBoolean(285215894999914L);

    ButtonBuilder joinButton;
    if (showLeaveGroupChip) {
      joinButton = ButtonBuilders.create(context);
      String label;
      // The first flag takes priority; only when it is off does the second flag choose between the
      // other two strings.
      if (((ConfigReader) experiments.gatekeeper).getBoolean(285215894213470L)) {
        label = context.getResources().getString(2131826591);
      } else {
        final boolean useAlternateLabel =
            ((ConfigReader) experiments.gatekeeper).getBoolean(285215894279007L);
        final Resources resources = context.getResources();
        label = useAlternateLabel ? resources.getString(2131826589)
            : resources.getString(2131826592);
      }
      joinButton.text(label);
      // Tapping the chip reaches case 1615098290, which opens the group detail view.
      joinButton.onClick(
          ComponentUtils.newEventHandler(context, 1615098290, new Object[] { context }));
      joinButton.style(ButtonStyle.SECONDARY);
    } else {
      joinButton = null;
    }
    // Layout mode and size are applied only when the chip exists.
    if (joinButton != null) {
      joinButton.layoutMode(ButtonStyleMode.FLEXIBLE);
      joinButton.size(ButtonSize.MEDIUM);
    }

    // secondaryButton takes the builder itself, while primaryButton above takes
    // footerButton.build().
    promoCard.secondaryButton = joinButton;
    promoCard.hasBorder = true;
    promoCard.invalidate();
    promoCard.visibility = VisibilityState2.DEFAULT;
    promoCard.invalidate();
    // The action's handler, id 618860028, opens a context menu for the group.
    promoCard.action =
        new PromoCardAction(context.getResources().getString(2131826590),
        ComponentUtils.newEventHandler(context, 618860028, new Object[] { context }));
    promoCard.invalidate();
    // Each visibility event reaches case -315481926, which handles impression tracking and
    // logging.
    final EventHandler impressionHandler = ComponentUtils.newEventHandler(
        context, -315481926, new Object[] { context });
    promoCard.visibleHandler(impressionHandler);
    promoCard.invalidate();
    promoCard.longClickHandler = ComponentUtils.newEventHandler(
        context, 71235917, new Object[] { context });
    promoCard.invalidate();
    promoCard.clickHandler = ComponentUtils.newEventHandler(
        context, -1351902487, new Object[] { context });
    promoCard.invalidate();

    // Reduces to: show the subtitle for every non-cross-group source, and for cross-group feeds
    // only when the flag is on.
    if (!isCrossGroupFeed ||
        (isCrossGroupFeed && ((ConfigReader) experiments.gatekeeper)
            .getBoolean(2306128225107120978L))) {
      final String subtitle = GroupSubtitleFormatter.format(group,
          ((ConfigReader) experiments.gatekeeper).getBoolean(285215893558100L));
      Assertions.assumeNotNull(subtitle);
      // A null formatted subtitle becomes an empty string, so secondaryContentText is never null.
      promoCard.secondaryContentText = subtitle == null ? "" : subtitle;
      promoCard.invalidate();
    }

    // Description padding is added only on cross-group feeds with this flag. When the description
    // string is null or empty, padding stays null but contentPadding is still assigned.
    if (isCrossGroupFeed && ((ConfigReader) experiments.gatekeeper)
        .getBoolean(285215893361489L)) {
      final CardStyle style = CardStyle.NORMAL;
      final ContentPaddingBuilder cpb = new ContentPaddingBuilder(context);
      final Object group1 = model.A8h(105);
      final boolean hasDescription = group1 != null && !Strings.isNullOrEmpty(
          GSTModelShape1S0000000.A3a((PrivacyOptionSource) group1, -133336959, -59056195, 137));
      TextPadding description = null;
      if (hasDescription) {
        final TextPaddingBuilder descriptionBuilder = new TextPaddingBuilder();
        descriptionBuilder.text(
            GSTModelShape1S0000000.A3a((PrivacyOptionSource) group, -133336959, -59056195, 137));
        // The line limit comes from a long config value that is narrowed to int.
        descriptionBuilder.maxLines(
            (int) ((ConfigReader) experiments.gatekeeper).getLong(566690870003324L));
        description = new TextPadding(descriptionBuilder);
      }
      cpb.padding = description;
      final ContentPadding contentPadding = new ContentPadding(cpb);
      Assertions.assumeNotNull(style);
      promoCard.contentPadding = contentPadding;
      promoCard.invalidate();
    }

    // Header highlight: needs shouldShowHeader, and on cross-group feeds it also needs the flag.
    // For example, shouldShowHeader true with source "OTHER" always enables it.
    if (!isCrossGroupFeed && shouldShowHeader ||
        isCrossGroupFeed && ((ConfigReader) experiments.gatekeeper)
            .getBoolean(2306128225107186515L) &&
        shouldShowHeader) {
      final StoryHighlight highlight =
          StoryHighlightHelper.createHighlight(context, callerContext, model.A8R(1342));
      // A null highlight leaves the builder's highlight as it was, but highlightEnabled is still
      // set to true.
      if (highlight != null) {
        promoCard.highlight = highlight;
      }
      promoCard.highlightEnabled = true;
      promoCard.invalidate();
    }
    return promoCard.build(callerContext);
  }

  /**
   * Stores a fresh false flag, meaning no impression has been logged yet for this card, and does
   * so through a StateHolder.
   */
  public final void initImpressionState(final ComponentContext context) {
    final StateHolder5 stateHolder = new StateHolderImpl();
    stateHolder.set(new AtomicBoolean(false));
    this.impressionState.hasLoggedImpression = (AtomicBoolean) stateHolder.value;
  }

  /**
   * Assigns the same AtomicBoolean object to the new container, so a re-created component shares
   * the flag and does not log the impression again.
   */
  public final void transferState(
      final StateContainer stateContainer,
      final StateContainer newStateContainer) {
    final ImpressionStateContainer previous = (ImpressionStateContainer) stateContainer;
    ((ImpressionStateContainer) newStateContainer).hasLoggedImpression =
        previous.hasLoggedImpression;
  }

  public final boolean canReuse() {
    return true;
  }

  /**
   * Returns the container whose hasLoggedImpression transferState hands on.
   */
  public final StateContainer getImpressionState() {
    return this.impressionState;
  }

  // Event ids match the handlers created in buildComponent.
  @Override
  public final Object dispatchOnEvent(final EventHandler eventHandler, final Object object) {
    // Each case reads props from eventHandler.holder, the component that created the handler,
    // while services are resolved from this instance's componentScope. Ids not listed fall through
    // and return null.
    switch (eventHandler.type) {
      // Card click. It disposes the impression holder and logs the interaction, then either opens
      // the detail view when the flag is on, or records a funnel step, logs a "click" event and
      // opens the group with the current source.
      case -1351902487: {
        final ComponentContext context = (ComponentContext) eventHandler.args[0];
        final GroupsTabDiscoverSuggestionHScrollItem delegate =
            (GroupsTabDiscoverSuggestionHScrollItem) eventHandler.holder;
        final int index = delegate.index;
        final EngageRequest loggingInfo = delegate.loggingInfo;
        final String surface = delegate.surface;
        final GSTModelShape1S0000000 model = delegate.model;
        final String source = delegate.source;
        final String subtitle = delegate.subtitle;
        final Disposable impressionHolder = delegate.impressionHolder;

        final ScopeSnapshot scopeSnapshot = componentScope;
        final GroupNavigator groupNavigator =
            (GroupNavigator) ServiceLocator.getInstance(1, 8843, scopeSnapshot);
        final ImpressionLogger4 impressionLogger =
            (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, scopeSnapshot);
        final EngageFeedLogger engageFeedLogger =
            (EngageFeedLogger) ServiceLocator.getInstance(5, 8789, scopeSnapshot);
        final GatekeeperHolder experiments =
            (GatekeeperHolder) ServiceLocator.getInstance(3, 8776, scopeSnapshot);
        final FunnelLogger funnelLogger =
            (FunnelLogger) ServiceLocator.getInstance(0, 49375, scopeSnapshot);
        final DetailNavigator detailNavigator =
            (DetailNavigator) ServiceLocator.getInstance(9, 8771, scopeSnapshot);

        if (impressionHolder != null) {
          impressionHolder.dispose();
        }
        engageFeedLogger.sendInteraction(subtitle, surface);
        // On this path a null model or group returns before navigating, and the funnel step and
        // click event are not logged.
        if (((ConfigReader) experiments.gatekeeper).getBoolean(285215895065451L)) {
          if (model == null) {
            return null;
          }
          final Object group = model.A8h(105);
          if (group == null) {
            return null;
          }
          // The arguments match those built in case 1615098290: group id, name, title, formatted
          // subtitle, index, logging info, items, feed name and rank.
          detailNavigator.navigate(context.androidContext,
              GSTModelShape1S0000000.A2l(group),
              model.A8i(523),
              GSTModelShape1S0000000.A35(group),
              GroupSubtitleFormatter.format(group,
                  ((ConfigReader) experiments.gatekeeper).getBoolean(285215893558100L)),
              index, loggingInfo, delegate.items, delegate.feedName, delegate.rank);
          return null;
        }
        // The funnel action is appended before the model null check, so it is recorded even when
        // the method then returns early.
        funnelLogger.appendAction(AnalyticsEvent5.GROUPS_DISCOVER_FUNNEL, EventKey.SUGGESTION_CLICK);
        if (model == null) {
          return null;
        }
        final String groupId = GSTModelShape1S0000000.A2l(model.A8h(105));
        impressionLogger.logEvent(loggingInfo, groupId,
            model.A8i(523), index, "click", "group", null);
        groupNavigator.openGroup(context.androidContext, groupId, source,
            "GroupsTabDiscoverSuggestionHScrollItemSpec");
        return null;
      }
      // Forwards the ErrorEvent, with the context from args[0], to
      // ComponentUtils.dispatchErrorEvent.
      case -1048037474: {
        ComponentUtils.dispatchErrorEvent(
            (ComponentContext) eventHandler.args[0], (ErrorEvent) object);
        return null;
      }
      // Footer join button. After disposing and logging, a config flag from a separate holder
      // chooses between SuggestionActionHandler.handleJoin when the flag is off and
      // LongPressHandler.handle when it is on.
      case -369395187: {
        final ComponentContext context = (ComponentContext) eventHandler.args[0];
        final GroupsTabDiscoverSuggestionHScrollItem delegate =
            (GroupsTabDiscoverSuggestionHScrollItem) eventHandler.holder;
        final int index = delegate.index;
        final EngageRequest loggingInfo = delegate.loggingInfo;
        final String surface = delegate.surface;
        final GSTModelShape1S0000000 model = delegate.model;
        final String source = delegate.source;
        final String subtitle = delegate.subtitle;
        final Disposable impressionHolder = delegate.impressionHolder;

        final ScopeSnapshot scopeSnapshot = componentScope;
        final EngageFeedLogger feedLogger =
            (EngageFeedLogger) ServiceLocator.getInstance(5, 8789, scopeSnapshot);
        final LongPressHandler longPressHandler =
            (LongPressHandler) ServiceLocator.getInstance(10, 8791, scopeSnapshot);
        final ConfigHolder6 configHolder =
            (ConfigHolder6) ServiceLocator.getInstance(11, 16398, scopeSnapshot);
        final SuggestionActionHandler suggestionHandler =
            (SuggestionActionHandler) ServiceLocator.getInstance(4, 8781, scopeSnapshot);

        if (impressionHolder != null) {
          impressionHolder.dispose();
        }

        feedLogger.sendInteraction(subtitle, surface);

        if (!((ConfigReader) configHolder.config).getBoolean(283416301931125L)) {
          suggestionHandler.handleJoin(context, loggingInfo, index,
              model.A8i(523), source, model.A8h(105));
          return null;
        }
        longPressHandler.handle(context, loggingInfo, index, model.A8i(523),
            model.A8h(105));
        return null;
      }
      // Visibility event. Tracking starts once per group id in the tracker's map, and logging
      // happens once per shared hasLoggedImpression flag.
      case -315481926: {
        final GroupsTabDiscoverSuggestionHScrollItem delegate =
            (GroupsTabDiscoverSuggestionHScrollItem) eventHandler.holder;
        final EngageRequest loggingInfo = delegate.loggingInfo;
        final int index = delegate.index;
        final GSTModelShape1S0000000 model = delegate.model;

        final ScopeSnapshot scopeSnapshot = componentScope;
        final ImpressionLogger4 impressionLogger =
            (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, scopeSnapshot);
        final ImpressionTracker impressionTracker =
            (ImpressionTracker) ServiceLocator.getInstance(8, 8773, scopeSnapshot);

        final AtomicBoolean hasLoggedImpression = delegate.impressionState.hasLoggedImpression;
        final String groupId = GSTModelShape1S0000000.A2l(model.A8h(105));

        // Start tracking the group the first time it is seen
        if (((ConfigReader) ((DiscoverConfig) ServiceLocator.getInstance(
                1, 8768, impressionTracker.scope)).experimentConfig).getBoolean(289721314584085L) &&
            !impressionTracker.impressionStates.containsKey(groupId)) {
          // STARTED is recorded before startTracking, so a later event for the same id skips this
          // block.
          impressionTracker.impressionStates.put(groupId, ImpressionStatus.STARTED);
          ImpressionTracker.startTracking(impressionTracker, groupId);
        }

        // getAndSet returns the old value. The first visibility sees false, sets it to true and
        // logs "impression", and each later one sees true and logs nothing.
        if (!hasLoggedImpression.getAndSet(true)) {
          impressionLogger.logEvent(loggingInfo, groupId, model.A8i(523),
              index, "impression", "group", null);
          return null;
        }
        return null;
      }
      // Long press. It logs the interaction and hands the context menu, impression logger, group
      // id, index and name to LongPressLogger, without disposing impressionHolder.
      case 71235917: {
        final ComponentContext context = (ComponentContext) eventHandler.args[0];
        final GroupsTabDiscoverSuggestionHScrollItem delegate =
            (GroupsTabDiscoverSuggestionHScrollItem) eventHandler.holder;
        final EngageRequest loggingInfo = delegate.loggingInfo;
        final int index = delegate.index;
        final String surface = delegate.surface;
        final GSTModelShape1S0000000 model = delegate.model;
        final String subtitle = delegate.subtitle;

        final ScopeSnapshot scopeSnapshot = componentScope;
        final ContextMenuController contextMenu =
            (ContextMenuController) ServiceLocator.getInstance(6, 8909, scopeSnapshot);
        final ImpressionLogger4 impressionLogger =
            (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, scopeSnapshot);
        final EngageFeedLogger engageFeedLogger =
            (EngageFeedLogger) ServiceLocator.getInstance(5, 8789, scopeSnapshot);

        engageFeedLogger.sendInteraction(subtitle, surface);
        LongPressLogger.logLongPress(context, contextMenu, impressionLogger,
            GSTModelShape1S0000000.A2l(model.A8h(105)),
            index, loggingInfo, model.A8i(523));
        // The only case that returns a non-null value.
        return true;
      }
      // Overflow action. It disposes the impression holder, logs the interaction, then shows the
      // context menu for the group with a GroupJoinCallback2 that carries the logger, logging
      // info, id, name, index and the menu itself.
      case 618860028: {
        final ComponentContext context = (ComponentContext) eventHandler.args[0];
        final GroupsTabDiscoverSuggestionHScrollItem delegate =
            (GroupsTabDiscoverSuggestionHScrollItem) eventHandler.holder;
        final int index = delegate.index;
        final EngageRequest loggingInfo = delegate.loggingInfo;
        final String surface = delegate.surface;
        final GSTModelShape1S0000000 model = delegate.model;
        final String subtitle = delegate.subtitle;
        final Disposable impressionHolder = delegate.impressionHolder;

        final ScopeSnapshot scopeSnapshot = componentScope;
        final ContextMenuController contextMenu =
            (ContextMenuController) ServiceLocator.getInstance(6, 8909, scopeSnapshot);
        final ImpressionLogger4 impressionLogger =
            (ImpressionLogger4) ServiceLocator.getInstance(2, 8774, scopeSnapshot);
        final EngageFeedLogger engageFeedLogger =
            (EngageFeedLogger) ServiceLocator.getInstance(5, 8789, scopeSnapshot);

        if (impressionHolder != null) {
          impressionHolder.dispose();
        }
        engageFeedLogger.sendInteraction(subtitle, surface);
        final String groupId = GSTModelShape1S0000000.A2l(model.A8h(105));
        final String groupName = model.A8i(523);

        contextMenu.show(context, groupId, new GroupJoinCallback2(impressionLogger, loggingInfo,
            groupId, groupName, index, contextMenu));
        return null;
      }
      // Chip click. It opens the detail view directly and does no interaction logging or disposal;
      // a null model or group returns without navigating.
      case 1615098290: {
        final ComponentContext context = (ComponentContext) eventHandler.args[0];
        final GroupsTabDiscoverSuggestionHScrollItem delegate =
            (GroupsTabDiscoverSuggestionHScrollItem) eventHandler.holder;
        final GSTModelShape1S0000000 model = delegate.model;
        final int index = delegate.index;
        final EngageRequest loggingInfo = delegate.loggingInfo;
        final ImmutableList items = delegate.items;
        final String feedName = delegate.feedName;
        final int rank = delegate.rank;

        final ScopeSnapshot scopeSnapshot = componentScope;
        final GatekeeperHolder experiments =
            (GatekeeperHolder) ServiceLocator.getInstance(3, 8776, scopeSnapshot);
        final DetailNavigator detailNavigator =
            (DetailNavigator) ServiceLocator.getInstance(9, 8771, scopeSnapshot);

        if (model == null) {
          return null;
        }
        final Object group = model.A8h(105);
        if (group == null) {
          return null;
        }
        detailNavigator.navigate(context.androidContext,
            GSTModelShape1S0000000.A2l(group),
            model.A8i(523), GSTModelShape1S0000000.A35(group),
            GroupSubtitleFormatter.format(group,
                ((ConfigReader) experiments.gatekeeper).getBoolean(285215893558100L)),
                index, loggingInfo, items, feedName, rank);
        return null;
      }
      default: {
        break;
      }
    }
    // Reached only through the default branch.
    return null;
  }
}
