/*
 * Builds the Litho layout for a bottom sheet of actions on one comment and routes taps from that
 * sheet back to the hosting fragment. onCreateLayout reads the props feedProps, mode,
 * inlineListener-free callbacks and the services snapshot, turns gatekeeper booleans, permission
 * checks and spam state into visibility flags, and appends a headline, a reaction row and action
 * buttons to one column in a fixed order. Each button carries an EventHandler built with an
 * integer id, and dispatchOnEvent switches on that id, reads callbacks or inlineListener from the
 * dispatching component, runs the action against the fragment, and usually dismisses the
 * fragment's dialog. FEED_INLINE_COMMENT mode goes through inlineListener, and every other mode
 * goes through callbacks.
 */
package app.livingroom;

import com.facebook.litho.ClickEvent;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.Component;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ComponentContext;

public final class CommentBottomSheetComponent extends BaseComponent {
    /**
     * Holder whose value is the GraphQLComment being acted on; onCreateLayout returns no layout
     * when that value is null, and every visibility check below reads it again through the holder.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    /**
     * Selects the dispatch path: FEED_INLINE_COMMENT routes reply and reaction taps through
     * inlineListener, hides every callback-only action and skips the reaction gatekeeper check;
     * any other mode relies on callbacks.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentMode mode;
    /**
     * Read only by the reply and reaction cases of dispatchOnEvent, and only when mode is
     * FEED_INLINE_COMMENT; its fragment supplies loggers, services, the reaction dispatcher and
     * the dialog to dismiss.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public InlineCommentListener inlineListener;
    /**
     * Non-null and paired with a non-inline mode whenever a callback-only button is shown, so the
     * dispatch cases for those buttons dereference callbacks.fragment without a null check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentCallbacks callbacks;
    /**
     * Snapshot handed as the third argument to ServiceLocator.getService; onCreateLayout pulls
     * three services from it and the reaction case pulls the reaction logger from it, while other
     * dispatch cases use the fragment's own services instead.
     */
    public ScopeSnapshot services;

