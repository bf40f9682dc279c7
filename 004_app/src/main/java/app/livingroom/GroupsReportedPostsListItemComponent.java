package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLEntGroupReportableType;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.ErrorEvent;

/**
 * One entry in the reported-content list: the reported item, its reported-content details, and
 * approve and remove buttons. Approving hides the entry, and removing swaps it for a tombstone.
 */
public final class GroupsReportedPostsListItemComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 model;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String reportReason;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String reportType;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showHeader;
  public ScopeSnapshot scopeSnapshot;
  @com.facebook.litho.annotations.Comparable(type = 14)
  private ReportedPostsItemState state;

  public GroupsReportedPostsListItemComponent(Context context) {
    super("GroupsReportedPostsListItemComponent");
    Injector injector = Injector.get(context);
    // dispatchOnEvent resolves indices 0 to 3 from this snapshot.
    scopeSnapshot = new ScopeSnapshot(4, injector);
    state = new ReportedPostsItemState();
  }

  /**
   * Builds one action button row. The text carries the android.widget.Button class name, and flex
   * grow 1 lets sibling buttons share the row's spare width.
   */
  private static LayoutBuilder2 createActionButton(ComponentContext componentContext, String label, int iconResId, EventHandler clickHandler) {
    FlexLayoutBuilder row = RowFactory.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(componentContext);
    icon.A1e(iconResId, 8);
    icon.A1e(2130969464, 5);
    icon.A0H(17.0F);
    icon.A0T(17.0F);
    icon.A1D(YogaEdge.END, 8.0F);
    row.childBuilder(icon);
    ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentContext);
    text.A2n(false, 3);
    text.A2l(label, 6);
    text.A28(16.0F, 26);
    text.A29(2130969464, 50);
    text.A1V("android.widget.Button");
    row.childBuilder(text);
    row.setAlignContent(YogaAlign.A03);
    row.setJustifyContent(YogaJustify.A01);
    row.paddingDip(YogaEdge.VERTICAL, 16.0F);
    row.setClickHandler(clickHandler);
    row.setFlexGrow(1.0F);
    return row;
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    FeedProps feedProps = this.feedProps;
    GSTModelShape1S0000000 model = this.model;
    String reportReason = this.reportReason;
    String reportType = this.reportType;
    boolean showHeader = this.showHeader;
    ReportedPostsItemState state = this.state;
    boolean isDeleted = state.isDeleted;
    // An approved item (hideItem set) renders as an empty layout.
    if (!state.hideItem) {
      GraphQLStory story = model.getStory(1);
      if (story != null) {
        GraphQLEntGroupReportableType type = model.getReportableType();
        // Renders nothing when the story or the reportable type is missing, or when that story
        // boolean field is set. The exception is a deleted item, which always gets the tombstone.
        if (type != null && (!((BaseModelWithTree) story).getBooleanField(180399722, 163) || isDeleted)) {
          if (isDeleted) {
            ReportedContentTombstoneComponent tombstone = new ReportedContentTombstoneComponent(componentContext.androidContext);
            Component scope = componentContext.componentScope;
            if (scope != null) {
              tombstone.ownerGlobalKey = scope.globalKey;
            }
            tombstone.storyModel = model;
            tombstone.reportReason = reportType;
            return tombstone;
          }
          // Preconditions.checkNotNull throws NullPointerException if either value read again here
          // is null.
          GraphQLStory reportedStory = model.getStory(1);
          Preconditions.checkNotNull(reportedStory);
          GraphQLEntGroupReportableType reportableType = model.getReportableType();
          Preconditions.checkNotNull(reportableType);
          Component itemComponent;
          // Chosen by enum ordinal, so this depends on the declaration order of
          // GraphQLEntGroupReportableType. Reordering its constants changes which component is
          // built, and unmatched ordinals fall back to a plain story attachment.
          switch (reportableType.ordinal()) {
            case 2:
              {
                ReportedPostComponent postComponent = new ReportedPostComponent(componentContext.androidContext);
                itemComponent = postComponent;
                Component scope = componentContext.componentScope;
                if (scope != null) {
                  itemComponent.ownerGlobalKey = scope.globalKey;
                }
                postComponent.mHeaderProps = feedProps;
                // The post component takes the whole model plus the report reason, while the photo
                // and comment components take only the story.
                postComponent.mReportedItem = model;
                postComponent.mReportReason = reportReason;
                postComponent.mShowHeader = showHeader;
                break;
              }
            case 4:
              {
                ReportedPhotoComponent photoComponent = new ReportedPhotoComponent(componentContext.androidContext);
                itemComponent = photoComponent;
                Component scope = componentContext.componentScope;
                if (scope != null) {
                  itemComponent.ownerGlobalKey = scope.globalKey;
                }
                photoComponent.mHeaderProps = feedProps;
                photoComponent.mReportedItem = reportedStory;
                break;
              }
            case 6:
              {
                ReportedCommentComponent commentComponent = new ReportedCommentComponent(componentContext.androidContext);
                itemComponent = commentComponent;
                Component scope = componentContext.componentScope;
                if (scope != null) {
                  itemComponent.ownerGlobalKey = scope.globalKey;
                }
                commentComponent.mHeaderProps = feedProps;
                commentComponent.mReportedItem = reportedStory;
                break;
              }
            default:
              {
                StoryAttachmentComponent attachment = new StoryAttachmentComponent(componentContext.androidContext);
                itemComponent = attachment;
                Component scope = componentContext.componentScope;
                if (scope != null) {
                  itemComponent.ownerGlobalKey = scope.globalKey;
                }
                attachment.mHeaderProps = feedProps;
                attachment.mAttachments = FeedProps.create(reportedStory);
                attachment.mShowHeader = true;
                attachment.mShowFooter = true;
                break;
              }
          }
          // Reported-content details are added only for non-comment items that have a story.
          // Otherwise an empty layout takes their place.
          boolean isNotComment = type != GraphQLEntGroupReportableType.GROUP_COMMENT;
          ColumnBuilder column = ColumnLayout.create(componentContext);
          column.child(itemComponent);
          LayoutBuilder2 reportedContent;
          if (isNotComment && model.getStory(1) != null) {
            ComponentBuilderCBuilderShape0_0S0300000 contentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(207);
            reportedContent = contentBuilder;
            ReportedContentProps reportedContentProps = new ReportedContentProps();
            reportedContent.init(componentContext, 0, 0, reportedContentProps);
            contentBuilder.A02 = reportedContentProps;
            ((BitSet) contentBuilder.A00).clear();
            // mItems stays null when no link matches or the matching link has no unit. Bit 0 of
            // the builder's bit set is still set after the loop.
            List actionLinks = story.getActionLinks();
            ImmutableList items = null;
            // actionLinks must not be null, because it is iterated without a check.
            Iterator iterator = actionLinks.iterator();
            // Take the items of the first reported-content action link
            while (iterator.hasNext()) {
              GraphQLStoryActionLink actionLink = (GraphQLStoryActionLink) iterator.next();
              if (!"GroupReportedContentActionLink".equals(((TreeJNI) actionLink).getTypeName())) {
                continue;
              }
              GQLTypeModelWTreeShape1S0000000 unit = actionLink.getUnit();
              if (unit != null) {
                items = unit.getModelList(85);
              }
              // Stops at the first matching link even when its unit is null, so later matching
              // links are never read.
              break;
            }
            ((ReportedContentProps) contentBuilder.A02).mItems = items;
            ((BitSet) contentBuilder.A00).set(0);
          } else {
            reportedContent = EmptyLayout.create(componentContext);
          }
          column.childBuilder(reportedContent);
          // Group chats get a different icon on the remove button.
          boolean isGroupChat = model.getReportableType() == GraphQLEntGroupReportableType.GROUP_MESSENGER_GROUP_CHAT;
          FlexLayoutBuilder row = RowFactory.create(componentContext);
          Context context = componentContext.androidContext;
          // A label from the model takes priority. The resource string is used only when the model
          // has none.
          String approveLabel = ((GraphQLModel) model).getString(678969444);
          // The ids passed to newEventHandler must match the case labels in dispatchOnEvent. The
          // first button approves and the second removes.
          row.childBuilder(createActionButton(componentContext, approveLabel == null ? context.getResources().getString(2131826556) : approveLabel, 2132149027,
              ComponentUtils.newEventHandler(componentContext, 910841073, new Object[]{componentContext})));
          Context removeContext = componentContext.androidContext;
          String removeLabel = ((GraphQLModel) model).getString(-538642362);
          row.childBuilder(createActionButton(componentContext, removeLabel == null ? removeContext.getResources().getString(2131823573) : removeLabel,
              isGroupChat ? 2131232280 : 2132149860, ComponentUtils.newEventHandler(componentContext, -1264536501, new Object[]{componentContext})));
          row.backgroundAttr(2130969479);
          column.child(row.node);
          return column.component;
        }
      }
    }
    return (EmptyLayout) EmptyLayout.create(componentContext).component;
  }

  public final void createInitialState(ComponentContext componentContext) {
    StateHolder5 deletedHolder = new StateHolderImpl();
    StateHolder5 hideItemHolder = new StateHolderImpl();
    // Both flags start false, so a fresh item is shown and not tombstoned.
    Boolean initialValue = false;
    deletedHolder.set(initialValue);
    hideItemHolder.set(initialValue);
    ReportedPostsItemState state = this.state;
    state.isDeleted = (Boolean) deletedHolder.value;
    state.hideItem = (Boolean) hideItemHolder.value;
  }

  public final void transferState(ComponentState previousState, ComponentState nextState) {
    ReportedPostsItemState reportedPostsItemState = (ReportedPostsItemState) previousState;
    ReportedPostsItemState reportedPostsItemState2 = (ReportedPostsItemState) nextState;
    // Copies both flags so an approved or removed item keeps its look after the component is
    // re-created.
    reportedPostsItemState2.hideItem = reportedPostsItemState.hideItem;
    reportedPostsItemState2.isDeleted = reportedPostsItemState.isDeleted;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    GroupsReportedPostsListItemComponent copy = (GroupsReportedPostsListItemComponent) super.makeShallowCopy();
    // The copy gets fresh state, so updates never reach the original's state object. transferState
    // carries the values across.
    copy.state = new ReportedPostsItemState();
    return copy;
  }

  public final ComponentState getState() {
    return this.state;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1264536501:
        {
          // Remove: sends the report, marks the item deleted so the tombstone shows at once, then
          // logs a decline.
          Object target = eventHandler.target;
          ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
          GroupsReportedPostsListItemComponent component = (GroupsReportedPostsListItemComponent) target;
          GSTModelShape1S0000000 model = component.model;
          String reportType = component.reportType;
          ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
          Toaster toaster = (Toaster) Injector.resolve(3, 17659, scopeSnapshot);
          APAProviderShape0S0000000 requestProvider = (APAProviderShape0S0000000) Injector.resolve(1, 26781, scopeSnapshot);
          GroupsEngagementLogger groupsEngagementLogger = (GroupsEngagementLogger) Injector.resolve(0, 8836, scopeSnapshot);
          ReportedPostRequest request;
          try {
            request = new ReportedPostRequest(requestProvider, model);
          } catch (Throwable e) {
            throw e;
          }
          ReportedPostCallback callback = new ReportedPostCallback(toaster, componentContext);
          String requestQueue;
          // The report type picks the queue first, and the reportable type is used only for other
          // reports. For example, a GROUP_COMMENT with report type KEYWORD_ALERTED_POST goes to
          // keyword_alerted_post_request_queue.
          if ("KEYWORD_ALERTED_POST".equals(reportType)) {
            requestQueue = "keyword_alerted_post_request_queue";
          } else if ("PROACTIVE_REPORTED_POST".equals(reportType)) {
            requestQueue = "flagged_post_request_queue";
          } else {
            GraphQLEntGroupReportableType type = model.getReportableType();
            requestQueue = type == GraphQLEntGroupReportableType.GROUP_COMMENT ? "reported_comment_request_queue"
                : type == GraphQLEntGroupReportableType.POLL_OPTION
                ? "reported_poll_option_request_queue" : "reported_post_request_queue";
          }
          FutureCallbacks.addCallback(request.reportService.createReportRequest(request.profileId, request.storyId, request.legacyStoryId, null, requestQueue, "NONE"), callback, request.executorService);
          if (componentContext.componentScope != null) {
            // PendingStateUpdate type 0 sets isDeleted, which makes buildLayout return the tombstone.
            componentContext.updateState(new PendingStateUpdate(0), "updateState:GroupsReportedPostsListItemComponent.onOptimisticDelete");
          }
          // Logging needs the model, the story and the profile. If any is missing, nothing is
          // logged and the handler still returns null.
          if (model != null) {
            GraphQLStory story = model.getStory(1);
            if (story != null) {
              GraphQLProfile profile = story.getProfile();
              if (profile != null) {
                groupsEngagementLogger.logStoryClick(profile.getId(), ((BaseModelWithTree) story).getStringField(-391211750, 211), ActionSubtype.DECLINE);
                return null;
              }
            }
          }
          break;
        }
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case 910841073:
        {
          // Approve: hides the item at once, approves directly or after a confirmation, then logs
          // an approval.
          Object target = eventHandler.target;
          ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
          GroupsReportedPostsListItemComponent component = (GroupsReportedPostsListItemComponent) target;
          GSTModelShape1S0000000 model = component.model;
          String reportType = component.reportType;
          ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
          ReportedPostActions reportedPostActions = (ReportedPostActions) Injector.resolve(2, 8857, scopeSnapshot);
          GroupsEngagementLogger groupsEngagementLogger = (GroupsEngagementLogger) Injector.resolve(0, 8836, scopeSnapshot);
          // The hide happens before any dialog, so cancelling the confirmation still leaves the
          // item hidden.
          if (componentContext.componentScope != null) {
            componentContext.updateState(new PendingStateUpdate(2), "updateState:GroupsReportedPostsListItemComponent.onHideItem");
          }
          Context androidContext = componentContext.androidContext;
          int reportTypeIndex = -1;
          // reportType must not be null, because a switch on a null String throws
          // NullPointerException. Unknown values leave the index at -1.
          switch (reportType) {
            case "PROACTIVE_REPORTED_POST":
              reportTypeIndex = 1;
              break;
            case "MEMBER_REPORTED_POST":
              reportTypeIndex = 0;
              break;
            case "KEYWORD_ALERTED_POST":
              reportTypeIndex = 2;
              break;
            default:
              break;
          }
          // Proactively reported posts ask for confirmation first
          if (reportTypeIndex != 1) {
            // Every type except proactive, including unknown values, is approved immediately
            // without a dialog.
            ReportedPostActions.approveItem(reportedPostActions, androidContext, model, reportType);
          } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(androidContext);
            builder.setTitle(2131826384);
            String message = ((GraphQLModel) model).getString(1544716778);
            // A message from the model takes priority over the resource string.
            builder.setMessage(message == null ? androidContext.getResources().getString(2131826382) : message);
            builder.setPositiveButton(2131826383, new ConfirmReportedItemListener(reportedPostActions, androidContext, model, reportType));
            builder.setNegativeButton(2131823564, new CancelDialogListener());
            builder.show();
          }
          if (model != null) {
            GraphQLStory story = model.getStory(1);
            if (story != null) {
              GraphQLProfile profile = story.getProfile();
              if (profile != null) {
                groupsEngagementLogger.logStoryClick(profile.getId(), ((BaseModelWithTree) story).getStringField(-391211750, 211), ActionSubtype.APPROVE);
                return null;
              }
            }
          }
          break;
        }
      default:
        break;
    }
    return null;
  }
}
