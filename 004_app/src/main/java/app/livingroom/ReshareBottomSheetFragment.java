/*
 * Runs a bottom-sheet dialog for resharing a feed story. onCreate pulls its helpers from a service
 * locator and reads the story, feed type and share session id from the fragment arguments.
 * onCreateView then builds either a newer dialog with a sheet controller or a legacy dialog,
 * picked by a connectivity eligibility check. It starts funnel logging, renders a Litho component
 * once, and launches background fetches (privacy options, diglossia, share suggestions,
 * conversation guide) that are registered with a task manager under string keys. Callbacks and
 * picker results write into the fragment's fields and call renderSheet, which rebuilds the whole
 * component from the current fields; onDestroyView ends the funnels, restores orientation and
 * cancels the keyed tasks and stored futures.
 */
package app.livingroom;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.query.QueryStringShape;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GraphServiceModelBuilder;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.inject.AssistedProvider;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.sharing.audience.models.SelectedAudienceModel;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.user.model.Name;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Most sheet state lives in public fields; each listener and callback object below is built with
 * this fragment as its argument, and every visible change goes through renderSheet reading these
 * fields again.
 */
public final class ReshareBottomSheetFragment extends BaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.feedplugins.share.bottomsheet.ReshareBottomSheetFragment";
  /**
   * Set to 86400 in onCreateView, raised to 604800 when the story has a poll, and replaced by the
   * poll end time picker result; it is passed into every render.
   */
  public long pollEndTime;
  @FragmentChromeActivity
  public ComponentName chromeActivity;
  public Handler noCachedPrivacyOptionHandler;
  public ViewerContext actorViewerContext;
  public Clock timeSource;
  public EventBus eventBus;
  /**
   * The concrete type is ReshareDialogView or ReshareLegacyDialog, chosen in onCreateView; code
   * that casts it repeats the same eligibility check instead of storing which one was built.
   */
  public BaseDialog2 dialog;
  public ShareActionHelper shareActionHelper;
  public FeedViewerType feedListName;
  public ActionContextInfo feedListProvider;
  public FeedProps story;
  public ReshareConfig experimentConfig;
  public ChooseFriendsNuxStore nuxStore;
  public ComposerLauncher composerLauncher;
  public SheetController sheetController;
  public FunnelLogger funnelLogger;
  public GraphQLQueryExecutor queryExecutor;
  public ScopeSnapshot fbInjector;
  public ActionRunner interstitialManager;
  public ComposerPageTargetData composerPageTarget;
  public ComposerTargetData composerTarget;
  public ComponentContext lithoContext;
  public LithoView lithoView;
  public ShareSuggestionsTransformer suggestionsTransformer;
  public ShareSuggestionsFetcher suggestionsFetcher;
  public TopFriendsFetcher topFriendsFetcher;
  public FbSharedPreferences prefs;
  public PrivacyOptionsFetcher privacyOptionsFetcher;
  public SelectablePrivacyData selectedPrivacy;
  public PrivacyDataFetcher privacyOptionsCache;
  public ReshareSheetComponent retentionDialogController;
  public TaggingConfig taggingConfig;
  public BackgroundTaskManager taskManager;
  public PollStoryHelper pollStoryHelper;
  public ShareAnalyticsHelper shareAnalyticsHelper;
  public ReshareLayoutHelper layoutHelper;
  /**
   * Suggestion source lists read by rankShareSuggestions; while null or empty, the branches that
   * need them leave rankedSuggestions as it was.
   */
  public ImmutableList extraDestinations;
  public ImmutableList recentThreads;
  public ImmutableList topFriends;
  public ImmutableList topGroups;
  /**
   * Futures kept so onDestroyView can cancel them and set them back to null.
   */
  public ListenableFuture conversationGuideFuture;
  public ListenableFuture diglossiaFuture;
  public ListenableFuture recentThreadsFuture;
  public ListenableFuture topGroupsFuture;
  public ListenableFuture privacyFuture;
  /**
   * A fresh random UUID is stored here each time the conversation-guide query is launched; it
   * stays null when that query is not made.
   */
  public String suggestionRequestId;
  public String composerEntryPoint;
  public String ufiKey;
  public String shareSessionId;
  public String composerSessionId;
  public SessionController sessionController;
  /**
   * Must be true, together with a config flag, before maybeShowRetentionDialog shows the retention
   * dialog instead of dismissing.
   */
  public boolean isRetentionEligible;
  public ThreadViewComposerController composerContainer;
  public View composerView;
  /**
   * Captured before onCreateView forces a fixed orientation and put back in onDestroyView; stays 0
   * if there was no activity at create time.
   */
  private int initialOrientation;
  /**
   * Built once on the first render from the LithoView's root view, then reused by every later
   * render.
   */
  private RootViewHolder rootViewHolder;
  /**
   * Filled only by rankShareSuggestions; null until a ranking branch finds its lists non-empty.
   */
  private ImmutableList rankedSuggestions;
  private ListenableFuture topFriendsFuture;
  /**
   * Makes the hidden event a one-shot even though onDestroyView and several picker error paths all
   * request it.
   */
  private final AtomicBoolean hasDispatchedHiddenEvent = new AtomicBoolean(false);
  /**
   * Set before the retention dialog is built, so later calls to maybeShowRetentionDialog neither
   * show it again nor dismiss the sheet.
   */
  public boolean retentionDialogShown = false;
  private final ReshareSharingCallback sharingCallback = new ReshareSharingCallback(this);
  private final DialogInterface.OnKeyListener keyListener = new ReshareKeyListener(this);
  /**
   * Tag picker results: taggedUsers is always set on success, taggedProfiles only when
   * usesTaggingPicker is true, and taggedFriends only when a tagging config flag is on.
   */
  public TaggedProfileSet taggedProfiles = null;
  public boolean usesTaggingPicker = false;
  public ImmutableList taggedFriends = null;
  public ImmutableList taggedUsers = null;
  public final AudienceSelectionHandler audienceSelectionHandler = new AudienceSelectionHandler(this);
  public final ReshareActionListener actionListener = new ReshareActionHandler(this);
  private final SheetButtonListener buttonListener = new ReshareButtonListener(this);
  private final AudienceClickListener audienceClickListener = new AudienceClickListener(this);
  private final DestinationClickListener destinationClickListener = new DestinationClickListener(this);
  private final RetryListener retryListener = new ReshareRetryListener(this);
  public final PostListener postListener = new ReshareSheetPostListener(this);
  public final TextWatcher textWatcher = new ReshareTextWatcher(this);
  public final LegacySheetListener legacySheetListener = new LegacySheetListener(this);

  /**
   * Returns null when no view carrying the tag is found in the Litho hierarchy, so every caller
   * must null-check; callers set the position and message, and maybeShowNux decides whether to
   * show it.
   */
  private Tooltip buildNuxTooltip(String tag, int style) {
    View anchor = ViewFinder.findView(this.lithoView, tag);
    if (anchor == null) {
      return null;
    }
    Tooltip tooltip = new Tooltip(this.lithoContext.androidContext, style);
    tooltip.setTimeout(-1);
    ((PopoverWindow) tooltip).setAnchor(anchor);
    return tooltip;
  }

  /**
   * The future is stored so onDestroyView can cancel it, and the task manager key routes
   * completion to TopFriendsCallback.
   */
  private void fetchTopFriends(int count) {
    TopFriendsFetcher fetcher = this.topFriendsFetcher;
    TopFriendsTask task = new TopFriendsTask(fetcher, count, false);
    ListenableFuture future = this.topFriendsFuture = fetcher.executorService.submit(task);
    this.taskManager.addTask("mss_top_friends_task_key", future, new TopFriendsCallback(this));
  }

  public static void dismissSheet(ReshareBottomSheetFragment fragment) {
    // Must match the choice made in onCreateView, which created either a ReshareDialogView
    // or a ReshareLegacyDialog from this same check.
    if (((ConnectivityChecker) ServiceLocator.getService(1, 17807, fragment.fbInjector)).isEligible()) {
      ((ReshareDialogView) fragment.dialog).showWithoutDismiss();
      return;
    }
    ((ReshareLegacyDialog) fragment.dialog).dismissSheet();
  }

  /**
   * getActivity is null once the fragment is detached, in which case no transition is overridden.
   */
  public static void overrideExitTransition(ReshareBottomSheetFragment fragment) {
    FragmentActivity activity = fragment.getActivity();
    if (activity != null) {
      activity.overridePendingTransition(2130771981, 2130771982);
    }
  }

  /**
   * compareAndSet lets only the first caller through, even across threads; every later call posts
   * nothing.
   */
  public static void dispatchHiddenEvent(ReshareBottomSheetFragment fragment) {
    if (fragment.hasDispatchedHiddenEvent.compareAndSet(false, true)) {
      fragment.eventBus.post(new ReshareHiddenEvent());
    }
  }

  /**
   * Maps the configured ranking name to a branch: unknown names reach the default branch, which
   * logs an error and returns without rendering. Every other branch re-renders, even if its lists
   * were empty and nothing was ranked.
   */
  public static void rankShareSuggestions(ReshareBottomSheetFragment fragment) {
    String rankingType = ((MobileConfig) fragment.experimentConfig.qe).getString(846658313978139L);
    // Used as the upper bound of subList below, so it must not be negative or subList throws.
    int count = (int) ((MobileConfig) fragment.experimentConfig.qe).getLong(565183336875046L);
    int rankingIndex = -1;
    switch (rankingType) {
      case "BOTTOM_FB_FRIENDS":
        rankingIndex = 1;
        break;
      case "BCF_COPY_V1":
        rankingIndex = 2;
        break;
      case "TOP_FB_FRIENDS":
        rankingIndex = 0;
        break;
      default:
        break;
    }
    ImmutableList.Builder builder;
    switch (rankingIndex) {
      case 0:
        if (ListUtils.isNonEmpty(fragment.topFriends)) {
          builder = ImmutableList.builder();
          // Example: with count 3 and five top friends, the five are sorted by TopFriendsOrdering
          // and the first three are kept; with count 10 and two friends, Math.min keeps both.
          ImmutableList orderedFriends = ImmutableList.copyOf((Iterable) new TopFriendsOrdering().sortedCopy(fragment.topFriends));
          builder.addAll(orderedFriends.subList(0, Math.min(count, orderedFriends.size())));
          fragment.rankedSuggestions = builder.build();
        }
        break;
      case 1:
        if (ListUtils.isNonEmpty(fragment.topFriends)) {
          ImmutableList.Builder bottomBuilder = ImmutableList.builder();
          // reverse yields the list back to front, so this takes the last entries: friends [A, B,
          // C, D] with count 2 give [D, C]. onCreateView fetches 100 friends for this ranking
          // whatever count is, so the tail comes from a longer list.
          ImmutableList reversedFriends = fragment.topFriends.reverse();
          bottomBuilder.addAll(reversedFriends.subList(0, Math.min(count, reversedFriends.size())));
          fragment.rankedSuggestions = bottomBuilder.build();
          renderSheet(fragment);
        }
        break;
      case 2:
        // All three lists must be non-empty; if any fetch returned nothing, rankedSuggestions is
        // left unchanged.
        if (ListUtils.isNonEmpty(fragment.recentThreads) && ListUtils.isNonEmpty(fragment.topGroups) && ListUtils.isNonEmpty(fragment.topFriends)) {
          LinkedHashMap suggestions = new LinkedHashMap<>();
          boolean includeSecondary = ((MobileConfig) fragment.experimentConfig.qe).getBoolean(283708360494043L);
          // Recent threads first, then groups, then friends, each up to its own total size
          addSuggestions(suggestions, fragment.recentThreads, includeSecondary, 5);
          addSuggestions(suggestions, fragment.topGroups, includeSecondary, 8);
          // Each limit is checked against the map's total size, not per source. Example: 4
          // distinct threads all fit under 5, groups are added until the size reaches 8 (at most 4
          // more), and friends are added only while the size is below count, so a count of 8 or
          // less adds no friends.
          addSuggestions(suggestions, fragment.topFriends, includeSecondary, (int) ((MobileConfig) fragment.experimentConfig.qe).getLong(565183336875046L));
          builder = ImmutableList.builder();
          // LinkedHashMap keeps insertion order, and keying by suggestion key drops a target that
          // appears in more than one source.
          builder.addAll(suggestions.values());
          fragment.rankedSuggestions = builder.build();
        }
        break;
      default:
        ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, fragment.fbInjector))
            .logError("ReshareBottomSheetFragment", StringConcat.concat("Invalid share suggestion ranking type: ", rankingType));
        return;
    }
    renderSheet(fragment);
  }

  /**
   * Copies every relevant field into fresh render params on each call, so a state change only
   * shows up after another call here. It then builds one of three root components and either
   * creates the component tree or hands the new root to the existing one.
   */
  public static void renderSheet(ReshareBottomSheetFragment fragment) {
    if (fragment.rootViewHolder == null) {
      fragment.rootViewHolder = new RootViewHolder(fragment.lithoView.getRootView());
    }
    ReshareRenderParams params = new ReshareRenderParams();
    FeedProps story = params.story = fragment.story;
    params.feedListProvider = fragment.feedListProvider;
    params.extraDestinations = fragment.extraDestinations;
    params.rankedSuggestions = fragment.rankedSuggestions;
    params.actionListener = fragment.actionListener;
    params.buttonListener = fragment.buttonListener;
    params.selectedPrivacy = fragment.selectedPrivacy;
    params.audienceClickListener = fragment.audienceClickListener;
    params.destinationClickListener = fragment.destinationClickListener;
    params.composerTarget = fragment.composerTarget;
    params.composerPageTarget = fragment.composerPageTarget;
    params.taggedFriends = fragment.taggedFriends;
    params.taggedProfiles = fragment.taggedProfiles;
    params.pollEndTime = fragment.pollEndTime;
    params.composerSessionId = fragment.composerSessionId;
    params.composerEntryPoint = fragment.composerEntryPoint;
    params.suggestionRequestId = fragment.suggestionRequestId;
    params.retryListener = fragment.retryListener;
    params.rootViewHolder = fragment.rootViewHolder;
    params.sharingCallback = fragment.sharingCallback;
    params.actorViewerContext = fragment.actorViewerContext;
    SharesheetProps props = new SharesheetProps(params);
    MessageDraftViewModel messageDraft = null;
    // A message draft is built only when the story wraps a shared story; otherwise the components
    // receive a null draft.
    GraphQLStory sharedStoryModel = FeedItemUtils.getSharedStory(story);
    FeedProps sharedStory = sharedStoryModel == null ? null : story.withChild(sharedStoryModel);
    if (sharedStory != null) {
      BaseModelWithTree tree = (GraphQLStory) sharedStory.model;
      String draftKey = tree != null ? tree.getString(1615086568, 233) : null;
      messageDraft = ((MessageDraftBuilder) ServiceLocator.getService(6, 9541, fragment.fbInjector)).build(sharedStory, true, draftKey);
    }
    Component component;
    // The new-feed layout picks the poll component or the legacy component by a layout config
    // flag; other feeds get SharesheetComponent, whose rows and buttons are switched by experiment
    // flags.
    if (isNewFeedLayout(fragment)) {
      ReshareLayoutHelper layoutHelper = fragment.layoutHelper;
      ComponentContext context = fragment.lithoContext;
      String sessionId = fragment.shareSessionId;
      TextWatcher textWatcher = fragment.textWatcher;
      LegacySheetListener legacyListener = fragment.legacySheetListener;
      PostListener postListener = fragment.postListener;
      if (((MobileConfig) ((ConfigHolder2) ServiceLocator.getService(0, 33166, layoutHelper.injector)).config).getBoolean(284099220278767L)) {
        SharesheetPollComponent pollComponent = new SharesheetPollComponent(context.androidContext);
        component = pollComponent;
        Component scope = context.scopedComponent;
        // When the context has a scoped component, its global key is recorded as the new
        // component's owner; the same step is repeated in each of the three branches.
        if (scope != null) {
          component.ownerGlobalKey = scope.globalKey;
        }
        pollComponent.sessionId = sessionId;
        pollComponent.props = props;
        pollComponent.textWatcher = textWatcher;
        pollComponent.messageDraft = messageDraft;
        pollComponent.postListener = postListener;
      } else {
        SharesheetLegacyComponent legacyComponent = new SharesheetLegacyComponent(context.androidContext);
        component = legacyComponent;
        Component scope = context.scopedComponent;
        if (scope != null) {
          component.ownerGlobalKey = scope.globalKey;
        }
        legacyComponent.sessionId = sessionId;
        legacyComponent.props = props;
        legacyComponent.textWatcher = textWatcher;
        legacyComponent.legacyListener = legacyListener;
      }
    } else {
      ComponentContext context = fragment.lithoContext;
      SharesheetComponent sheetComponent = new SharesheetComponent(context.androidContext);
      component = sheetComponent;
      Component scope = context.scopedComponent;
      if (scope != null) {
        component.ownerGlobalKey = scope.globalKey;
      }
      sheetComponent.sessionId = fragment.shareSessionId;
      sheetComponent.props = props;
      sheetComponent.postListener = fragment.postListener;
      sheetComponent.textWatcher = fragment.textWatcher;
      sheetComponent.showDestinationRow = ((MobileConfig) fragment.experimentConfig.qe).getBoolean(283695475198922L);
      boolean showNux;
      // The choose-friends NUX shows only when this flag is off and the NUX store reports it has
      // not been seen.
      if (!((MobileConfig) fragment.experimentConfig.qe).getBoolean(288037686878004L)) {
        showNux = !fragment.nuxStore.hasSeenNux();
      } else {
        showNux = false;
      }
      sheetComponent.showChooseFriendsNux = showNux;
      sheetComponent.showActionButtons = ((MobileConfig) fragment.experimentConfig.qe).getBoolean(283695475133385L);
      sheetComponent.messageDraftViewModel = messageDraft;
    }
    LithoView lithoView = fragment.lithoView;
    ComponentTree componentTree = lithoView.A01;
    // On the first render there is no tree yet, so one is built with cancelable layout futures and
    // incremental mount turned off; later renders skip this and pass the component to the tree
    // already in place.
    if (componentTree == null) {
      ComponentTree.Builder treeBuilder = ComponentTree.A04(fragment.lithoContext, component);
      treeBuilder.useCancelableLayoutFutures = false;
      treeBuilder.incrementalMount = false;
      lithoView.setComponentTree(treeBuilder.build());
      return;
    }
    componentTree.A0U(component);
  }

  /**
   * Shows the retention dialog at most once, when there is a context, isRetentionEligible is true
   * and a config flag is on. If these hold but the dialog was already shown, the method returns
   * and the sheet stays open. In every other case it falls through to dismissSheet.
   */
  public static void maybeShowRetentionDialog(ReshareBottomSheetFragment fragment, DialogDismissReason reason) {
    if (fragment.getContext() != null) {
      ReshareSheetComponent controller = fragment.retentionDialogController;
      boolean eligible;
      if (fragment.isRetentionEligible) {
        eligible = ((MobileConfig) controller.config.qe).getBoolean(283712654674908L);
      } else {
        eligible = false;
      }
      if (eligible) {
        if (!fragment.retentionDialogShown) {
          fragment.retentionDialogShown = true;
          ReshareSheetComponent dialogController = fragment.retentionDialogController;
          Context context = fragment.getContext();
          String reasonName = reason.name();
          FeedShareAdapter callback = new FeedShareAdapter(fragment);
          // The dismiss reason's enum name is logged as the tag of the show action.
          dialogController.funnelLogger.funnelLogger.appendActionWithTag(ReshareFunnelLogger.FUNNEL, "show_retention_dialog", reasonName);
          // This one flag is passed to both button listeners, which receive the same callback
          // wrapping this fragment.
          boolean useAlternateAction = ((MobileConfig) dialogController.config.qe).getBoolean(2306126721868434397L);
          AlertDialogBuilder builder = new AlertDialogBuilder(context);
          // Every config string defaults to "", so a missing value yields an empty title or button
          // label; the message is set only when its string is non-empty.
          String title = ((MobileConfig) dialogController.config.qe).getString(1153768167215071516L, "");
          builder.params.title = title;
          builder.setPositiveButton(((MobileConfig) dialogController.config.qe).getString(1153768167215202590L, ""), new RetentionPositiveClickListener(dialogController, useAlternateAction, callback));
          builder.setNegativeButton(((MobileConfig) dialogController.config.qe).getString(1153768167215268127L, ""), new RetentionNegativeClickListener(dialogController, useAlternateAction, callback));
          RetentionCancelListener cancelListener = new RetentionCancelListener(dialogController, callback);
          builder.params.cancelListener = cancelListener;
          if (!StringUtil.isNullOrEmpty(((MobileConfig) dialogController.config.qe).getString(1153768167215137053L, ""))) {
            builder.setMessage(((MobileConfig) dialogController.config.qe).getString(1153768167215137053L, ""));
          }
          builder.create().show();
        }
        return;
      }
    }
    dismissSheet(fragment);
  }

  /** A story event while the sheet is open is taken as a plain dismissal, retention dialog and all. */
  public static void showRetentionDialog(ReshareBottomSheetFragment fragment, StoryEvent event) {
    maybeShowRetentionDialog(fragment, DialogDismissReason.DEFAULT);
  }

  /**
   * Asks the interstitial manager for the best controller for this trigger and builds a tooltip
   * only for the three known controller types; a null or other controller fails every instanceof
   * test and nothing is shown. An impression is recorded only when a tooltip was built and was not
   * already showing.
   */
  public static void maybeShowNux(ReshareBottomSheetFragment fragment, InterstitialTrigger.Action action) {
    InterstitialController controller = fragment.interstitialManager.getBestController(new InterstitialTrigger(action));
    Tooltip tooltip = null;
    if (controller instanceof DestinationNuxController) {
      tooltip = fragment.buildNuxTooltip("destination_nux_anchor_tag", 2);
      if (tooltip != null) {
        Drawable icon = new DrawableTinter(fragment.getContext().getResources()).getTintedDrawable(2131232954, -1);
        ((PopoverWindow) tooltip).setPosition(TooltipPosition.ABOVE);
        tooltip.setMessage(fragment.getContext().getResources().getString(2131823555));
        tooltip.setIcon(icon);
      }
    } else if (controller instanceof OnlyMeNuxController) {
      // The only-me tooltip needs a selected privacy option that maps to ONLY_ME; with no cached
      // option it is skipped.
      GraphQLPrivacyOption option = fragment.privacyOptionsCache.getSelectedOption();
      if (option != null && PrivacyOptionMapper.toPrivacyType(option).equals(GraphQLPrivacyOptionType.ONLY_ME)) {
        tooltip = fragment.buildNuxTooltip("only_me_nux_anchor_tag", 1);
        if (tooltip != null) {
          ((PopoverWindow) tooltip).setPosition(TooltipPosition.ABOVE);
          tooltip.setMessage(fragment.getContext().getResources().getString(2131828516));
        }
      }
    } else if (controller instanceof ConversationGuideNuxController) {
      tooltip = fragment.buildNuxTooltip("conversation_guide_nux_anchor_tag", 2);
      if (tooltip != null) {
        ((PopoverWindow) tooltip)
            .setPosition(((MobileConfig) ((ExperimentHolder) ServiceLocator.getService(3, 8660, fragment.fbInjector)).config).getBoolean(2306126700394777540L) ? TooltipPosition.ABOVE
            : TooltipPosition.BELOW);
        tooltip.setMessage(((MobileConfig) ((ExperimentHolder) ServiceLocator.getService(3, 8660, fragment.fbInjector)).config).getString(1153768145741218056L));
      }
    }
    if (tooltip != null && !((PopoverWindow) tooltip).showing) {
      ((PopoverWindow) tooltip).show();
      fragment.interstitialManager.getImpressionTracker().recordImpression(controller.getInterstitialId());
    }
  }

  /**
   * Walks the list in order and stops once the map's total size reaches the limit, including
   * entries from earlier sources, so a map that already holds limit entries takes nothing. Keys
   * already present are skipped. Type ORDINAL_0 is always taken, ORDINAL_1 only when
   * includeSecondary is true, and any other type never.
   */
  private static void addSuggestions(LinkedHashMap suggestions, ImmutableList list, boolean includeSecondary, int limit) {
    Iterator iterator = list.iterator();
    while (iterator.hasNext()) {
      ShareSuggestion suggestion = (ShareSuggestion) iterator.next();
      if (suggestions.size() >= limit) {
        break;
      }
      String key = ShareSuggestionUtil.getKey(suggestion);
      if (!suggestions.containsKey(key)) {
        Integer type = ShareSuggestionUtil.getType(suggestion);
        // Secondary suggestion types are only taken when allowed by config
        if (type != IntEnums.ORDINAL_0 && (type != IntEnums.ORDINAL_1 || !includeSecondary)) {
          continue;
        }
        suggestions.put(key, suggestion);
      }
    }
  }

  /**
   * NEWSFEED uses one flag; VIDEO_HOME_WATCH_FEED uses one of two flags chosen by
   * VideoFlags.TRANSITION_ENABLED; any other feed type returns false. The feed type comes from the
   * provider set in onCreate, so onCreate must run first.
   */
  public static final boolean isNewFeedLayout(ReshareBottomSheetFragment fragment) {
    ReshareLayoutHelper layoutHelper = fragment.layoutHelper;
    ActionContextInfo feedContext = fragment.feedListProvider;
    boolean enabled = false;
    if (feedContext.getFeedViewerType() == FeedViewerType.NEWSFEED) {
      enabled = ((MobileConfig) ((ConfigHolder2) ServiceLocator.getService(0, 33166, layoutHelper.injector)).config).getBoolean(284099217526223L);
    } else if (feedContext.getFeedViewerType() == FeedViewerType.VIDEO_HOME_WATCH_FEED) {
      boolean transitionEnabled = VideoFlags.TRANSITION_ENABLED;
      ConfigHolder2 layoutConfig = (ConfigHolder2) ServiceLocator.getService(0, 33166, layoutHelper.injector);
      if (transitionEnabled) {
        return ((MobileConfig) layoutConfig.config).getBoolean(284099217657297L);
      }
      return ((MobileConfig) layoutConfig.config).getBoolean(284099217001927L);
    }
    return enabled;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.lithoView = new LithoView(getContext());
    this.lithoContext = new ComponentContext(getContext());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
    this.lithoView.setLayoutParams(layoutParams);
    // dismissSheet repeats this check to cast the dialog, so both calls must give the same answer.
    if (((ConnectivityChecker) ServiceLocator.getService(1, 17807, this.fbInjector)).isEligible()) {
      ShareMenuAnchor anchor = new ShareMenuAnchor(getContext());
      anchor.anchorView = this.lithoView;
      anchor.mode = IntEnums.ORDINAL_0;
      ReshareDialogView sheetDialog = new ReshareDialogView(anchor);
      this.dialog = sheetDialog;
      ReshareSheetDismissCallback dismissCallback = new ReshareSheetDismissCallback(this);
      // The sheet controller gets the dialog's context, a dismiss callback on this fragment and
      // the dialog's content container.
      this.sheetController = ((AssistedProvider) ServiceLocator.getService(8, 26250, this.fbInjector))
          .createSheetController(sheetDialog.getContext(), dismissCallback, sheetDialog.contentContainer);
      BaseDialog2 currentDialog = this.dialog;
      ((ReshareDialogView) currentDialog).dialogListener = new FeedShareWrapper(this);
      currentDialog.setOnKeyListener(this.keyListener);
    } else {
      (this.dialog = new ReshareLegacyDialog(getContext())).setContentView(this.lithoView);
      ((ReshareLegacyDialog) this.dialog).backListener = new LegacySheetEventListener(this);
    }
    // Cancel and dismiss listeners are attached on both dialog types.
    this.dialog.setOnCancelListener(new ReshareCancelListener(this));
    this.dialog.setOnDismissListener(new ReshareDismissListener(this));
    FunnelLogger logger = this.funnelLogger;
    AnalyticsEvent4 funnel = AnalyticsEvent5.RESHARE_FUNNEL;
    // Two funnels are started, the generic reshare funnel tagged "reshare" and the one owned by
    // ReshareFunnelLogger, whose visibility and impression flags are reset here; onDestroyView
    // ends both.
    logger.startFunnel(funnel);
    this.funnelLogger.addFunnelTag(funnel, "reshare");
    ReshareFunnelLogger reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
    reshareFunnelLogger.funnelLogger.startFunnel(ReshareFunnelLogger.FUNNEL);
    reshareFunnelLogger.isVisible = false;
    reshareFunnelLogger.hasLoggedImpression = false;
    // The first render happens before any fetch is started, so the sheet first appears with null
    // privacy and suggestion data; the callbacks fill these in and render again.
    renderSheet(this);
    // Stale cached privacy options are accepted; completion is routed to SheetPrivacyCallback
    // through the task key.
    ListenableFuture privacy = this.privacyFuture = this.privacyOptionsFetcher.fetchPrivacyOptions(DataFreshness.STALE_DATA_OKAY);
    this.taskManager.addTask("get_privacy_task_key", privacy, new SheetPrivacyCallback(this));
    if (((MobileConfig) this.experimentConfig.qe).getBoolean(283704064740305L)) {
      GraphQLRequest request = GraphQLRequest.create(new QueryStringShape(378));
      // The diglossia query is cache-first with a 86400 cache TTL and up to 10800 seconds of
      // staleness, as passed to the request.
      request.setCachePolicy(CachePolicy4.CACHE_FIRST);
      request.setCacheTtl(86400L);
      request.setMaxStaleSeconds(10800L);
      FetchTask diglossia = (FetchTask) (this.diglossiaFuture = this.queryExecutor.start(request));
      this.taskManager.addTask("fetch_diglossia", diglossia, new DiglossiaCallback(this));
    }
    if (((MobileConfig) this.experimentConfig.qe).getBoolean(283708360100823L)) {
      String rankingType = ((MobileConfig) this.experimentConfig.qe).getString(846658313978139L);
      int count = (int) ((MobileConfig) this.experimentConfig.qe).getLong(565183336875046L);
      // Mirrors the ranking switch in rankShareSuggestions: top friends fetch count entries,
      // bottom friends always fetch 100, and BCF_COPY_V1 fetches recent threads, groups and top
      // friends. An unknown name is logged and nothing is fetched.
      switch (rankingType) {
        case "TOP_FB_FRIENDS":
          fetchTopFriends(count);
          break;
        case "BOTTOM_FB_FRIENDS":
          fetchTopFriends(100);
          break;
        case "BCF_COPY_V1":
          {
            ListenableFuture threadsSource = this.suggestionsFetcher.fetch("MOBILE_FACEBOOK", count, 60, true);
            // A null source from the fetcher skips that task, leaving its list null, so the
            // BCF_COPY_V1 ranking never sees all three lists filled.
            if (threadsSource != null) {
              ShareSuggestionsTransformer transformer = this.suggestionsTransformer;
              ListenableFuture threads = this.recentThreadsFuture = FutureTransforms.transform(threadsSource, new ShareSuggestionsMapper(transformer, false), transformer.executor);
              this.taskManager.addTask("mss_recent_threads_task_key", threads, new RecentThreadsCallback(this));
            }
            ListenableFuture groupsSource = this.suggestionsFetcher.fetch("GROUPS", count, 60, true);
            if (groupsSource != null) {
              ShareSuggestionsTransformer transformer = this.suggestionsTransformer;
              ListenableFuture groups = this.topGroupsFuture = FutureTransforms.transform(groupsSource, new ShareSuggestionsMapper(transformer, false), transformer.executor);
              this.taskManager.addTask("mss_top_groups_task_key", groups, new TopGroupsCallback(this));
            }
            fetchTopFriends(count);
            break;
          }
        default:
          ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector))
              .logError("ReshareBottomSheetFragment", StringConcat.concat("Invalid share suggestion ranking type: ", rankingType));
          break;
      }
    }
    // Default end time, overridden below when the story holds a poll; the conversation-guide block
    // in between does not read it.
    this.pollEndTime = 86400L;
    if (((MobileConfig) ((ExperimentHolder) ServiceLocator.getService(3, 8660, this.fbInjector)).config).getBoolean(283691180231610L)) {
      // The conversation-guide query runs only when its flag is on and the story has feedback with
      // a non-null id; a null cache id is sent as an empty string.
      GraphQLFeedback feedback = ((GraphQLStory) this.story.model).getFeedback();
      if (feedback != null) {
        String feedbackId = feedback.getId();
        if (feedbackId != null) {
          this.suggestionRequestId = UuidGenerator.generate().toString();
          String cacheId = ((GraphQLStory) this.story.model).getCacheIdFromTree();
          QueryStringShape query = new QueryStringShape(367);
          query.setParam(feedbackId, 46);
          query.setParam(cacheId == null ? "" : cacheId, 33);
          // Locale.US keeps the lowercasing independent of the device locale.
          query.setParam(ContextTypes.toName(IntEnums.ORDINAL_1).toLowerCase(Locale.US), 32);
          GraphQLRequest request = GraphQLRequest.create(query);
          FetchTask conversationGuide = (FetchTask) (this.conversationGuideFuture = this.queryExecutor.start(request));
          this.taskManager.addTask("fetch_conversation_guide_suggestion_task_key", conversationGuide, new ConversationGuideCallback(this));
        }
      }
    }
    if (this.pollStoryHelper.hasPoll((GraphQLStory) this.story.model)) {
      this.pollEndTime = 604800L;
    }
    BaseDialog2 baseDialog = this.dialog;
    // A dismiss-state listener is set through the dismissListener field as well as the standard
    // dismiss listener set earlier.
    baseDialog.dismissListener = new SharesheetDialogStateListener(this);
    baseDialog.setOnShowListener(new SharesheetOnShowListener(this));
    this.dialog.setDraggable(false);
    this.dialog.setDimAmount(0.4F);
    this.dialog.getWindow().setSoftInputMode(19);
    if (getActivity() != null) {
      // The requested orientation is saved before it is overwritten, and onDestroyView restores
      // it.
      this.initialOrientation = getActivity().getRequestedOrientation();
      OrientationHelper.setOrientation(getActivity(), 1);
    }
    // In the new layout the shown event is posted only when a config flag is off, and the
    // animation depends on the poll-layout flag; otherwise the shown event is always posted and
    // the default animation is used.
    if (isNewFeedLayout(this)) {
      if (!((MobileConfig) ((ConfigHolder2) ServiceLocator.getService(2, 33166, this.fbInjector)).config).getBoolean(284099220409841L)) {
        this.eventBus.post(new ReshareShownEvent());
      }
      this.dialog.setAnimation(((MobileConfig) ((ConfigHolder2) ServiceLocator.getService(0, 33166, this.layoutHelper.injector)).config).getBoolean(284099220278767L) ? DialogAnimation.DEFAULT : ReshareLayoutHelper.NEW_LAYOUT_ANIMATION);
      this.dialog.show();
    } else {
      this.eventBus.post(new ReshareShownEvent());
      this.dialog.setAnimation(DialogAnimation.DEFAULT);
      this.dialog.display(true);
    }
    return null;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    this.funnelLogger.endFunnel(AnalyticsEvent5.RESHARE_FUNNEL);
    ReshareFunnelLogger reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
    reshareFunnelLogger.funnelLogger.endFunnel(ReshareFunnelLogger.FUNNEL);
    reshareFunnelLogger.isVisible = false;
    PrefsEditor editor = this.prefs.edit();
    editor.putBoolean(ReshareSheetPrefKeys.CHOOSE_FRIENDS_NUX_KEY, false);
    editor.commit();
    dispatchHiddenEvent(this);
    if (getActivity() != null) {
      OrientationHelper.setOrientation(getActivity(), this.initialOrientation);
    }
    this.taskManager.cancelTask("get_privacy_task_key");
    this.taskManager.cancelTask("fetch_diglossia");
    this.taskManager.cancelTask("fetch_messenger_share_suggestions_task_key");
    this.taskManager.cancelTask("fetch_conversation_guide_suggestion_task_key");
    ListenableFuture listenableFuture = this.privacyFuture;
    if (listenableFuture != null) {
      // cancel(false) does not interrupt a task already running; each future is then set to null
      // so a second pass does nothing.
      listenableFuture.cancel(false);
      this.privacyFuture = null;
    }
    ListenableFuture listenableFuture2 = this.diglossiaFuture;
    if (listenableFuture2 != null) {
      listenableFuture2.cancel(false);
      this.diglossiaFuture = null;
    }
    ListenableFuture listenableFuture3 = this.topFriendsFuture;
    if (listenableFuture3 != null) {
      listenableFuture3.cancel(false);
      this.topFriendsFuture = null;
    }
    ListenableFuture listenableFuture4 = this.topGroupsFuture;
    if (listenableFuture4 != null) {
      listenableFuture4.cancel(false);
      this.topGroupsFuture = null;
    }
    ListenableFuture listenableFuture5 = this.recentThreadsFuture;
    if (listenableFuture5 != null) {
      listenableFuture5.cancel(false);
      this.recentThreadsFuture = null;
    }
    ListenableFuture listenableFuture6 = this.conversationGuideFuture;
    if (listenableFuture6 != null) {
      listenableFuture6.cancel(false);
      this.conversationGuideFuture = null;
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    ReshareFunnelLogger reshareFunnelLogger;
    String errorMessage;
    // For most pickers, RESULT_OK applies the result and RESULT_CANCELED leaves the sheet
    // as it was. Any other code logs an error, dismisses the dialog and posts the hidden event.
    switch (requestCode) {
      case 3:
        if (resultCode == Activity.RESULT_OK) {
          // Missing extras come back as null and are stored as null, replacing the previous
          // target, page target and actor context.
          this.composerTarget = (ComposerTargetData) intent.getParcelableExtra("extra_composer_target_data");
          this.composerPageTarget = (ComposerPageTargetData) intent.getParcelableExtra("extra_composer_page_data");
          this.actorViewerContext = (ViewerContext) intent.getParcelableExtra("extra_actor_viewer_context");
          renderSheet(this);
          break;
        }
        if (resultCode != Activity.RESULT_CANCELED) {
          ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector))
              .logError("ReshareBottomSheetFragment", "Error result from destination picker");
          this.dialog.dismiss();
          dispatchHiddenEvent(this);
        }
        break;
      case 4:
        if (resultCode == Activity.RESULT_OK) {
          // ImmutableList.copyOf throws on null, so a successful tag picker result must carry the
          // "full_profiles" extra.
          ImmutableList users = TaggedUserConverter.convert(ImmutableList.copyOf(intent.getParcelableArrayListExtra("full_profiles")));
          this.taggedUsers = users;
          if (this.usesTaggingPicker) {
            TaggedProfileSet profiles = null;
            // Users with a null name are skipped, so the profile set can be smaller than the
            // picked list: three picked users with one nameless give two profiles.
            if (users != null) {
              ArrayList profileList = new ArrayList<>();
              for (Iterator iterator = users.iterator(); iterator.hasNext();) {
                ComposerTaggedUser user = (ComposerTaggedUser) iterator.next();
                String userName = user.name;
                if (userName != null) {
                  TaggingProfileBuilder profileBuilder = new TaggingProfileBuilder();
                  profileBuilder.type = NamePickerSource.USER;
                  profileBuilder.name = new Name(userName);
                  profileBuilder.id = user.id;
                  profileList.add(new TaggingProfile(profileBuilder));
                }
              }
              profiles = new TaggedProfileSet(profileList);
            }
            this.taggedProfiles = profiles;
            renderSheet(this);
            break;
          }
          // Without the tagging picker, tagged friends are shown only when this config flag is on;
          // otherwise taggedUsers is stored but the sheet is not re-rendered.
          if (((MobileConfig) this.taggingConfig.mobileConfig).getBoolean(285516541990315L)) {
            this.taggedFriends = this.taggedUsers;
            renderSheet(this);
          }
          break;
        }
        if (resultCode != Activity.RESULT_CANCELED) {
          ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector))
              .logError("ReshareBottomSheetFragment", "Error result from tag friends picker");
          this.dialog.dismiss();
          dispatchHiddenEvent(this);
        }
        break;
      case 5:
        if (resultCode == Activity.RESULT_OK) {
          this.composerTarget = (ComposerTargetData) intent.getParcelableExtra("extra_composer_target_data");
          renderSheet(this);
          return;
        }
        if (resultCode != Activity.RESULT_CANCELED) {
          reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
          errorMessage = "Error result from group selector picker";
          reshareFunnelLogger.logError("ReshareBottomSheetFragment", errorMessage);
          this.dialog.dismiss();
          dispatchHiddenEvent(this);
          return;
        }
        return;
      case 6:
        if (resultCode == Activity.RESULT_OK) {
          // The current value is the default, so a missing extra changes nothing; the sheet
          // re-renders only when the end time actually changes.
          long longExtra = intent.getLongExtra("poll_end_time_activity_result", this.pollEndTime);
          if (this.pollEndTime != longExtra) {
            this.pollEndTime = longExtra;
            renderSheet(this);
            return;
          }
          return;
        }
        if (resultCode != Activity.RESULT_CANCELED) {
          reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
          errorMessage = "Error result from poll end time picker";
          reshareFunnelLogger.logError("ReshareBottomSheetFragment", errorMessage);
          this.dialog.dismiss();
          dispatchHiddenEvent(this);
          return;
        }
        return;
      case 7182:
        // For the casual-group creator any result other than OK, canceled included, logs an error
        // and dismisses the sheet.
        if (resultCode == Activity.RESULT_OK) {
          // A successful result without its model logs an error but leaves the sheet open.
          if ((CasualGroupResult) intent.getParcelableExtra("create_casual_group_result_model") == null) {
            ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector))
                .logError("ReshareBottomSheetFragment", "Empty result from create casual group");
            return;
          }
          // Builds a group audience of type ORDINAL_23 whose string field is null, then selects
          // and confirms it through the same handlers the sheet's UI uses.
          AudienceBuilder audienceBuilder = new AudienceBuilder();
          audienceBuilder.setType(IntEnums.ORDINAL_23);
          GraphServiceModelBuilder groupBuilder = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory()
              .newTreeBuilder("Group", GraphServiceModelBuilder.class, 689449287);
          groupBuilder.setStringField(null, 19);
          audienceBuilder.audienceInfo = (GSTModelShape1S0000000) ((TreeBuilderJNI) groupBuilder).getResult(GSTModelShape1S0000000.class, 689449287);
          SelectedAudienceModel model = new SelectedAudienceModel(audienceBuilder);
          this.audienceSelectionHandler.onAudienceSelected(model);
          this.actionListener.onAudienceConfirmed();
          return;
        }
        reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
        errorMessage = "Error result from create casual group";
        reshareFunnelLogger.logError("ReshareBottomSheetFragment", errorMessage);
        this.dialog.dismiss();
        dispatchHiddenEvent(this);
        return;
      case 14159:
        // For the audience picker every non-OK result, cancel included, logs an error, dismisses
        // and posts the hidden event.
        if (resultCode == Activity.RESULT_OK) {
          this.selectedPrivacy = (SelectablePrivacyData) intent.getParcelableExtra("audience_picker_result");
          renderSheet(this);
          break;
        }
        ((ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector)).logError("ReshareBottomSheetFragment", "Error result from audience picker");
        this.dialog.dismiss();
        dispatchHiddenEvent(this);
        break;
      case 18932:
        // For the group list a canceled result does nothing; OK needs target data, and any other
        // code logs an error and dismisses.
        if (resultCode != Activity.RESULT_CANCELED) {
          if (resultCode == Activity.RESULT_OK) {
            ComposerTargetData targetData = (ComposerTargetData) intent.getParcelableExtra("extra_composer_target_data");
            if (targetData == null) {
              reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
              errorMessage = "Empty target data from see all groups";
              reshareFunnelLogger.logError("ReshareBottomSheetFragment", errorMessage);
              this.dialog.dismiss();
              dispatchHiddenEvent(this);
              return;
            }
            AudienceBuilder audienceBuilder = new AudienceBuilder();
            audienceBuilder.setType(IntEnums.ORDINAL_56);
            GraphServiceModelBuilder groupBuilder = (GraphServiceModelBuilder) GraphQLServiceHolder.getFactory()
                .newTreeBuilder("Group", GraphServiceModelBuilder.class, 689449287);
            // The chosen group's numeric target id is stored as a decimal string in the group
            // model.
            groupBuilder.setStringField(Long.toString(targetData.getTargetId()), 19);
            audienceBuilder.audienceInfo = (GSTModelShape1S0000000) ((TreeBuilderJNI) groupBuilder).getResult(GSTModelShape1S0000000.class, 689449287);
            SelectedAudienceModel model = new SelectedAudienceModel(audienceBuilder);
            this.audienceSelectionHandler.onAudienceSelected(model);
            this.actionListener.onAudienceConfirmed();
            return;
          }
          reshareFunnelLogger = (ReshareFunnelLogger) ServiceLocator.getService(7, 10221, this.fbInjector);
          errorMessage = "Error result from see all groups";
          reshareFunnelLogger.logError("ReshareBottomSheetFragment", errorMessage);
          this.dialog.dismiss();
          dispatchHiddenEvent(this);
          return;
        }
        return;
      default:
        return;
    }
    // Reached only from the destination, tag friends and audience picker branches; the activity
    // may be null if the fragment is detached.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.overridePendingTransition(2130771979, 2130771980);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ServiceLocator injector = ServiceLocator.get(getContext());
    // Every later ServiceLocator.getService call in this class resolves through this scope
    // snapshot.
    this.fbInjector = new ScopeSnapshot(9, injector);
    this.timeSource = ClockProvider.get();
    this.chromeActivity = ActivityResolver.resolve(injector);
    this.eventBus = EventBus.getInstance(injector);
    this.prefs = PrefsProvider.get(injector);
    this.funnelLogger = FunnelLoggerImpl.getInstance(injector);
    this.queryExecutor = GraphQLQueryExecutor.getInstance(injector);
    this.interstitialManager = ActionRunner.getInstance(injector);
    this.shareActionHelper = new ShareActionHelper(injector);
    this.pollStoryHelper = new PollStoryHelper(injector);
    this.privacyOptionsFetcher = PrivacyOptionsFetcher.getInstance(injector);
    this.privacyOptionsCache = PrivacyDataFetcher.get(injector);
    this.taggingConfig = new TaggingConfig(injector);
    this.composerLauncher = ComposerLauncher.getInstance(injector);
    this.taskManager = BackgroundTaskManager.getInstance(injector);
    this.shareAnalyticsHelper = ShareAnalyticsHelper.getInstance(injector);
    this.sessionController = SessionController.getInstance(injector);
    this.experimentConfig = new ReshareConfig(injector);
    this.nuxStore = ChooseFriendsNuxStore.getInstance(injector);
    this.noCachedPrivacyOptionHandler = MainHandlerModule.provideMainHandler();
    this.suggestionsTransformer = new ShareSuggestionsTransformer(injector);
    this.suggestionsFetcher = new ShareSuggestionsFetcher(injector);
    this.layoutHelper = new ReshareLayoutHelper(injector);
    this.topFriendsFetcher = new TopFriendsFetcher(injector);
    ReshareSheetComponent controller;
    // Lazily creates the shared controller instance under the class lock
    synchronized (ReshareSheetComponent.class) {
      ContextScopedInjection holder = ReshareSheetComponent.scopedInjection = ContextScopedInjection.obtain(ReshareSheetComponent.scopedInjection);
      ContextScopedInjection currentHolder;
      try {
        // enter returning true means no instance exists yet for this scope, so one is built with
        // the scoped injector.
        if (holder.enter(injector)) {
          InjectorContext scopedInjector = (InjectorContext) ReshareSheetComponent.scopedInjection.getScopedInjector();
          ReshareSheetComponent.scopedInjection.instance = new ReshareSheetComponent(scopedInjector);
        }
        currentHolder = ReshareSheetComponent.scopedInjection;
        controller = (ReshareSheetComponent) currentHolder.instance;
      } catch (Throwable e) {
        // The scope is released on failure too, and the error is rethrown.
        ReshareSheetComponent.scopedInjection.release();
        throw e;
      }
      // On success the scope is released only after the instance has been read.
      currentHolder.release();
    }
    this.retentionDialogController = controller;
    Bundle arguments = getArguments();
    this.story = BundleHelper.get(arguments, "story");
    // Enum.valueOf throws if the argument is missing or is not a FeedViewerType name, so callers
    // must pass a valid "feed_list_name".
    this.feedListName = FeedViewerType.valueOf(arguments.getString("feed_list_name"));
    this.shareSessionId = arguments.getString("share_session_id");
    // feedListProvider is assigned inside this expression, so the tracking code is computed from
    // the new ShareSourceProvider.
    this.ufiKey = TrackingUtil.getTrackingCode(this.feedListProvider = new ShareSourceProvider(this), "newsfeed_ufi");
  }
}