    /**
     * Passes the component name to the base class and builds the service snapshot once per
     * instance from the locator tied to the given context, so every layout and reaction event on
     * this instance shares it.
     */
    public CommentBottomSheetComponent(Context context) {
        super("CommentBottomSheetComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        services = new ScopeSnapshot(4, serviceLocator);
    }

    /**
     * Builds the divider placed between sections; the cast assumes the builder's A02 object is a
     * SeparatorComponent so its style can be set before A1g builds the result.
     */
    private static BaseComponent createSpacer(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = DividerComponent.create(c);
        builder.A29(2130969405, 10);
        ((SeparatorComponent) builder.A02).style = 1;
        builder.A29(0, 33);
        builder.A0G(0.0f);
        return builder.A1g();
    }

    /**
     * Shared builder for every button in the sheet: the icon and label come from the caller, the
     * label is passed both to A1m and to A05, variant is fixed at 2, and the click handler decides
     * which dispatchOnEvent case runs on tap.
     */
    private static Component createActionButton(ComponentContext c, int icon, String label, EventHandler clickHandler) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = Button.create(c);
        builder.A1e(icon, 14);
        builder.A1e(4, 15);
        builder.A1m(label, 3);
        ((Button) builder.A00).variant = 2;
        builder.A05(label);
        builder.A04(clickHandler);
        // Both vertical edges get the same 4.0 value so stacked buttons keep an even rhythm.
        builder.A1F(YogaEdge.TOP, 4.0f);
        builder.A1F(YogaEdge.BOTTOM, 4.0f);
        builder.A0G(1.0f);
        builder.A1V("android.widget.Button");
        // Returns the builder's A00 object cast to Button rather than calling a build method, so
        // the variant set above stays on the returned instance.
        return (Button) builder.A00;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps commentHolder = feedProps;
        CommentMode commentMode = mode;
        CommentCallbacks commentCallbacks = callbacks;
        ScopeSnapshot scopeSnapshot = services;
        // The three services come from this component's snapshot; the action helper decides edit,
        // share and mute rows, the feature gates hold the gatekeeper, and the permissions object
        // feeds the hide and unhide restriction check.
        CommentActionHelper commentActionHelper = (CommentActionHelper) ServiceLocator.getService(2, 9862, scopeSnapshot);
        CommentFeatureGates commentFeatureGates = (CommentFeatureGates) ServiceLocator.getService(0, 9865, scopeSnapshot);
        CommentPermissions commentPermissions = (CommentPermissions) ServiceLocator.getService(1, 9864, scopeSnapshot);
        GraphQLComment graphQLComment = (GraphQLComment) commentHolder.value;
        // Without a comment nothing can be offered, so no column is built at all.
        if (graphQLComment == null) {
            return null;
        }
        ColumnBuilder column = Column2.create(c);
        PaintDrawable paintDrawable = new PaintDrawable(-1);
        float radius = DensityUtil.dpToPx(c.androidContext, 4.0f);
        // Only the top corners are rounded.
        paintDrawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
        ((LayoutBuilder2) column).setBackground(paintDrawable);
        // True only outside inline mode and with callbacks present; for example
        // FEED_INLINE_COMMENT with callbacks set still gives false. It gates the message and copy
        // buttons and the whole block of callback-only actions further down.
        boolean hasCallbacks = commentMode != CommentMode.FEED_INLINE_COMMENT && commentCallbacks != null;
        // Every gatekeeper read below casts the feature gates' gatekeeper to ExperimentConfig3 and
        // asks for one boolean key.
        boolean showHeadline = ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513701457266L);
        boolean showReactions;
        // Inline mode skips the gatekeeper and relies only on reaction permission and the comment
        // not being spam; other modes also need their gatekeeper key to be on.
        if (commentMode == CommentMode.FEED_INLINE_COMMENT) {
            showReactions = CommentPermissions.canReact(commentHolder)
                    && !CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
        } else {
            showReactions = ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513701064044L)
                    && CommentPermissions.canReact(commentHolder)
                    && !CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
        }
        boolean showReply;
        // Both branches need reply permission and a non-spam comment, but each mode reads a
        // different gatekeeper key, so the reply button can be on in one mode and off in the
        // other.
        if (commentMode == CommentMode.FEED_INLINE_COMMENT) {
            showReply = ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(288982579749781L)
                    && CommentPermissions.canReply(commentHolder)
                    && !CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
        } else {
            showReply = ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513701260655L)
                    && CommentPermissions.canReply(commentHolder)
                    && !CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
        }
        // Needs callbacks, its gatekeeper, message permission and a non-spam comment; it also
        // controls whether spacers are added after the reactions and reply sections.
        boolean showMessage = hasCallbacks
                && ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513700998507L)
                && CommentPermissions.canMessage(commentHolder)
                && !CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
        // The getBody null check must come before getText, and empty text counts as nothing to
        // copy, so a comment with only an attachment gets no copy button.
        boolean showCopy = hasCallbacks
                && ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513700932970L)
                && ((GraphQLComment) commentHolder.value).getBody() != null
                && !StringUtil.isNullOrEmpty(((GraphQLComment) commentHolder.value).getBody().getText());
        // Governs only the spacers after the reaction row and the reply button; the spacer under
        // the headline is added whether or not this is on.
        boolean useSpacers = ((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513701391729L);
        // When no display name is found the headline stays null, yet it is still passed to the
        // column and the spacer below it is still appended.
        if (showHeadline) {
            String displayName = CommentPermissions.getDisplayName(commentHolder, true);
            Component headline;
            if (displayName == null) {
                headline = null;
            } else {
                FlexLayoutBuilder row = RowFactory.create(c);
                ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
                // The headline text is a string resource formatted with the display name, set at
                // size 16 and truncated at its end when too long for the row.
                text.A2l(c.getResources().getString(2131822544, displayName), 6);
                text.A28(16.0f, 24);
                text.A29(1, 63);
                text.A29(ColorResolver2.resolve(c.androidContext, ColorToken.PRIMARY_TEXT_FIX_ME), 48);
                text.A2J(TextUtils.TruncateAt.END, 2);
                row.child(text.A21());
                ((LayoutBuilder2) row).setPadding(YogaEdge.ALL, 14.0f);
                row.justifyContent(YogaJustify.A01);
                headline = row.component;
            }
            column.child(headline);
            column.child(createSpacer(c));
        }
        if (showReactions) {
            // The reaction row shares the comment holder with this sheet and takes the parent
            // component's key when there is one; its event handler id matches the reaction case in
            // dispatchOnEvent.
            CommentReplyRow commentReplyRow = new CommentReplyRow(c.androidContext);
            Component parentComponent = c.parentComponent;
            if (parentComponent != null) {
                ((BaseComponent) commentReplyRow).globalKey = parentComponent.key;
            }
            commentReplyRow.holder = commentHolder;
            commentReplyRow.eventHandler = ComponentUtils.newEventHandler(c, 911253572, new Object[]{c});
            column.child(commentReplyRow);
            // A spacer is added only when something follows the reaction row, so no divider hangs
            // under reactions when reply and message are both hidden.
            if (useSpacers && (showReply || showMessage)) {
                column.child(createSpacer(c));
            }
        }
        if (showReply) {
            String displayName;
            String label;
            // The display name is fetched only when this gatekeeper is on, and the named label is
            // used only when a name exists; with the gate on but no name, the generic reply label
            // is used.
            if (((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513700867433L)
                    && (displayName = CommentPermissions.getDisplayName(commentHolder, false)) != null) {
                label = c.getResources().getString(2131830292, displayName);
            } else {
                label = c.getResources().getString(2131832177);
            }
            // The handler id built here is the one dispatchOnEvent matches in its reply case,
            // which is also the only case that handles inline mode for a button.
            column.child(createActionButton(c, 2131232195, label, ComponentUtils.newEventHandler(c, -1529650179, new Object[]{c})));
            // The copy button that may follow message never gets a spacer, so only a reply
            // followed by a message is separated here.
            if (useSpacers && showMessage) {
                column.child(createSpacer(c));
            }
        }
        if (showMessage) {
            String displayName;
            String label;
            // Same pattern as reply, but it asks for the display name with true instead of false
            // and uses its own gatekeeper key and string resources.
            if (((ExperimentConfig3) commentFeatureGates.gatekeeper).getBoolean(287513700736359L)
                    && (displayName = CommentPermissions.getDisplayName(commentHolder, true)) != null) {
                label = c.getResources().getString(2131830819, displayName);
            } else {
                label = c.getResources().getString(2131832165);
            }
            // Taps go to the message case, which opens a feed intent for the comment author's
            // username.
            column.child(createActionButton(c, 2131231364, label, ComponentUtils.newEventHandler(c, 655117632, new Object[]{c})));
        }
        if (showCopy) {
            // The copy case reads the comment body again at tap time, so text edited after layout
            // is what gets copied.
            column.child(createActionButton(c, 2131232255, c.getResources().getString(2131832144), ComponentUtils.newEventHandler(c, 1448788980, new Object[]{c})));
        }
        // Everything in this block is shown only with callbacks and a non-inline mode, which is
        // the precondition the matching dispatch cases depend on; each button's handler id selects
        // its case by the same number.
        if (hasCallbacks) {
            // Hide and unhide share the same restriction check and differ only by the spam test,
            // so for any unrestricted comment exactly one of the two buttons appears.
            boolean showHide = commentHolder.value != null
                    && !CommentPermissions.isActionRestricted(commentPermissions, commentHolder)
                    && !CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
            if (showHide) {
                column.child(createActionButton(c, 2131232912, c.getResources().getString(2131832150), ComponentUtils.newEventHandler(c, -1659315092, new Object[]{c})));
            }
            boolean showUnhide = commentHolder.value != null
                    && !CommentPermissions.isActionRestricted(commentPermissions, commentHolder)
                    && CommentAttachmentUtil.isSpam((GraphQLComment) commentHolder.value);
            if (showUnhide) {
                column.child(createActionButton(c, 2131232912, c.getResources().getString(2131832205), ComponentUtils.newEventHandler(c, -1659315092, new Object[]{c})));
            }
            // Edit is offered only when the helper allows it and the author badge's property 85 is
            // unset; a missing badge counts as unset.
            if (commentActionHelper.canEdit(graphQLComment)) {
                GQLTypeModelWTreeShape1S0000000 authorBadge = graphQLComment.getAuthorBadge();
                boolean badgeFlag = authorBadge != null && authorBadge.getBooleanProperty(85);
                if (!badgeFlag) {
                    column.child(createActionButton(c, 2131234172, c.getResources().getString(2131832139), ComponentUtils.newEventHandler(c, -668816578, new Object[]{c})));
                }
            }
            // The share label names the person when getDisplayName with false finds one and falls
            // back to the generic share string otherwise.
            if (commentActionHelper.canShare(graphQLComment)) {
                String displayName = CommentPermissions.getDisplayName(commentHolder, false);
                column.child(createActionButton(c, 2131232680,
                        displayName != null ? c.getResources().getString(2131832140, displayName) : c.getResources().getString(2131832141),
                        ComponentUtils.newEventHandler(c, -1894203626, new Object[]{c})));
            }
            // The same badge property that hides edit is what allows the unpin button here, and
            // only for a comment the helper reports as pinned.
            GQLTypeModelWTreeShape1S0000000 authorBadge = graphQLComment.getAuthorBadge();
            boolean badgeFlag = authorBadge != null && authorBadge.getBooleanProperty(85);
            if (badgeFlag && CommentActionHelper.isPinned(graphQLComment)) {
                column.child(createActionButton(c, 2131234172, c.getResources().getString(2131832175), ComponentUtils.newEventHandler(c, -860736261, new Object[]{c})));
            }
            // Flagged, attachment, verified and blocked checks are independent, so any combination
            // of these buttons can appear together.
            if (CommentActionHelper.isFlagged(graphQLComment)) {
                column.child(createActionButton(c, 2131233424, c.getResources().getString(2131832142), ComponentUtils.newEventHandler(c, -1922901377, new Object[]{c})));
            }
            if (CommentAttachmentUtil.hasAttachment(graphQLComment)) {
                column.child(createActionButton(c, 2131232504, c.getResources().getString(2131832211), ComponentUtils.newEventHandler(c, 639689154, new Object[]{c})));
            }
            // Verified and blocked each name the actor in the label when ActorHelper finds a name
            // and fall back to a generic string otherwise; both use the same icon.
            if (CommentActionHelper.isVerified(graphQLComment)) {
                String actorName = ActorHelper.getName(graphQLComment.getActor());
                column.child(createActionButton(c, 2131233983,
                        actorName != null ? c.getResources().getString(2131828120, actorName) : c.getResources().getString(2131828118),
                        ComponentUtils.newEventHandler(c, 1103505360, new Object[]{c})));
            }
            if (CommentActionHelper.isBlocked(graphQLComment)) {
                String actorName = ActorHelper.getName(graphQLComment.getActor());
                column.child(createActionButton(c, 2131233983,
                        actorName != null ? c.getResources().getString(2131832263, actorName) : c.getResources().getString(2131832261),
                        ComponentUtils.newEventHandler(c, 1681834263, new Object[]{c})));
            }
            // A separate read of the author badge, this time property 120, decides whether the
            // history button is shown.
            GQLTypeModelWTreeShape1S0000000 historyBadge = graphQLComment.getAuthorBadge();
            boolean hasHistory = historyBadge != null && historyBadge.getBooleanProperty(120);
            if (hasHistory) {
                column.child(createActionButton(c, 2132148874, c.getResources().getString(2131826420), ComponentUtils.newEventHandler(c, -1712127001, new Object[]{c})));
            }
            // Report appears only when the comment is not editable and its attachment is not
            // locked; for example a comment with canEdit true and the badge property 85 set shows
            // neither edit nor report.
            boolean showReport = !commentActionHelper.canEdit(graphQLComment)
                    && !CommentAttachmentUtil.isAttachmentLocked(graphQLComment);
            if (showReport) {
                column.child(createActionButton(c, 2131232561, c.getResources().getString(2131832145), ComponentUtils.newEventHandler(c, 206448981, new Object[]{c})));
            }
            // Mute reuses the share icon but has its own label and handler id.
            if (commentActionHelper.isMuted(graphQLComment)) {
                column.child(createActionButton(c, 2131232680, c.getResources().getString(2131826406), ComponentUtils.newEventHandler(c, -863628445, new Object[]{c})));
            }
        }
        // The column is returned even when every flag was false, giving a sheet with only its
        // background.
        return column.component;
    }

    /**
     * Litho calls this with the handler created in onCreateLayout; its id picks the case and its
     * dispatcher is the component that built the handler, which each case casts back to this
     * class. Every path returns null; only the cases that reach the end also close the dialog.
     */
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // Cases that break out of the switch close the bottom sheet of this fragment.
        CommentBottomSheetFragment dismissTarget;
        switch (handler.id) {
            // Flag: needs a comment, then passes it with the fragment's action target to the
            // action handler's onFlag before dismissing.
            case -1922901377:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null) {
                        CommentActionTarget actions = fragment.actions;
                        actions.handler.onFlag(comment, actions.target);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Share needs a comment, a non-null actions object and an attached context; the helper
            // is fetched from the fragment's services, not from this component's snapshot.
            case -1894203626:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    if (fragment.commentHolder.value != null && fragment.actions != null && fragment.getContext() != null) {
                        CommentBottomSheetFragment current = commentCallbacks.fragment;
                        ((CommentActionHelper) ServiceLocator.getService(4, 9862, current.services)).share(current.commentHolder, current.actions, current.getContext());
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // History needs both a comment and a context; when either is missing the sheet stays
            // open.
            case -1712127001:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null && fragment.getContext() != null) {
                        CommentBottomSheetFragment current = commentCallbacks.fragment;
                        ((CommentActionHelper) ServiceLocator.getService(4, 9862, current.services)).openHistory(comment, current.getContext());
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Hide passes the comment and the action target to onHide, then dismisses.
            case -1659315092:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null) {
                        CommentActionTarget actions = fragment.actions;
                        actions.handler.onHide(comment, actions.target);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Reply handles both modes; the clicked view is read from the ClickEvent because the
            // inline path needs it for event logging.
            case -1529650179:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    EventDispatcher dispatcher = handler.dispatcher;
                    View view = clickEvent.view;
                    CommentBottomSheetComponent component = (CommentBottomSheetComponent) dispatcher;
                    CommentMode commentMode = component.mode;
                    CommentCallbacks commentCallbacks = component.callbacks;
                    InlineCommentListener inlineCommentListener = component.inlineListener;
                    // In inline mode the tap is logged to the action logger when one exists and
                    // always to analytics, then the reply flow needs a reply key, a story ancestor
                    // of the comment and the view; if any is missing nothing more happens and the
                    // sheet stays open.
                    if (commentMode == CommentMode.FEED_INLINE_COMMENT && inlineCommentListener != null) {
                        CommentBottomSheetFragment fragment = inlineCommentListener.fragment;
                        ActionLogger3 actionLogger = fragment.actionLogger;
                        if (actionLogger != null) {
                            ActionLogger3.log(actionLogger, "comment_bottom_sheet_reply_clicked", fragment.trackingKey.toString());
                        }
                        CommentBottomSheetFragment analyticsFragment = inlineCommentListener.fragment;
                        CommentAnalytics commentAnalytics = (CommentAnalytics) ServiceLocator.getService(3, 9866, analyticsFragment.services);
                        String trackingKey = analyticsFragment.trackingKey.toString();
                        commentAnalytics.logger.logAction(AnalyticsEvent5.BOTTOM_SHEET, "comment_bottom_sheet_reply_clicked", trackingKey);
                        FeedProps storyProps = StoryTreeUtil2.findAncestorOfType(inlineCommentListener.fragment.commentHolder, GraphQLStory.class);
                        CommentBottomSheetFragment replyFragment = inlineCommentListener.fragment;
                        String replyKey = replyFragment.replyKey;
                        if (replyKey != null && storyProps != null && view != null) {
                            LogContext logContext = replyFragment.logContext;
                            // The reply launcher runs only with a log context, but the feed event
                            // below is logged and the sheet dismissed either way.
                            if (logContext != null) {
                                ((CommentReplyLauncher) ServiceLocator.getService(6, 9622, replyFragment.services)).launch(storyProps, replyKey, logContext);
                            }
                            CommentBottomSheetFragment current = inlineCommentListener.fragment;
                            FeedProps parentHolder = current.parentHolder;
                            // The parent holder is preferred as the reply target; for a top-level
                            // comment with no parent holder, parentComment and comment below are
                            // the same object.
                            FeedProps replyTarget = parentHolder == null ? current.commentHolder : parentHolder;
                            FeedEventLogger feedEventLogger = (FeedEventLogger) ServiceLocator.getService(5, 25267, current.services);
                            FeedViewerType feedViewerType = FeedViewerType.FEED;
                            GraphQLComment parentComment = (GraphQLComment) replyTarget.value;
                            GraphQLComment comment = (GraphQLComment) current.commentHolder.value;
                            String currentReplyKey = current.replyKey;
                            FeedEventLogger.logEvent(feedEventLogger, storyProps, null, feedViewerType, StoryUtil.getShareUrl((GraphQLStory) storyProps.value), parentComment, comment, null,
                                    null, view, 14, 0, currentReplyKey, null, true, true, null);
                            dismissTarget = inlineCommentListener.fragment;
                            break;
                        }
                        return null;
                    }
                    // Outside inline mode the fragment's mediaType is set to REPLYING before
                    // dismissal, and the tap is logged the same two ways as in inline mode.
                    if (commentMode != CommentMode.FEED_INLINE_COMMENT && commentCallbacks != null) {
                        CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                        fragment.mediaType = VisibilityState2.REPLYING;
                        ActionLogger3 actionLogger = fragment.actionLogger;
                        if (actionLogger != null) {
                            ActionLogger3.log(actionLogger, "comment_bottom_sheet_reply_clicked", fragment.trackingKey.toString());
                        }
                        CommentBottomSheetFragment analyticsFragment = commentCallbacks.fragment;
                        CommentAnalytics commentAnalytics = (CommentAnalytics) ServiceLocator.getService(3, 9866, analyticsFragment.services);
                        String trackingKey = analyticsFragment.trackingKey.toString();
                        commentAnalytics.logger.logAction(AnalyticsEvent5.BOTTOM_SHEET, "comment_bottom_sheet_reply_clicked", trackingKey);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            case -1048037474:
                // Error events carry their ComponentContext in params[0] and never dismiss the sheet.
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            // Mute toggles through the helper with the fragment's context and comment holder, then
            // dismisses.
            case -863628445:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    if (fragment.commentHolder.value != null && fragment.getContext() != null) {
                        CommentBottomSheetFragment current = commentCallbacks.fragment;
                        ((CommentActionHelper) ServiceLocator.getService(4, 9862, current.services)).toggleMute(current.getContext(), commentCallbacks.fragment.commentHolder);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Unpin needs a comment and a context, and unlike the other action cases it returns
            // without dismissing, so the sheet stays open after the call.
            case -860736261:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null && fragment.getContext() != null) {
                        CommentBottomSheetFragment current = commentCallbacks.fragment;
                        ((CommentActionHelper) ServiceLocator.getService(4, 9862, current.services)).unpin(comment, current.actions, current.getContext());
                        return null;
                    }
                    return null;
                }
            // Edit checks the context before the comment, and both must be present before the
            // helper opens the editor with the fragment's actions.
            case -668816578:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    if (commentCallbacks.fragment.getContext() != null) {
                        CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                        FeedProps commentHolder = fragment.commentHolder;
                        if (commentHolder.value != null) {
                            ((CommentActionHelper) ServiceLocator.getService(4, 9862, fragment.services)).edit(commentHolder, fragment.actions, fragment.getContext());
                            dismissTarget = commentCallbacks.fragment;
                            break;
                        }
                    }
                    return null;
                }
            // Report calls onReport with the comment alone, with no action target, then dismisses.
            case 206448981:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null) {
                        fragment.actions.handler.onReport(comment);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Toggling media calls the action handler with the comment alone, then dismisses.
            case 639689154:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null) {
                        fragment.actions.handler.onToggleMedia(comment);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Message needs a comment whose actor has a username; the intent is launched with the
            // source name comment_bottom_sheet, then the tap is logged and the sheet dismissed.
            case 655117632:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    Object value = commentCallbacks.fragment.commentHolder.value;
                    if (value != null && ((GraphQLComment) value).getActor() != null) {
                        GraphQLActor actor = ((GraphQLComment) commentCallbacks.fragment.commentHolder.value).getActor();
                        if (actor != null) {
                            String username = actor.getUsername();
                            if (username != null) {
                                ((FeedIntentLauncher) ServiceLocator.getService(1, 8993, commentCallbacks.fragment.services)).launchFeedIntent("comment_bottom_sheet", username, null);
                                CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                                ActionLogger3 actionLogger = fragment.actionLogger;
                                if (actionLogger != null) {
                                    ActionLogger3.log(actionLogger, "comment_bottom_sheet_message_clicked", fragment.trackingKey.toString());
                                }
                                CommentBottomSheetFragment analyticsFragment = commentCallbacks.fragment;
                                CommentAnalytics commentAnalytics = (CommentAnalytics) ServiceLocator.getService(3, 9866, analyticsFragment.services);
                                String trackingKey = analyticsFragment.trackingKey.toString();
                                commentAnalytics.logger.logAction(AnalyticsEvent5.BOTTOM_SHEET, "comment_bottom_sheet_message_clicked", trackingKey);
                                dismissTarget = commentCallbacks.fragment;
                                break;
                            }
                            return null;
                        }
                    }
                    return null;
                }
            // Reaction taps come from the reaction row with the chosen reaction and its view; the
            // reaction logger is fetched from this component's own snapshot rather than the
            // fragment's services.
            case 911253572:
                {
                    ReactionEvent reactionEvent = (ReactionEvent) event;
                    EventDispatcher dispatcher = handler.dispatcher;
                    View view = reactionEvent.view;
                    FeedbackReaction feedbackReaction = reactionEvent.reaction;
                    CommentBottomSheetComponent component = (CommentBottomSheetComponent) dispatcher;
                    CommentMode commentMode = component.mode;
                    CommentCallbacks commentCallbacks = component.callbacks;
                    InlineCommentListener inlineCommentListener = component.inlineListener;
                    ReactionLogger reactionLogger = (ReactionLogger) ServiceLocator.getService(3, 26182, services);
                    CommentBottomSheetFragment closedFragment;
                    // In inline mode the reaction is sent through the fragment's reaction
                    // dispatcher with a callback built from the feedback logger provider, logged
                    // twice, announced for accessibility and the dialog closed here directly
                    // instead of through the shared dismiss at the end.
                    if (commentMode == CommentMode.FEED_INLINE_COMMENT && inlineCommentListener != null) {
                        CommentReactionCallback reactionCallback = FeedbackLoggerProvider.create((FeedbackLoggerProvider) ServiceLocator.getService(7, 9882, inlineCommentListener.fragment.services), 8519693,
                                "CommentBottomSheetFragment.CommentBottomSheetComponentSpec.FeedInlineActionCallback.onReactionSelected");
                        inlineCommentListener.fragment.reactionDispatcher.onReactionMutate(view, feedbackReaction, null, reactionCallback);
                        CommentBottomSheetFragment fragment = inlineCommentListener.fragment;
                        ActionLogger3 actionLogger = fragment.actionLogger;
                        if (actionLogger != null) {
                            ActionLogger3.log(actionLogger, "comment_bottom_sheet_reaction_clicked", fragment.trackingKey.toString());
                        }
                        CommentBottomSheetFragment analyticsFragment = inlineCommentListener.fragment;
                        CommentAnalytics commentAnalytics = (CommentAnalytics) ServiceLocator.getService(3, 9866, analyticsFragment.services);
                        String trackingKey = analyticsFragment.trackingKey.toString();
                        commentAnalytics.logger.logAction(AnalyticsEvent5.BOTTOM_SHEET, "comment_bottom_sheet_reaction_clicked", trackingKey);
                        CommentBottomSheetFragment announceFragment = inlineCommentListener.fragment;
                        LithoView lithoView = announceFragment.lithoView;
                        if (lithoView != null) {
                            ComponentContext renderContext = announceFragment.componentContext;
                            if (renderContext != null) {
                                // The announcement is a string resource formatted with the
                                // reaction's name and is made only when both the LithoView and the
                                // ComponentContext are still set.
                                lithoView.announceForAccessibility(renderContext.getResources().getString(2131830157, feedbackReaction.name));
                            }
                        }
                        closedFragment = inlineCommentListener.fragment;
                        closedFragment.dialog.dismiss();
                    } else if (commentMode != CommentMode.FEED_INLINE_COMMENT && commentCallbacks != null) {
                        // Outside inline mode the reaction is applied only when a feedback
                        // ancestor is found, but logging, the announcement and dismissal happen
                        // even when it is not.
                        GraphQLFeedback feedback = StoryTreeUtil2.findFeedback(commentCallbacks.fragment.commentHolder);
                        if (feedback != null) {
                            CommentReactionCallback reactionCallback = FeedbackLoggerProvider.create((FeedbackLoggerProvider) ServiceLocator.getService(7, 9882, commentCallbacks.fragment.services), 8519693,
                                    "CommentBottomSheetFragment.getActionCallback");
                            CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                            fragment.reactionHandler.handleCommentAction((GraphQLComment) fragment.commentHolder.value, feedback, feedbackReaction, reactionCallback);
                        }
                        CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                        ActionLogger3 actionLogger = fragment.actionLogger;
                        if (actionLogger != null) {
                            ActionLogger3.log(actionLogger, "comment_bottom_sheet_reaction_clicked", fragment.trackingKey.toString());
                        }
                        CommentBottomSheetFragment analyticsFragment = commentCallbacks.fragment;
                        CommentAnalytics commentAnalytics = (CommentAnalytics) ServiceLocator.getService(3, 9866, analyticsFragment.services);
                        String trackingKey = analyticsFragment.trackingKey.toString();
                        commentAnalytics.logger.logAction(AnalyticsEvent5.BOTTOM_SHEET, "comment_bottom_sheet_reaction_clicked", trackingKey);
                        CommentBottomSheetFragment announceFragment = commentCallbacks.fragment;
                        LithoView lithoView = announceFragment.lithoView;
                        if (lithoView != null) {
                            ComponentContext renderContext = announceFragment.componentContext;
                            if (renderContext != null) {
                                lithoView.announceForAccessibility(renderContext.getResources().getString(2131830157, feedbackReaction.name));
                            }
                        }
                        closedFragment = commentCallbacks.fragment;
                        closedFragment.dialog.dismiss();
                    }
                    // Haptic feedback and the reaction log run after both branches and also when
                    // neither branch matched, and the view is used without a null check, so the
                    // event must carry one.
                    view.performHapticFeedback(3);
                    reactionLogger.logReaction(feedbackReaction.id);
                    return null;
                }
            // Verification opens through the helper and needs both a comment and a context.
            case 1103505360:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null && fragment.getContext() != null) {
                        CommentBottomSheetFragment current = commentCallbacks.fragment;
                        ((CommentActionHelper) ServiceLocator.getService(4, 9862, current.services)).openVerification(current.getContext(), comment);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Copy needs a comment, a body, non-null text and the fragment's ComponentContext for
            // the Android context; if any is missing nothing is copied and the sheet stays open.
            case 1448788980:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    GraphQLComment comment = (GraphQLComment) commentCallbacks.fragment.commentHolder.value;
                    if (comment != null) {
                        GraphQLTextWithEntities body = comment.getBody();
                        if (body != null) {
                            String text = body.getText();
                            if (text != null) {
                                ComponentContext renderContext = commentCallbacks.fragment.componentContext;
                                if (renderContext != null) {
                                    ClipboardHelper.copyText(renderContext.androidContext, text);
                                    dismissTarget = commentCallbacks.fragment;
                                    break;
                                }
                            }
                            return null;
                        }
                    }
                    return null;
                }
            // Block toggles through the helper's blockHandler with the comment alone, then
            // dismisses.
            case 1681834263:
                {
                    CommentCallbacks commentCallbacks = ((CommentBottomSheetComponent) handler.dispatcher).callbacks;
                    CommentBottomSheetFragment fragment = commentCallbacks.fragment;
                    GraphQLComment comment = (GraphQLComment) fragment.commentHolder.value;
                    if (comment != null) {
                        ((CommentActionHelper) ServiceLocator.getService(4, 9862, fragment.services)).blockHandler.toggleBlock(comment);
                        dismissTarget = commentCallbacks.fragment;
                        break;
                    }
                    return null;
                }
            // Unknown ids do nothing and leave the sheet open.
            default:
                return null;
        }
        // Each case that breaks sets the dismiss target just before breaking, so Java's definite
        // assignment rule holds here; only those cases reach this dismissal.
        dismissTarget.dialog.dismiss();
        return null;
    }
}
