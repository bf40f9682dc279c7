/*
 * Keeps the channel feed's ordered list of items and the lookups over it; every read and write of
 * that list synchronizes on the list itself. insertItems checks each incoming story with
 * isValidStoryItem, wraps the valid ones as feed items, then either passes the batch to
 * applyAdGapRule or inserts it directly at the given slot. The rule is used only when it is
 * enabled and the batch is appended at the end of the list. Every item that gets stored goes
 * through addItemSeen, which notifies the listener and records the item's story key. Items the
 * rule holds back are kept in lastInsertedItems and placed ahead of the next batch.
 */
package app.livingroom;

import android.util.Pair;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stores channel feed items and enforces the ad gap rule when it is enabled.
 */
public class ChannelFeedAdGapController implements ListProvider {

  /**
   * Shared do-nothing listener, so addItemSeen can call the listener without a null check until a
   * real one is assigned.
   */
  private static final FeedUnitListener NO_OP_LISTENER = new NoOpFeedUnitListener();

  private ScopedProvider injector;

  /**
   * Guarded list of ChannelFeedItem; code that reads or changes it synchronizes on this same
   * object.
   */
  public final List items;
  /**
   * Items returned in the rule's second result; applyAdGapRule puts them ahead of the next batch
   * it passes to the rule.
   */
  public final List lastInsertedItems;
  /**
   * Keys from StoryKeys.keyOf for stored items; being a set, a repeated key is kept once.
   */
  public final Set seenStoryIds;

  /**
   * Stays null unless the rule is enabled and the same boolean flag that feeds the config's fourth
   * argument is on.
   */
  public AdGapRuleTable adGapRuleTable;

  public final boolean adGapRuleEnabled;
  /**
   * Null whenever adGapRuleEnabled is false; applyAdGapRule checks both fields.
   */
  public AdGapRule adGapRule;

  public FeedUnitListener listener;

  /** The prefetcher of the stories' videos and the live subscriptions of live ones, when set. */
  public VideoPrefetcher prefetcher;
  public LiveSubscriptionFactory liveSubscriptionFactory;

  private final boolean adaptiveChainingEnabled;

  public ChannelFeedAdGapController(
      InjectorContext injector,
      ExperimentsHolder experiments,
      VideoChannelControllerProvider provider,
      AdGapRuleTable adGapRuleTable) {
    this.items = new ArrayList<>();
    this.lastInsertedItems = new ArrayList<>();
    this.seenStoryIds = new HashSet<>();
    this.listener = NO_OP_LISTENER;
    this.injector = new ScopedProvider(2, injector);

    // Read once at construction; because the field is final, rule use is fixed for the
    // controller's lifetime.
    this.adGapRuleEnabled = ((ExperimentConfig3) experiments.experimentConfig).getBoolean(281857229521581L);
    if (this.adGapRuleEnabled) {
      AdGapRuleConfig config = new AdGapRuleConfig(true,
          (int) ((ExperimentConfig3) experiments.experimentConfig).getLong(563332205969682L),
          (int) ((ExperimentConfig3) experiments.experimentConfig).getLong(563332205904145L),
          ((ExperimentConfig3) experiments.experimentConfig).getBoolean(281857231618759L),
          (int) ((ExperimentConfig3) provider.serviceProvider).getLong(566166883993113L),
          (int) ((ExperimentConfig3) provider.serviceProvider).getLong(566166883927576L),
          VisibilityState2.VISIBLE);
      this.adGapRuleTable = ((ExperimentConfig3) experiments.experimentConfig).getBoolean(281857231618759L)
          ? adGapRuleTable : null;

      this.adGapRule = new AdGapRule(
          config,
          (AdGapEvaluator) ServiceLocator.get(1, 24755, this.injector),
          this.adGapRuleTable,
          null);
    }

    // Also read once; it gates the adaptive chaining branch in insertItems.
    this.adaptiveChainingEnabled = experiments.isAdaptiveChainingEnabled();
  }

  @Override
  public final ChannelFeedItem getItemAt(int index) {
    // An out-of-range index throws IndexOutOfBoundsException from the underlying ArrayList.
    synchronized (this.items) {
      return (ChannelFeedItem) this.items.get(index);
    }
  }

  /**
   * Returns the number of already inserted feed items.
   */
  @Override
  public final int size() {
    synchronized (this.items) {
      return this.items.size();
    }
  }

