/*
 * Litho component that lays out a one-line preview of a reply comment: avatar, optional action
 * badge, a name row of author, tags and icons, an optional privacy icon and ellipsized body text,
 * inside a clickable container. Its state holds a highlight drawable: setupInitialState builds it
 * at once when the highlight helper already has an animator for the comment id, and otherwise
 * registers a HighlightBackgroundUpdate that later supplies one through an async state update.
 * onCreateLayout uses that drawable as the container background and posts a HighlightRunnable to
 * start the animator; dispatchOnEvent handles the click and error events.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLCommentAttachmentType;
import com.facebook.graphql.enums.GraphQLCommentPrivacyValue;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class CommentReplyComponent extends Component {
   /**
    * Default for backgroundStyle, which dimens.getPadding turns into the container's start
    * padding.
    */
   public static final Integer DEFAULT_STYLE = VisibilityState2.DEFAULT;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public CallerContext callerContext;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public CommentEvent feedbackProvider;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Integer backgroundStyle = DEFAULT_STYLE;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public ReplyPreviewModel previewModel;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public boolean showActionButton;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public TypingState dimens;
   @com.facebook.litho.annotations.Comparable(type = 14)
   private CommentReplyState state;
   public ScopeSnapshot services;
   public Provider entityFactoryProvider;

   /**
    * The ServiceLocator is resolved from the Android context once; the services used by layout and
    * initial state come from this snapshot or the provider, and each instance starts with its own
    * state container.
    */
   public CommentReplyComponent(Context context) {
      super("CommentReplyComponent");
      ServiceLocator glf = ServiceLocator.get(context);
      this.services = new ScopeSnapshot(8, glf);
      this.entityFactoryProvider = ProviderFactory2.createProvider(9620, glf);
      this.state = new CommentReplyState();
   }

   public final StateContainer getStateContainer() {
      return this.state;
   }

   public final boolean isStateful() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      // A shallow copy would share the original's state container; giving the copy a fresh one
      // keeps their state apart until transferState fills it.
      CommentReplyComponent copy = (CommentReplyComponent) super.makeShallowCopy();
      copy.state = new CommentReplyState();
      return copy;
   }

   /**
    * Worked cases: a comment whose id has a helper animator gets a HighlightDrawable in state
    * straight away; an id with no animator leaves the drawable null and registers a pending update
    * under that id; a null comment or id does nothing. previewModel must be non-null here.
    */
   public final void setupInitialState(ComponentContext context) {
      StateHolder5 dh = new StateHolderImpl();
      ReplyPreviewModel pm = this.previewModel;
      AuthorHelper ehi = (AuthorHelper) ServiceLocator.lookup(3, 9722, this.services);
      TraceSection.beginSection("CommentReplyComponentSpec.createInitialState");

      try {
         GraphQLComment comment = pm.comment;
         if (comment != null) {
            String commentId = comment.AHx();
            if (commentId != null) {
               HighlightDrawable d;
               // The helper having an animator for this id is the sign the highlight is ready now.
               if ((comment == null ? null : ehi.getHighlightAnimator(comment.AHx())) != null) {
                  Context androidContext = context.androidContext;
                  d = new HighlightDrawable(androidContext, false);
               } else {
                  d = null;
               }

               dh.set(d);
               // No highlight yet: register to receive the background once it is ready
               if (dh.value == null) {
                  HighlightBackgroundUpdate bgu = new HighlightBackgroundUpdate(context, commentId, ehi);
                  // The state keeps the update reachable while the row waits for the background.
                  this.state.pendingBackgroundUpdate = bgu;
                  // Registered under the commentId that BackgroundUpdate.applyUpdate unregisters
                  // after queuing the drawable.
                  ehi.pendingUpdates.register(commentId, new WeakReference<>(bgu));
               }
            }
         }
      } finally {
         // Closing in finally keeps trace sections balanced even if a lookup or the helper throws.
         TraceSection.endSection();
      }

      // A null holder value leaves backgroundDrawable untouched, so layout then draws no
      // highlight.
      Object value = dh.value;
      if (value != null) {
         this.state.backgroundDrawable = (Drawable) value;
      }
   }

   /**
    * Both fields must carry over: losing the drawable drops the highlight, and losing
    * pendingBackgroundUpdate can let the weakly held registration be collected before it fires.
    */
   public final void transferState(StateContainer from, StateContainer to) {
      CommentReplyState fc = (CommentReplyState) from;
      ((CommentReplyState) to).backgroundDrawable = fc.backgroundDrawable;
      ((CommentReplyState) to).pendingBackgroundUpdate = fc.pendingBackgroundUpdate;
   }

   @Override
   public final Component onCreateLayout(ComponentContext context) {
      ReplyPreviewModel pm = this.previewModel;
      TypingState dimens = this.dimens;
      CommentEvent feedbackProvider = this.feedbackProvider;
      Integer backgroundStyle = this.backgroundStyle;
      CallerContext callerContext = this.callerContext;
      boolean eligibleForActionButton = this.showActionButton;
      ScopeSnapshot services = this.services;
      CommentViewLogger viewLogger = (CommentViewLogger) ServiceLocator.lookup(2, 9545, services);
      GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.lookup(6, 41425, services);
      Boolean isReactionEnabled = (Boolean) ServiceLocator.lookup(4, 24997, services);
      Provider entityFactoryProvider = this.entityFactoryProvider;
      ViewerContextProvider vcp = (ViewerContextProvider) ServiceLocator.lookup(7, 41361, services);
      MainThreadExecutor mte = (MainThreadExecutor) ServiceLocator.lookup(0, 17994, services);
      AuthorHelper ehi = (AuthorHelper) ServiceLocator.lookup(3, 9722, services);
      LinkStyleProvider linkStyleProvider = (LinkStyleProvider) ServiceLocator.lookup(5, 9619, services);
      // A null drawable means no highlight: no background override and no animator is posted.
      Drawable backgroundDrawable = this.state.backgroundDrawable;
      TraceSection.beginSection("CommentReplyComponentSpec.onCreateLayout");

      try {
         GraphQLComment comment = pm.comment;
         // Each layout pass reports the comment to the view logger.
         viewLogger.track(comment);
         TraceSection.beginSection("CommentReplyComponentSpec.createBody");

         ComponentBuilderCBuilderShape0_0S0300000 textBuilder;
         try {
            Resources commentData = context.getResources();
            StringBuilder spannableBuilder = new StringBuilder();

            // Body text is picked in priority order: spam text, then the comment's own non-empty
            // text, then a media label for a supported media attachment, then a label by
            // attachment type.
            if (CommentAttachmentUtil.isSpam(comment)) {
               String viewerId = vcp.getViewerContext().mUserId;
               // The viewer id must be non-null; it is compared with comment.AHW().AHn() so
               // CommentSpamChecks gets whether the two match.
               boolean isViewerAuthor = viewerId.equals(comment.AHW().AHn());
               spannableBuilder.append(CommentSpamChecks.getBodyText(context, comment, isViewerAuthor));
            } else {
               GraphQLTextWithEntities commentParent = comment.AHe();
               String text;
               // text is assigned inside the condition, so an empty or null string falls through
               // to the attachment checks.
               if (commentParent != null && !StringUtil.isNullOrEmpty(text = commentParent.BK3())) {
                  spannableBuilder.append(text);
               } else {
                  GraphQLStoryAttachment stubStoryAttachment = CommentAttachmentUtil.getFirstAttachment(comment);
                  if (stubStoryAttachment != null && !AttachmentUtil2.isUnsupported(stubStoryAttachment) && AttachmentUtil2.isMedia(stubStoryAttachment)) {
                     spannableBuilder.append(commentData.getString(2131832153));
                  } else {
                     GraphQLCommentAttachmentType commentAttachment = comment.getAttachmentType();
                     if (commentAttachment != null) {
                        // Java matches by value, so default placed before case 7 still catches
                        // only the other ordinals, for example ordinal 6 gets the same string as a
                        // null type; case 7 is last and needs no break.
                        switch (commentAttachment.ordinal()) {
                           case 3:
                              spannableBuilder.append(commentData.getString(2131832154));
                              break;
                           case 4:
                              spannableBuilder.append(commentData.getString(2131832156));
                              break;
                           case 5:
                              spannableBuilder.append(commentData.getString(2131832155));
                              break;
                           default:
                              spannableBuilder.append(commentData.getString(2131832151));
                              break;
                           case 7:
                              spannableBuilder.append(commentData.getString(2131832152));
                        }
                     } else {
                        spannableBuilder.append(commentData.getString(2131832151));
                     }
                  }
               }
            }

            String bodyText = spannableBuilder.toString();
            // The body is single-line with an end ellipsis, so long text is cut instead of
            // wrapping, and it has equal start and end margins.
            textBuilder = ComponentSpecBuilder2.create(context);
            textBuilder.A2n(false, 1);
            textBuilder.A2l(bodyText, 2);
            textBuilder.A29(2132082820, 61);
            ComponentSpecBuilder2 spec = (ComponentSpecBuilder2) textBuilder.A02;
            // singleLine and verticalGravity are set directly on the component the builder holds,
            // not through builder calls.
            spec.singleLine = true;
            textBuilder.A2J(TextUtils.TruncateAt.END, 0);
            spec.verticalGravity = VerticalAlignment.CENTER;
            textBuilder.marginRes(YogaEdge.START, 2132082688);
            textBuilder.marginRes(YogaEdge.END, 2132082688);
            ((ComponentSpecBuilder2) textBuilder.A02).clipChildren = false;
            textBuilder.flexShrink(0.0F);
            textBuilder.A0C(1.0F);
            textBuilder.A0D(0.0F);
         } finally {
            TraceSection.endSection();
         }

         Component body = textBuilder.build();
         Uri profilePicture = ActorConverter2.getProfilePictureUri(comment.AHW());
         ActorAvatarComponent avatar = new ActorAvatarComponent(context.androidContext);
         // When the context has a scoped component, its globalKey becomes the avatar's owner key.
         Component parentComponent = context.scopedComponent;
         if (parentComponent != null) {
            ((Component) avatar).ownerGlobalKey = parentComponent.globalKey;
         }

         avatar.profilePictureUri = profilePicture;
         avatar.comment = comment;
         avatar.callerContext = callerContext;
         DividerBuilderFactory privacyIcon = null;
         // A tinted privacy icon appears only for OWNER_OR_COMMENTER privacy; otherwise
         // privacyIcon stays null.
         if (comment.AHT() == GraphQLCommentPrivacyValue.OWNER_OR_COMMENTER) {
            DrawableResolver resolver = new DrawableResolver(context.getResources());
            ComponentBuilderCBuilderShape0_0S0300000 icon = DividerBuilderFactory.create(context);
            icon.A2E(resolver.getTintedDrawable(2131233595, ColorResolver.getColor(context.androidContext, 2131100265)), 1);
            icon.flexShrink(0.0F);
            icon.marginRes(YogaEdge.START, 2132082688);
            icon.marginRes(YogaEdge.END, 2132082795);
            privacyIcon = icon.A1z();
         }

         boolean actionButtonEnabled = false;
         // The gatekeeper is queried only when the caller allows the action button, so both must
         // agree to show it.
         if (eligibleForActionButton) {
            actionButtonEnabled = gatekeeperStore.isEnabled(288943925633910L);
         }

         RowFactory contentRow;
         TraceSection.beginSection("CommentReplyComponentSpec.getCommentContentComponent");

         try {
            FlexLayoutBuilder contentBuilder = RowFactory.create(context);
            ((LayoutBuilder2) contentBuilder).flexShrink(0.0F);
            contentBuilder.alignItems(YogaAlign.A05);
            contentBuilder.alignContent(YogaAlign.A03);
            ((LayoutBuilder2) contentBuilder).paddingPx(YogaEdge.VERTICAL, dimens.verticalPadding);
            // Spam comments get no avatar, which is why the badge margin and name-row margin drop
            // to zero for them.
            contentBuilder.childComponent(CommentAttachmentUtil.isSpam(comment) ? null : avatar);
            BadgeSpacerBuilder actionButton = null;
            if (actionButtonEnabled) {
               ComponentBuilderCBuilderShape0_0S0300000 spacer = BadgeSpacerBuilder.create(context);
               spacer.A29(ColorResolver2.getColor(context.androidContext, ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME), 6);
               spacer.A29(2132082696, 18);
               int startMargin = CommentAttachmentUtil.isSpam(comment) ? 0 : 2132082696;
               spacer.A1L(YogaEdge.START, startMargin);
               actionButton = spacer.A1f();
            }
            contentBuilder.childComponent(actionButton);

            FlexLayoutBuilder nameBuilder;
            TraceSection.beginSection("CommentReplyComponentSpec.createNameText");
            try {
               boolean errorTriangle = ((BaseModelWithTree) comment).AHN(-1025689693, 16);
               boolean shouldShowInternalId = !StringUtil.isNullOrEmpty(comment.AHw());
               // Name-row start margin: 2132082690 after the badge, 0 for spam without a badge,
               // and 2132082696 after the avatar otherwise.
               int leftSep = actionButtonEnabled ? 2132082690 : (CommentAttachmentUtil.isSpam(comment) ? 0 : 2132082696);
               nameBuilder = RowFactory.create(context);
               ((LayoutBuilder2) nameBuilder).flexShrink(0.0F);
               nameBuilder.alignItems(YogaAlign.A05);
               nameBuilder.alignContent(YogaAlign.A03);
               ((LayoutBuilder2) nameBuilder).marginRes(YogaEdge.START, leftSep);
               ((LayoutBuilder2) nameBuilder).marginRes(YogaEdge.END, 2132082795);
               // Unboxing means a null Boolean from the lookup would throw here.
               boolean reactionsEnabled = isReactionEnabled;
               if (reactionsEnabled) {
                  CommentAttachmentFactory factory = (CommentAttachmentFactory) entityFactoryProvider.get();
                  // Factory position 0 yields views placed before the author text; position 1
                  // below yields views placed after the icons.
                  ImmutableList leadingViews = factory.createComponents(context, comment, 0);
                  int size = leadingViews.size();
                  for (int index = 0; index < size; index++) {
                     ((LayoutBuilder2) nameBuilder).addChild((LayoutBuilder2) leadingViews.get(index));
                  }
               }

               TraceSection.beginSection("CommentReplyComponentSpec.getAuthorTextComponent");
               ComponentBuilderCBuilderShape0_0S0300000 authorText;
               try {
                  // The author text shows CommentAttachmentUtil.getAuthorName in the link color
                  // from linkStyleProvider, truncated at the end, and does not shrink.
                  authorText = TextComponent.create(context);
                  authorText.A2n(false, 3);
                  authorText.A2l(CommentAttachmentUtil.getAuthorName(comment), 6);
                  authorText.A29(2132082711, 62);
                  Context androidContext = context.androidContext;
                  comment.AHW();
                  authorText.A29(LinkStyleProvider.getLinkColorRes(linkStyleProvider, androidContext, false), 52);
                  authorText.A2n(true, 6);
                  authorText.A2n(false, 7);
                  authorText.A29(1, 63);
                  authorText.A2J(TextUtils.TruncateAt.END, 2);
                  authorText.A2h(VerticalAlignment.CENTER);
                  authorText.flexShrink(0.0F);
                  authorText.A0c(2132082700);
                  authorText.A2D(FontResolver.resolve(context.androidContext, FontFamily.DEFAULT, 3, null));
               } finally {
                  TraceSection.endSection();
               }

               ((LayoutBuilder2) nameBuilder).addChild(authorText);

               // The group member tag needs the feedbackProvider's feedbackModel; bit 0 marks its
               // one required prop, comment, as set so checkArgs passes.
               if (ReplyPreviewEligibility.shouldShowTag(comment, feedbackProvider.feedbackModel)) {
                  ComponentBuilderCBuilderShape0_0S0300000 groupMemberTagBuilder = GroupMemberTagComponent.create(context);
                  ((GroupMemberTagComponent) groupMemberTagBuilder.A02).comment = comment;
                  ((BitSet) groupMemberTagBuilder.A00).set(0);
                  groupMemberTagBuilder.A1D(YogaEdge.START, 2.0F);
                  groupMemberTagBuilder.A1D(YogaEdge.BOTTOM, 1.0F);
                  LayoutBuilder2.checkArgs(1, (BitSet) groupMemberTagBuilder.A00, (String[]) groupMemberTagBuilder.A01);
                  ((LayoutBuilder2) nameBuilder).addChildComponent((GroupMemberTagComponent) groupMemberTagBuilder.A02);
               }

               ComponentBuilderCBuilderShape0_0S0300000 iconBuilder;
               // Icon spacing: an error icon sits 4dip from the author; an internal-id icon sits
               // 1dip after an error icon, or 4dip when it is first.
               if (errorTriangle) {
                  iconBuilder = DividerBuilderFactory.create(context);
                  iconBuilder.A29(2131235292, 19);
                  iconBuilder.flexShrink(0.0F);
                  iconBuilder.marginDip(YogaEdge.START, 4.0F);
                  iconBuilder.marginDip(YogaEdge.END, 0.0F);
                  ((LayoutBuilder2) nameBuilder).addChild(iconBuilder);
               }

               if (shouldShowInternalId) {
                  iconBuilder = DividerBuilderFactory.create(context);
                  iconBuilder.A29(2131230994, 19);
                  iconBuilder.flexShrink(0.0F);
                  iconBuilder.marginDip(YogaEdge.START, errorTriangle ? 1.0F : 4.0F);
                  iconBuilder.marginDip(YogaEdge.END, 0.0F);
                  ((LayoutBuilder2) nameBuilder).addChild(iconBuilder);
               }

               if (reactionsEnabled) {
                  // Views after an icon or a previous view sit closer to it
                  boolean hasPrevious = errorTriangle || shouldShowInternalId;
                  ImmutableList trailingViews = ((CommentAttachmentFactory) entityFactoryProvider.get()).createComponents(context, comment, 1);
                  int size = trailingViews.size();
                  for (int index = 0; index < size; index++) {
                     LayoutBuilder2 currentView = (LayoutBuilder2) trailingViews.get(index);
                     currentView.flexShrink(0.0F);
                     // Worked case: no icons and two trailing views gives margins of 4dip then
                     // 1dip; with any icon both get 1dip.
                     currentView.marginDip(YogaEdge.START, hasPrevious ? 1.0F : 4.0F);
                     currentView.marginDip(YogaEdge.END, 0.0F);
                     ((LayoutBuilder2) nameBuilder).addChild(currentView);
                     hasPrevious = true;
                  }
               }

               // Spam rows end the name row with a DimOverlayComponent whose dimmed prop is left
               // unset.
               if (CommentAttachmentUtil.isSpam(comment)) {
                  ((LayoutBuilder2) nameBuilder).addChild(DimOverlayComponent.create(context));
               }
            } finally {
               TraceSection.endSection();
            }

            // Child order here is the visual order: avatar, action badge, name row, privacy icon,
            // body.
            contentBuilder.childBuilder(nameBuilder);
            contentBuilder.childComponent(privacyIcon);
            contentBuilder.childComponent(body);
            contentRow = contentBuilder.node;
         } finally {
            TraceSection.endSection();
         }

         // The container's start padding varies with backgroundStyle through dimens.getPadding,
         // while the end padding is fixed from dimens.
         ComponentBuilder6 cta = CallToActionBuilders.create(context);
         cta.addChildComponent(contentRow);
         ((LayoutBuilder2) cta).flexShrink(0.0F);
         ((LayoutBuilder2) cta).backgroundColor(ColorResolver2.getColor(context.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
         ((LayoutBuilder2) cta).paddingPx(YogaEdge.START, dimens.getPadding(backgroundStyle));
         ((LayoutBuilder2) cta).paddingPx(YogaEdge.END, dimens.endPadding);
         // With a highlight drawable in state it becomes the container background, and the
         // animator is started only when the helper still has one for this comment id.
         if (backgroundDrawable != null) {
            ((LayoutBuilder2) cta).background(backgroundDrawable);
            TraceSection.beginSection("CommentReplyComponentSpec.startHighlightAnimator");
            try {
               ValueAnimator animator = comment == null ? null : ehi.getHighlightAnimator(comment.AHx());
               if (animator != null) {
                  // The start is handed to the main-thread executor as a HighlightRunnable instead
                  // of being run inline during layout.
                  mte.post(new HighlightRunnable(backgroundDrawable, animator));
               }
            } finally {
               TraceSection.endSection();
            }
         }

         BackgroundComponentBuilder wrapper = ActionComponentFactory.create(context).setContent(((LayoutBuilder2) cta).build());
         // This handler id must match the click case in dispatchOnEvent; its params carry the
         // context.
         wrapper.clickHandler = ComponentUtils.newEventHandler(context, -1529650179, new Object[]{context});
         wrapper.longClickHandler = null;
         ShapeBackgroundBuilder drawableBuilder = new ShapeBackgroundBuilder(ShapeType.RECTANGLE, ColorMode.DEFAULT);
         int color = ColorResolver2.getColor(context.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME);
         drawableBuilder.colorMode = ColorMode.DEFAULT;
         drawableBuilder.color = color;
         // The outer wrapper has no long-click handler and a plain rectangle in the comment
         // background color.
         return wrapper.background(drawableBuilder).build();
      } finally {
         TraceSection.endSection();
      }
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
      // Handler ids come from ComponentUtils.newEventHandler; unknown ids return null with no
      // effect.
      switch (eventHandler.id) {
      // Reply preview clicked
      case -1529650179: {
         // The preview model is read from the dispatching component, not from this instance, so
         // the click uses the props of the component that built the handler.
         ReplyPreviewModel pm = ((CommentReplyComponent) eventHandler.dispatcher).previewModel;
         ReplyPreviewDeps deps = pm.preview;
         GraphQLComment comment = pm.comment;
         deps.analyticsLogger.logEvent("reply_preview_clicked");
         // Logging happens before navigation; the navigator gets the deps' comment, the clicked
         // reply and the deps' feedback.
         deps.navigator.notifyCommentUpdated(deps.comment, comment, deps.feedback);
         return null;
      }
      // Error event
      case -1048037474:
         ComponentUtils.dispatchError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
         return null;
      default:
         return null;
      }
   }
}
