package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLEntGroupReportableType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.ErrorEvent;

/**
 * Feed item for a flagged member post: the story attachment above one remove button row. Once
 * removal is confirmed, the item renders nothing at all.
 */
public final class GroupsFlaggedMemberPostComponent extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModelShape1S0000000 model;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String actorId;
  public ScopeSnapshot scopeSnapshot;
  @com.facebook.litho.annotations.Comparable(type = 14)
  private FlaggedMemberPostState state;

  public GroupsFlaggedMemberPostComponent(Context context) {
    super("GroupsFlaggedMemberPostComponent");
    Injector injector = Injector.get(context);
    // dispatchOnEvent resolves indices 0 and 1 from this snapshot.
    scopeSnapshot = new ScopeSnapshot(2, injector);
    state = new FlaggedMemberPostState();
  }

  /**
   * Does nothing when the context has no component scope.
   */
  public static void updatePostDeletedState(ComponentContext componentContext, boolean isPostDeleted) {
    if (componentContext.componentScope != null) {
      componentContext.updateState(new PendingStateUpdate(0, isPostDeleted), "updateState:GroupsFlaggedMemberPostComponent.updateIsPostDeletedState");
    }
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    FeedProps feedProps = this.feedProps;
    GSTModelShape1S0000000 model = this.model;
    // Once the post is marked deleted, the whole item disappears, including the action row.
    if (this.state.isPostDeleted) {
      return null;
    }
    ColumnBuilder column = Column2.create(componentContext);
    StoryAttachmentComponent attachment = new StoryAttachmentComponent(componentContext.androidContext);
    Component scope = componentContext.componentScope;
    if (scope != null) {
      attachment.ownerGlobalKey = scope.globalKey;
    }
    attachment.mHeaderProps = feedProps;
    // model must not be null here, because it is dereferenced without a check.
    attachment.mAttachments = FeedProps.create(model.getStory(1));
    attachment.mShowHeader = true;
    attachment.mShowFooter = true;
    column.child(attachment);
    FlexLayoutBuilder row = RowFactory.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(componentContext);
    icon.A1e(2132149860, 8);
    icon.A1e(2130969464, 5);
    icon.A0H(17.0F);
    icon.A0T(17.0F);
    icon.A1D(YogaEdge.END, 8.0F);
    row.childBuilder(icon);
    ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentContext);
    text.A2n(false, 3);
    text.A29(2131823573, 58);
    text.A28(16.0F, 26);
    text.A29(2130969464, 50);
    row.childBuilder(text);
    row.setAlignContent(YogaAlign.A03);
    row.setJustifyContent(YogaJustify.A01);
    row.setPaddingPx(YogaEdge.VERTICAL, 16);
    // This id must equal the case label in dispatchOnEvent. Otherwise the click falls to the
    // default branch and does nothing.
    row.setClickHandler(ComponentUtils.newEventHandler(componentContext, -1264536501, new Object[]{componentContext}));
    row.setBackgroundRes(2130969479);
    row.setFlexGrow(1.0F);
    column.child(row);
    return column.component;
  }

  public final void createInitialState(ComponentContext componentContext) {
    StateHolder5 stateHolder = new StateHolderImpl();
    stateHolder.set(false);
    Object value = stateHolder.value;
    if (value != null) {
      this.state.isPostDeleted = (Boolean) value;
    }
  }

  public final void transferState(ComponentState previousState, ComponentState nextState) {
    // Carries the deleted flag over to the re-created component, so a removed post stays hidden.
    FlaggedMemberPostState flaggedMemberPostState = (FlaggedMemberPostState) previousState;
    ((FlaggedMemberPostState) nextState).isPostDeleted = flaggedMemberPostState.isPostDeleted;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final BaseComponent makeShallowCopy() {
    GroupsFlaggedMemberPostComponent copy = (GroupsFlaggedMemberPostComponent) super.makeShallowCopy();
    // The copy gets its own state object, so updates on one instance never write into the other's.
    // transferState moves the values across.
    copy.state = new FlaggedMemberPostState();
    return copy;
  }

  public final ComponentState getState() {
    return this.state;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1264536501:
        {
          Object target = eventHandler.target;
          ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
          GroupsFlaggedMemberPostComponent component = (GroupsFlaggedMemberPostComponent) target;
          GSTModelShape1S0000000 model = component.model;
          String actorId = component.actorId;
          ScopeSnapshot scopeSnapshot = this.scopeSnapshot;
          TemporaryFollowService temporaryFollowService = (TemporaryFollowService) Injector.resolve(1, 8859, scopeSnapshot);
          ExecutorService executorService = (ExecutorService) Injector.resolve(0, 33958, scopeSnapshot);
          GraphQLStory story = model.getStory(1);
          AlertDialogBuilder builder = new AlertDialogBuilder2(componentContext.androidContext);
          GraphQLEntGroupReportableType type = model.getReportableType();
          // Only GROUP_COMMENT uses the comment wording. Every other type, including null, uses
          // the post wording.
          boolean isComment = false;
          if (type == GraphQLEntGroupReportableType.GROUP_COMMENT) {
            isComment = true;
          }
          builder.setTitle(isComment ? 2131826407 : 2131826408);
          builder.setMessage(isComment ? 2131826389 : 2131826390);
          // Only the positive button sends the report. The negative button changes nothing.
          builder.setPositiveButton(2131823573, new PostReportDialogListener(componentContext, story, temporaryFollowService, executorService, isComment, actorId));
          builder.setNegativeButton(2131823564, new NoOpDialogListener());
          builder.show();
          return null;
        }
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      default:
        return null;
    }
  }
}