  /**
   * Adds feed units to the controller while checking the ad gap rule.
   */
  public final int insertItems(final int slot, ImmutableList listItem) {
    // Collects wrapped items in input order; props that fail isValidStoryItem are left out.
    ImmutableList.Builder itemsBuilder = new ImmutableList.Builder();
    for (Object element : listItem) {
      FeedProps props = (FeedProps) element;
      if (isValidStoryItem(this, props)) {
        // An adaptive chaining injection becomes a prefetchable item while no adaptive item is stored.
        boolean isInjection = ((GraphQLStory) props.feedUnit).BLE() != null
            ? ((GraphQLStory) props.feedUnit).BLE().contains("\"is_adaptive_chaining_injection\":1")
            : false;
        if (isInjection && this.adaptiveChainingEnabled) {
          // The scan runs under the list lock for each injection item in the batch.
          boolean hasAdaptiveItem = false;
          synchronized (this.items) {
            for (final Object item : this.items) {
              if (((ChannelFeedItem) item).isAdaptive) {
                hasAdaptiveItem = true;
                break;
              }
            }
          }

          if (!hasAdaptiveItem) {
            final ChannelFeedItem adaptiveItem = new PrefetchableFeedItem(props,
                /*adaptive =*/ false, /*prefetch =*/ true);
            itemsBuilder.add(adaptiveItem);
            continue;
          }
        }

        // Every valid item that does not take the prefetchable branch is wrapped as a plain
        // ChannelFeedItem.
        final ChannelFeedItem item = new ChannelFeedItem(props, true, false);
        itemsBuilder.add(item);
      }
    }

    ImmutableList itemsToInsert = itemsBuilder.build();
    ImmutableList loadedItems = null;
    synchronized (this.items) {
      // The size check and the rule run under one lock, so the list cannot grow in between;
      // inserting at any other slot bypasses the rule.
      if (this.adGapRuleEnabled && slot == this.items.size()) {
        loadedItems = applyAdGapRule(this, itemsToInsert);
      }
    }

    // Null means the rule was not used; an empty result from the rule still returns here, so
    // nothing is inserted at the slot.
    if (loadedItems != null) {
      for (final Object item : loadedItems) {
        addItemSeen(this, (ChannelFeedItem) item);
      }
      // Returns how many items the rule appended, which can differ from the batch size.
      return loadedItems.size();
    }

    // Items take consecutive indexes so the batch keeps its order: slot 3 with A and B puts A at 3
    // and B at 4. The lock is taken separately for each item.
    int insertIndex = slot;
    for (final Object element : itemsToInsert) {
      ChannelFeedItem item = (ChannelFeedItem) element;
      synchronized (this.items) {
        this.items.add(insertIndex++, item);
      }
      // The listener is called outside the list lock.
      addItemSeen(this, item);
    }

    return itemsToInsert.size();
  }

  /**
   * Returns the index of the given story id, or {@code -1} if the story is not found.
   */
  public final int indexOfStory(String storyId) {
    // A null id throws NullPointerException.
    Preconditions.checkNotNull(storyId);
    synchronized (this.items) {
      for (int i = 0; i < this.items.size(); i++) {
        FeedProps props = ((ChannelFeedItem) this.items.get(i)).props;
        if ("Story".equals(((FeedUnit) props.feedUnit).getTypeName())) {
          // The id comparison uses the root story from getRootProps, not the item's own unit.
          GraphQLStory story = (GraphQLStory) FeedItemUtils.getRootProps(props).feedUnit;
          if (story != null &&
              Objects.equal(storyId, StoryKeys.idOf(story))) {
            return i;
          }
        }
      }
    }
    return -1;
  }

  /**
   * Returns the first story node after the given story id, or {@code null} if there is none
   * or it is not a Story.
   */
  public final FeedProps findStoryAfter(String storyId) {
    FeedProps feedProps = null;
    if (storyId != null) {
      int index = indexOfStory(storyId);
      if (index >= 0) {
        synchronized (this.items) {
          // Stopping at size - 1 keeps i + 1 in range; for a match at index 2 in five items,
          // indexes 3 and 4 are checked.
          for (int i = index; i < this.items.size() - 1; i++) {
            feedProps = ((ChannelFeedItem) this.items.get(i + 1)).props;
            // Items that are not story nodes are skipped; the first story node ends the search and
            // is returned only when its type name is Story.
            if (StoryKeys.isStoryNode((FeedUnit) feedProps.feedUnit)) {
              return !"Story".equals(((FeedUnit) feedProps.feedUnit).getTypeName()) ? null : feedProps;
            }
          }
        }
        return null;
      }
    }
    return null;
  }

  /**
   * Returns the story item with the given id, or {@code null} if passed a null id or if the
   * story is not found.
   */
  public final FeedProps findStoryById(String storyId) {
    // A null id returns null without taking the lock.
    if (storyId != null) {
      synchronized (this.items) {
        for (int i = 0; i < this.items.size(); i++) {
          FeedProps props = ((ChannelFeedItem) this.items.get(i)).props;
          FeedUnit feedUnit = (FeedUnit) props.feedUnit;
          if ("Story".equals(feedUnit.getTypeName())) {
            // Matches on AsJ(), while indexOfStory matches on StoryKeys.idOf.
            String id = ((GraphQLStory) feedUnit).AsJ();
            if (id != null && id.equals(storyId)) {
              return props;
            }
          }
        }
        return null;
      }
    }
    return null;
  }

