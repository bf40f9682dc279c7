/*
 * Renders a wrapping row of topic chips for a group story inside a ChipListComponent, or nothing
 * when GroupStoryHelper.hasDisplayableContent rejects the story. isTopicsListExpanded starts
 * false. While collapsed, the row shows the first usable topic plus a "+N" chip, and tapping that
 * chip requests state update type 0 with true, logged as onUpdateIsTopicsListExpanded. A leading
 * chip with a string-resource label appears when the tags link flag is set and the gatekeeper is
 * off. Chip taps are resolved by handler id in dispatchOnEvent. Each tap launches an Intent at a
 * component from ServiceLocator, with extras naming the group, story or topic and a
 * target_fragment number.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.ErrorEvent;

import android.content.Context;
import android.content.Intent;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class GroupTopicsComponent extends Component {
  @Comparable(type = 13)
  public FeedProps feedUnit;

  /**
   * Every ServiceLocator.getService call in layout and in event handling goes through this
   * snapshot.
   */
  public ScopeSnapshot injector;

  @Comparable(type = 14)
  private TopicsListStateComponent state;

  public GroupTopicsComponent(Context context) {
    super("GroupTopicsComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(5, serviceLocator);
    state = new TopicsListStateComponent();
  }

  /**
   * Builds one token chip and returns the builder unbuilt, so callers hand it to row.child.
   * fadeInAnim decides whether the token gets a transition key.
   */
  private static LayoutBuilder2 createTopicChip(
          ComponentContext c, String topicName, EventHandler clickHandler, boolean fadeInAnim
  ) {
    ComponentBuilderCBuilderShape0_0S0300000 tokenBuilder = GroupsTopicsTokenComponent.createTokenBuilder(c);
    ((GroupsTopicsTokenComponent) tokenBuilder.A02).topicName = topicName;
    ((BitSet) tokenBuilder.A00).set(0);
    tokenBuilder.paddingDip(YogaEdge.TOP, 8.0f);
    tokenBuilder.paddingDip(YogaEdge.BOTTOM, 2.0f);
    ((GroupsTopicsTokenComponent) tokenBuilder.A02).fadeIn = fadeInAnim;
    tokenBuilder.A1V("android.widget.Button");
    tokenBuilder.A05(topicName);
    ((GroupsTopicsTokenComponent) tokenBuilder.A02).clickAction = clickHandler;
    return tokenBuilder;
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final FeedProps feedUnit = this.feedUnit;
    // Fetched before the early return, and used only for the leading-chip decision below.
    GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(4, 41425, injector);
    final boolean showAll = state.isTopicsListExpanded;

    // Returning null renders nothing for stories without tags or topics.
    if (!GroupStoryHelper.hasDisplayableContent(feedUnit)) {
      return null;
    }

    final GraphQLStory story = (GraphQLStory) feedUnit.story;
    final ComponentBuilderCBuilderShape0_0S0300000 createBuilder = ChipListComponent.create(c);
    ((ChipListComponent) createBuilder.A02).shouldSmartClip = false;
    FlexLayoutBuilder row = RowFactory.create(c);
    row.applyJustify(YogaJustify.A03);
    row.setWrap(YogaWrap.WRAP);
    row.paddingDip(YogaEdge.HORIZONTAL, 12.0f);
    BaseModelWithTree groupPostTagsLink = GroupStoryHelper.findGroupPostTagsLink(story);
    // groupPostTagsLink cannot be null here, because hasDisplayableContent returns true only after
    // finding the same link.
    if (groupPostTagsLink.getBoolean(1616262913, 283) && !gatekeeperStore.isEnabled(282527243896369L)) {
      ComponentBuilderCBuilderShape0_0S0300000 tokenBuilder = GroupsTopicsTokenComponent.createTokenBuilder(c);
      String label = c.getString(2131826249);
      ((GroupsTopicsTokenComponent) tokenBuilder.A02).topicName = label;
      ((BitSet) tokenBuilder.A00).set(0);
      tokenBuilder.A1V("android.widget.Button");
      tokenBuilder.A05(c.getString(2131826249));
      tokenBuilder.paddingDip(YogaEdge.TOP, 8.0f);
      tokenBuilder.paddingDip(YogaEdge.BOTTOM, 2.0f);
      ((GroupsTopicsTokenComponent) tokenBuilder.A02).fadeIn = false;
      // Routes to case -60222075, which opens the story's group view with target_fragment 536.
      EventHandler clickEvent = ComponentUtils.newEvent(c, -60222075, new Object[]{c});
      ((GroupsTopicsTokenComponent) tokenBuilder.A02).clickAction = clickEvent;
      row.child(tokenBuilder);
    }
    final ImmutableList actionLinks = story.getTopics();
    // Expanded view: every topic with both a name (field 524) and an id (field 387) gets a chip.
    // Entries missing either are skipped.
    if (showAll && actionLinks != null) {
      for (int n = 0; n < actionLinks.size(); ++n) {
        final GQLTypeModelWTreeShape1S0000000 actionLink = (GQLTypeModelWTreeShape1S0000000) actionLinks.get(n);
        final String topicName = actionLink.getStringValue(524);
        if (topicName == null) {
          continue;
        }
        final String topicId = actionLink.getStringValue(387);
        if (topicId == null) {
          continue;
        }
        // The parameter order (context, id, name, subscribed flag from field 542) must match the
        // reads in case 141485676.
        final EventHandler clickEvent = ComponentUtils.newEvent(c, 141485676, new Object[]{c, topicId, topicName, actionLink.getBooleanValue(542)});
        // Chips after the first two fade in when the list is expanded.
        LayoutBuilder2 child = createTopicChip(c, topicName, clickEvent, n > 1);
        row.child(child);
      }
    } else if (actionLinks != null && !actionLinks.isEmpty()) {
      final int size = actionLinks.size();
      final GQLTypeModelWTreeShape1S0000000 actionLink = (GQLTypeModelWTreeShape1S0000000) actionLinks.get(0);
      final String topicName = actionLink.getStringValue(524);
      if (topicName != null) {
        final String topicId = actionLink.getStringValue(387);
        if (topicId != null) {
          final LayoutBuilder2 child2 = createTopicChip(c, topicName, ComponentUtils.newEvent(c, 141485676, new Object[]{c, topicId, topicName, actionLink.getBooleanValue(542)}), false);
          row.child(child2);
        }
      }
      if (size > 1) {
        // "+N" chip that expands the list of topics.
        String moreLabel = StringUtil2.format("+", Integer.toString(size - 1));
        row.child(createTopicChip(c, moreLabel, ComponentUtils.newEvent(c, -746379595, new Object[]{c}), false));
      }
    }
    createBuilder.A2d(row, 5);
    // Checks that the chip list's single required prop was supplied by A2d before the component is
    // returned.
    LayoutBuilder2.checkRequired(1, (BitSet) createBuilder.A00, (String[]) createBuilder.A01);
    return (ChipListComponent) createBuilder.A02;
  }

  @Override
  public final void createInitialState(ComponentContext c) {
    final StateHolder5 _isTopicsListExpanded = new StateHolderImpl();
    // The list starts collapsed.
    _isTopicsListExpanded.set(false);
    state.isTopicsListExpanded = (Boolean) _isTopicsListExpanded.value;
  }

  @Override
  public final void transferState(StateContainer source, StateContainer target) {
    final TopicsListStateComponent _source = (TopicsListStateComponent) source;
    ((TopicsListStateComponent) target).isTopicsListExpanded = _source.isTopicsListExpanded;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    final GroupTopicsComponent component = (GroupTopicsComponent) super.makeShallowCopy();
    // Each copy gets a fresh state container rather than sharing the original's.
    component.state = new TopicsListStateComponent();
    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        ComponentUtils.onClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      case -746379595: {
        final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        // The update is requested only while the context still has a component. Otherwise the
        // switch breaks and returns null.
        if (componentContext.component != null) {
          componentContext.updateState(new StateUpdate(0, true), "updateState:GroupTopicsComponent.onUpdateIsTopicsListExpanded");
          return null;
        }
        break;
      }
      case -60222075: {
        // The story and profile are dereferenced without checks, relying on the layout-time check
        // that the story has a profile.
        final GroupTopicsComponent component = (GroupTopicsComponent) (Object) eventHandler.holder;
        final ComponentContext c = (ComponentContext) eventHandler.params[0];
        final FeedProps feedUnit = component.feedUnit;
        final ComponentNameHolder componentNameHolder2 = (ComponentNameHolder) ServiceLocator.getService(2, 8899, injector);
        final Context context = c.androidContext;
        final String groupFeedId = ((GraphQLStory) feedUnit.story).getProfile().getId();
        final String storyId = ((GraphQLStory) feedUnit.story).getId();
        final Intent intent = new Intent()
                .setComponent(componentNameHolder2.componentName);
        intent.putExtra("group_feed_id", groupFeedId);
        intent.putExtra("story_id", storyId);
        intent.putExtra("target_fragment", 536);
        IntentLauncher.launch(intent, context);
        return null;
      }
      case 141485676: {
        final HasEventDispatcher componentHolder = eventHandler.holder;
        final ComponentContext c2 = (ComponentContext) eventHandler.params[0];
        final String topicId = (String) eventHandler.params[1];
        final String topicName = (String) eventHandler.params[2];
        // Holds the topic's subscribed flag, read from field 542 when the chip was built.
        final boolean equals = (Boolean) eventHandler.params[3];
        final FeedProps feedProps = ((GroupTopicsComponent) (Object) componentHolder).feedUnit;
        final ComponentNameHolder componentNameHolder = (ComponentNameHolder) ServiceLocator.getService(2, 8899, injector);
        final GatekeeperHolderT gatekeeperHolderT = (GatekeeperHolderT) ServiceLocator.getService(1, 8365, injector);
        // Without a story or profile, the switch breaks and nothing is launched.
        if (feedProps.story != null && ((GraphQLStory) feedProps.story).getProfile() != null) {
          ((GraphQLStory) feedProps.story).getProfile().getSecondaryFeedback();
          final String secondaryFeedback = ((GraphQLStory) feedProps.story).getProfile().getId();
          // With the gatekeeper on, the Intent carries topic id, name, subscribed flag and group
          // id with fragment 555. With it off, only group id and topic id are sent, with fragment
          // 504.
          if (gatekeeperHolderT.gatekeeper.isEnabled(286388419369261L)) {
            final Context context = c2.androidContext;
            final Intent intent = new Intent()
                    .setComponent(componentNameHolder.componentName);
            intent.putExtra("topic_id", topicId);
            intent.putExtra("topic_name", topicName);
            intent.putExtra("groups_tag_subscribed", equals);
            intent.putExtra("group_feed_id", secondaryFeedback);
            intent.putExtra("target_fragment", 555);
            IntentLauncher.launch(intent, context);
            return null;
          }
          final Context context = c2.androidContext;
          final Intent intent = new Intent()
                  .setComponent(componentNameHolder.componentName);
          intent.putExtra("group_feed_id", secondaryFeedback);
          intent.putExtra("topic_id", topicId);
          intent.putExtra("target_fragment", 504);
          IntentLauncher.launch(intent, context);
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