  /**
   * Returns the story whose first attachment plays the given video, or {@code null}.
   */
  public final FeedProps findStoryByVideoId(String videoId) {
    if (videoId == null) {
      return null;
    }
    synchronized (this.items) {
      for (int i = 0; i < this.items.size(); i++) {
        FeedProps props = ((ChannelFeedItem) this.items.get(i)).props;
        if ("Story".equals(((FeedUnit) props.feedUnit).getTypeName())) {
          GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment((GraphQLStory) props.feedUnit);
          // Matches only on the AId() of the media of the attachment found by
          // StoryAttachmentFinder.
          if (attachment != null && attachment.AHP() != null && videoId.equals(attachment.AHP().AId())) {
            return props;
          }
        }
      }
    }
    return null;
  }

  /**
   * Notifies the listener of an added item and records the item's story key.
   */
  public static void addItemSeen(ChannelFeedAdGapController controller, ChannelFeedItem item) {
    // The listener hears of every item, while only items with a non-null key are added to
    // seenStoryIds.
    controller.listener.onFeedUnitAdded((FeedUnit) item.props.feedUnit);
    String id;
    if ((id = StoryKeys.keyOf(item.props)) != null) {
      controller.seenStoryIds.add(id);
    }
  }

  /**
   * Checks that a story has an attachment with video media and reports any mismatch.
   */
  public static boolean isValidStoryItem(ChannelFeedAdGapController controller, FeedProps props) {
    // For units that are not of type Story nothing is set here, and the method returns true at the
    // end.
    String propsStoryId = null;
    GraphQLStory graphQLStory = null;
    if ("Story".equals(((FeedUnit) props.feedUnit).getTypeName())) {
      propsStoryId = ((GraphQLStory) props.feedUnit).AJ5();
      graphQLStory = (GraphQLStory) FeedItemUtils.getRootProps(props).feedUnit;
    }
    if (graphQLStory != null) {
      // The id is used only in error messages; it falls back to the root story's AJ5() when the
      // unit's own value is null or empty.
      String storyId = !Strings.isNullOrEmpty(propsStoryId) ? propsStoryId : graphQLStory.AJ5();
      GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(graphQLStory);
      // Each failed check reports its own category and returns false, so insertItems drops the
      // item.
      if (attachment == null) {
        ((ErrorReporter7) ServiceLocator.get(0, 16967,
            controller.injector))
            .report("ChannelFeedNullAttachment",
                StringUtil2.formatPrefixed(
                    "The given props for Channel Feed have no attachment from story ",
                    storyId));
        return false;
      }
      TreeJNI media = attachment.AHP();
      if (media == null) {
        ((ErrorReporter7) ServiceLocator.get(0, 16967, controller.injector))
            .report("ChannelFeedNullMedia",
                StringUtil2.formatMessage(
                    "The given props for Channel Feed have no media in first out of ",
                    graphQLStory.AIq().size(),
                    " attachment from story ",
                    storyId));
        return false;
      }
      // Accepted when the media type name is Video or when the attachment has style A3G, whatever
      // the media type.
      if ("Video".equals(media.getTypeName()) ||
          AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.A3G)) {
        return true;
      }
      ((ErrorReporter7) ServiceLocator.get(0, 16967, controller.injector))
          .report("ChannelFeedWrongMediaType",
              StringUtil2.formatPrefixed(
                  "Trying to open an attachment with wrong media type from story ", storyId));
      return false;
    }
    return true;
  }

  /**
   * Applies the ad gap rule to the pending and new items and appends the accepted ones.
   */
  public static ImmutableList applyAdGapRule(
      ChannelFeedAdGapController controller,
      ImmutableList itemsToInsert) {
    boolean ruleEnforced = controller.adGapRuleEnabled && controller.adGapRule != null;
    // Throws IllegalStateException when the rule is disabled or was never built.
    Preconditions.checkState(ruleEnforced,
        "method should not be called if ad gap rule enforcement is not turned on.");
    // Carried items come first: carried X with new A and B gives the rule X, A, B.
    List insertingItems = new ArrayList(controller.lastInsertedItems);
    for (final Object item : itemsToInsert) {
      insertingItems.add((ChannelFeedItem) item);
    }

    synchronized (controller.items) {
      // The rule gets the candidates and the stored items; the first result is the full resulting
      // list, the second the items to carry forward.
      Pair<ImmutableList, List> pair =
          controller.adGapRule.apply(insertingItems, controller.items);

      ImmutableList newLoadedItems = (ImmutableList) pair.first;
      // Carried items are replaced, not added to.
      controller.lastInsertedItems.clear();
      controller.lastInsertedItems.addAll((Collection) pair.second);

      // Entries before the current size are treated as already stored: with 10 stored and 13
      // returned, entries 10 to 12 are appended; with 10 or fewer, nothing is.
      int index = controller.items.size();
      if (newLoadedItems.size() <= index) {
        return EmptyListHolder.EMPTY;
      }

      ImmutableList itemsToLoad =
          newLoadedItems.subList(index, newLoadedItems.size());
      controller.items.addAll(itemsToLoad);
      return itemsToLoad;
    }
  }
}
