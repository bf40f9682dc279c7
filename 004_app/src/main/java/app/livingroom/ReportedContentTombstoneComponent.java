/*
 * A Litho component that draws a tombstone for a reported group post. The tombstone shows an
 * avatar button with the story text, a separator, then moderator buttons whose labels include the
 * author's name. Taps on those buttons become moderation actions. All four action buttons share
 * the handler id 805710389 and differ only in the ReportedContentAction stored in the handler's
 * args. dispatchOnEvent builds a fresh ModerationHelper and branches on the action's ordinal. The
 * branches remove a post, mute or open options, confirm a removal, or open the block dialog. The
 * only state is isItemHidden, which starts false and is copied forward by transferState.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.admin.spamcleaner.MemberBlockDialogFragment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class ReportedContentTombstoneComponent extends Component {
    /**
     * Built in the constructor from the context's service locator; layout and event dispatch look
     * up services such as the gatekeeper store and the helper provider through it.
     */
    public ScopeSnapshot injectorHolder;

    /**
     * The story model the tombstone is drawn for; when it is null the component renders empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 storyModel;

    /**
     * The state container holding isItemHidden; makeShallowCopy replaces it so a copy does not
     * share it with the original.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private TombstoneState tombstoneState;

    /**
     * Chooses the request queue in dispatchOnEvent: "KEYWORD_ALERTED_POST" and
     * "PROACTIVE_REPORTED_POST" select the keyword and flagged queues, and other values fall back
     * to the reported post queue.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String reportReason;

    public ReportedContentTombstoneComponent(Context context) {
        super("GroupsReportedContentTombstoneComponent");
        this.injectorHolder = new ScopeSnapshot(2, ServiceLocator.get(context));
        this.tombstoneState = new TombstoneState();
    }

    @Override
    public Component onCreateLayout(ComponentContext ctx) {
        GSTModelShape1S0000000 storyModel = this.storyModel;
        TombstoneState state = this.tombstoneState;
        // The gatekeeper decides further down whether the approval button is built.
        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getService(1, 41425, this.injectorHolder);
        boolean hidden = state.isItemHidden;

        // The guards return an empty component for a hidden item or a missing story, story node or
        // actor. Together they ensure actors.get(0) below has an element.
        if (storyModel == null || hidden) {
            return (EmptyComponent) EmptyComponent.create(ctx).A00;
        }

        GraphQLStory storyNode = storyModel.A64(1);
        if (storyNode == null) return (EmptyComponent) EmptyComponent.create(ctx).A00;

        ImmutableList<GraphQLActor> actors = storyNode.AIo();
        if (actors == null || actors.isEmpty()) return (EmptyComponent) EmptyComponent.create(ctx).A00;

        // The name comes from AHp() if it is non-null and from AHo() otherwise; it fills the
        // format argument of every action button label.
        String actorName = actors.get(0).AHp() != null
                ? actors.get(0).AHp()
                : actors.get(0).AHo();

        // Children are attached in this order, which is also the order they appear on screen:
        // avatar button, separator, optional approval button, then mute, remove and block.
        final FlexBoxBuilder root = ContainerFactory.create(ctx);
        final ComponentBuilderCBuilderShape0_0S0100000 avatarButton = Button.create(ctx);

        // The avatar is a 40 by 40 box with the icon centered and padded vertically by 8.
        FlexBoxBuilder avatar = ContainerFactory.create(ctx);
        avatar.applyAlignContent(YogaAlign.A03);

        ComponentBuilderCBuilderShape0_0S0100000 icon = ButtonComponentBuilder2.create(ctx);
        icon.A1e(2131234168, 8);
        icon.A1e(2130969540, 5);
        icon.A1B(YogaAlign.A03);
        icon.A1D(YogaEdge.VERTICAL, 8f);

        avatar.attachChildNode((ButtonComponentBuilder2) icon.A00);
        ((LayoutBuilder2) avatar).setWidth(40.0f);
        ((LayoutBuilder2) avatar).setHeight(40.0f);

        // An OvalShape fills the box it is drawn into, so on the 40 by 40 avatar it draws a circle
        // tinted by the color token.
        ShapeDrawable background = new ShapeDrawable(new OvalShape());
        background.setColorFilter(
                DrawableResolver.createColorFilter(
                        ColorResolver2.resolve(ctx.androidContext, ColorToken.BLUE_35_FIX_ME)));
        ((LayoutBuilder2) avatar).setBackground(background);

        avatarButton.A1l(avatar.node);
        // The avatar button's text is taken from a text field of storyModel.
        avatarButton.A1m(((GraphQLModel) storyModel).getTextField(-1626566289), 3);
        root.attachChildNode((Button) avatarButton.A00);

        ComponentBuilderCBuilderShape0_0S0300000 spacer = SeparatorComponent.create(ctx);
        spacer.A29(0, 34);
        root.attachChildNode(spacer.A1s());

        final ComponentBuilderCBuilderShape0_0S0100000 mobileApproveButton;
        // The approval button exists only when the gatekeeper is enabled; otherwise
        // mobileApproveButton stays null and that null is still passed to attachChild.
        if (gatekeeperStore.isEnabled(286585987930589L)) {
            mobileApproveButton = Button.create(ctx);

            Object[] mobileArgs = {actorName};
            ((Button) mobileApproveButton.A00).label =
                    mobileApproveButton.A02.getString(2131826564, mobileArgs);

            mobileApproveButton.A1e(2131233574, 14);
            mobileApproveButton.A1e(4, 15);
            mobileApproveButton.A0W(
                    ColorResolver2.resolve(ctx.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME));

            // The handler args must stay in the order context then action, because dispatchOnEvent
            // reads args[0] as the ComponentContext and args[1] as the action.
            mobileApproveButton.A04(
                    ComponentUtils.createEventHandler(ctx, 805710389,
                            new Object[]{ctx, ReportedContentAction.TURN_ON_POST_APPROVAL}));
        } else {
            mobileApproveButton = null;
        }
        root.attachChild(mobileApproveButton);

        // The mute, remove and block buttons repeat the approval button's pattern, each with its
        // own label string, icon and action.
        ComponentBuilderCBuilderShape0_0S0100000 muteBtn = Button.create(ctx);
        Object[] muteArgs = {actorName};
        ((Button) muteBtn.A00).label =
                muteBtn.A02.getString(2131826562, muteArgs);
        muteBtn.A1e(2131231583, 14);
        muteBtn.A1e(4, 15);
        muteBtn.A0W(
                ColorResolver2.resolve(ctx.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME));
        muteBtn.A04(
                ComponentUtils.createEventHandler(ctx, 805710389,
                        new Object[]{ctx, ReportedContentAction.MUTE_MEMBER}));
        root.attachChild(muteBtn);

        ComponentBuilderCBuilderShape0_0S0100000 removeBtn = Button.create(ctx);
        Object[] removeArgs = {actorName};
        ((Button) removeBtn.A00).label =
                removeBtn.A02.getString(2131826563, removeArgs);
        removeBtn.A1e(2131232728, 14);
        removeBtn.A1e(4, 15);
        removeBtn.A0W(
                ColorResolver2.resolve(ctx.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME));
        removeBtn.A04(
                ComponentUtils.createEventHandler(ctx, 805710389,
                        new Object[]{ctx, ReportedContentAction.REMOVE_MEMBER}));
        root.attachChild(removeBtn);

        ComponentBuilderCBuilderShape0_0S0100000 blockBtn = Button.create(ctx);
        Object[] blockArgs = {actorName};
        ((Button) blockBtn.A00).label =
                blockBtn.A02.getString(2131826561, blockArgs);
        blockBtn.A1e(2131232678, 14);
        blockBtn.A1e(4, 15);
        blockBtn.A0W(
                ColorResolver2.resolve(ctx.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME));
        blockBtn.A04(
                ComponentUtils.createEventHandler(ctx, 805710389,
                        new Object[]{ctx, ReportedContentAction.BLOCK_MEMBER}));
        root.attachChild(blockBtn);

        ((LayoutBuilder2) root).setMargin(YogaEdge.TOP, 8.0f);
        // The root node carries the top margin of 8 set just above.
        return root.node;
    }

    @Override
    public void createInitialState(ComponentContext ctx) {
        // isItemHidden starts false, so the first render shows the tombstone whenever a story and
        // actor are present.
        StateHolder5 holder = new StateHolderImpl();
        holder.setValue(false);
        this.tombstoneState.isItemHidden = (Boolean) holder.value;
    }

    @Override
    public void transferState(StateContainer from, StateContainer to) {
        // Copying isItemHidden across state containers keeps a hidden tombstone hidden when the
        // component is updated.
        TombstoneState source = (TombstoneState) from;
        TombstoneState target = (TombstoneState) to;
        target.isItemHidden = source.isItemHidden;
    }

    @Override
    public boolean isPureRender() {
        // Reports that layout depends only on the component's props and state.
        return true;
    }

    @Override
    public Component makeShallowCopy() {
        // The copy gets a new TombstoneState instead of sharing the original's container.
        ReportedContentTombstoneComponent copy = (ReportedContentTombstoneComponent) super.makeShallowCopy();
        copy.tombstoneState = new TombstoneState();
        return copy;
    }

    @Override
    public StateContainer getStateContainer() {
        return this.tombstoneState;
    }

    @Override
    public Object dispatchOnEvent(EventHandler handler, Object event) {
        // Handler id -1048037474 hands its event and the context in args[0] to dispatchClick. Id
        // 805710389 runs the moderation actions. Any other id returns null without doing anything.
        switch (handler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) handler.args[0], (ErrorEvent) event);
                return null;

            case 805710389:
                HasEventDispatcher holder = handler.holder;
                final Object[] args = handler.args;

                ComponentContext ctx = (ComponentContext) args[0];
                ReportedContentAction act = (ReportedContentAction) args[1];
                // The story and reason are read from the component that created the handler, while
                // the service lookup just below uses this instance's injectorHolder.
                ReportedContentTombstoneComponent self = (ReportedContentTombstoneComponent) (Object) holder;
                GSTModelShape1S0000000 story = self.storyModel;
                String reason = self.reportReason;

                ModerationHelper moderator;
                APAProviderShape0S0000000 apa = (APAProviderShape0S0000000) ServiceLocator.getService(0, 26781, this.injectorHolder);
                try {
                    // A new ModerationHelper is built for every tap from the provider and the
                    // story. It supplies the IDs, services and dialogs every branch below uses.
                    moderator = new ModerationHelper(apa, story);
                } catch (Throwable t) {
                    throw t;
                }

                // This callback reaches the dialog listeners and MemberBlockCallback; the
                // post-removal path and the direct mute path do not use it.
                ActionCallback callback = new HideTombstoneCallback(ctx);

                // Ordinals 0 to 3 pick a branch; any other ordinal falls through and the event
                // returns null with no action taken.
                switch (act.ordinal()) {
                    case 0:
                        String queue;
                        switch (reason) {
                            case "MEMBER_REPORTED_POST":
                                queue = "reported_post_request_queue";
                                break;
                            case "PROACTIVE_REPORTED_POST":
                                queue = "flagged_post_request_queue";
                                break;
                            case "KEYWORD_ALERTED_POST":
                                queue = "keyword_alerted_post_request_queue";
                                break;
                            default:
                                queue = "reported_post_request_queue";
                                break;
                        }

                        // The post removal uses the helper's group, story cache, member and story
                        // IDs plus the chosen queue, with null as the last argument.
                        // ReportedPostCallback then handles the result through the main-thread
                        // executor looked up from the helper's injector.
                        ListenableFuture future = moderator.followService.removeReportedPost(
                                moderator.groupId, moderator.storyCacheId, moderator.memberId,
                                moderator.storyId, queue, null);

                        MainThreadExecutor2 main = (MainThreadExecutor2) ServiceLocator.getService(1, 17994, moderator.injector);
                        main.addCallback(future, new ReportedPostCallback(moderator));
                        break;

                    case 1:
                        Context context = ctx.androidContext;

                        // MUTE_MEMBER mutes at once through MuteMemberHelper on the reported post
                        // queue. Any other action with this ordinal shows the helper's dialog with
                        // a ReportedPostActionListener, which gets the report reason as its
                        // queueName.
                        if (act == ReportedContentAction.MUTE_MEMBER) {
                            MuteMemberHelper muteHelper = (MuteMemberHelper) ServiceLocator.getService(0, 8860, moderator.injector);
                            String queueId = "reported_post_request_queue";
                            muteHelper.muteMember(context, moderator.memberId, moderator.storyId, queueId);
                        } else {
                            moderator.dialogs.show(context, null,
                                    new ReportedPostActionListener(moderator, reason, act, callback));
                        }
                        break;

                    case 2:
                        Context ctxW = ctx.androidContext;

                        int titleRes, messageRes, confirmRes;
                        String queueIdRemove;

                        // Each removal action chooses title, message and confirm strings and a
                        // starting queue. Only comment and poll-option removals start from a queue
                        // other than the reported post queue.
                        if (act == ReportedContentAction.REMOVE_MEMBER) {
                            titleRes = 2131826567;
                            messageRes = 2131826565;
                            confirmRes = 2131826566;
                            queueIdRemove = "reported_post_request_queue";
                        } else if (act == ReportedContentAction.DELETE_POST_AND_REMOVE) {
                            titleRes = 2131826560;
                            messageRes = 2131826558;
                            confirmRes = 2131826559;
                            queueIdRemove = "reported_post_request_queue";
                        } else if (act == ReportedContentAction.DELETE_COMMENT_AND_REMOVE) {
                            titleRes = 2131826531;
                            messageRes = 2131826529;
                            confirmRes = 2131826530;
                            queueIdRemove = "reported_comment_request_queue";
                        } else if (act == ReportedContentAction.DELETE_POLL_OPTION_AND_REMOVE) {
                            titleRes = 2131826554;
                            messageRes = 2131826552;
                            confirmRes = 2131826553;
                            queueIdRemove = "reported_poll_option_request_queue";
                        } else {
                            titleRes = 2131826545;
                            messageRes = 2131826543;
                            confirmRes = 2131826544;
                            queueIdRemove = "reported_post_request_queue";
                        }

                        // The reason overrides the queue chosen by the action. For example,
                        // DELETE_COMMENT_AND_REMOVE with reason "KEYWORD_ALERTED_POST" ends with
                        // "keyword_alerted_post_request_queue" rather than
                        // "reported_comment_request_queue".
                        if ("KEYWORD_ALERTED_POST".equals(reason)) {
                            queueIdRemove = "keyword_alerted_post_request_queue";
                        } else if ("PROACTIVE_REPORTED_POST".equals(reason)) {
                            queueIdRemove = "flagged_post_request_queue";
                        }

                        AlertDialogBuilder builder = new AlertDialogBuilder(ctxW);
                        // The title and the message are both formatted with the member name from
                        // the helper.
                        String title = ctxW.getString(titleRes, moderator.memberName);
                        builder.params.title = title;
                        builder.setMessage(ctxW.getString(messageRes, moderator.memberName));
                        builder.setNegativeButton(2131823564, null);
                        // The positive button gets a RemoveMemberOnClickListener that takes
                        // confirmRes as its int argument and the chosen queue as reportId.
                        builder.setPositiveButton(2131823568,
                                new RemoveMemberOnClickListener(
                                        moderator, confirmRes, callback, act, queueIdRemove));
                        builder.create().show();
                        break;

                    case 3:
                        Context blockContext = ctx.androidContext;

                        String blockQueue;
                        SpamCleanerEntryPoint contentType;
                        int blockTitle;

                        // Each block action picks a queue, the SpamCleanerEntryPoint handed to the
                        // dialog and an int that MemberBlockCallback receives as its position.
                        if (act == ReportedContentAction.BLOCK_MEMBER) {
                            blockQueue = "reported_post_request_queue";
                            contentType = SpamCleanerEntryPoint.MEMBER_LIST;
                            blockTitle = 2131826395;
                        } else if (act == ReportedContentAction.DELETE_POST_AND_BLOCK) {
                            blockQueue = "reported_post_request_queue";
                            contentType = SpamCleanerEntryPoint.CONTENT_REPORTING_QUEUE_REPORTED_POST;
                            blockTitle = 2131826396;
                        } else if (act == ReportedContentAction.DELETE_COMMENT_AND_BLOCK) {
                            blockQueue = "reported_comment_request_queue";
                            contentType = SpamCleanerEntryPoint.CONTENT_REPORTING_QUEUE_REPORTED_COMMENT;
                            blockTitle = 2131826392;
                        } else if (act == ReportedContentAction.DELETE_POLL_OPTION_AND_BLOCK) {
                            blockQueue = "reported_poll_option_request_queue";
                            contentType = SpamCleanerEntryPoint.CONTENT_REPORTING_QUEUE_REPORTED_POLL_OPTION;
                            blockTitle = 2131826394;
                        } else {
                            blockQueue = "reported_post_request_queue";
                            contentType = SpamCleanerEntryPoint.CONTENT_REPORTING_QUEUE_REPORTED_DEAULT_CONTENT;
                            blockTitle = 2131826393;
                        }

                        // The reason override here matches the one in the removal branch, so a
                        // keyword or proactive report sends any block action to that report's
                        // queue.
                        if ("KEYWORD_ALERTED_POST".equals(reason)) {
                            blockQueue = "keyword_alerted_post_request_queue";
                        } else if ("PROACTIVE_REPORTED_POST".equals(reason)) {
                            blockQueue = "flagged_post_request_queue";
                        }

                        // The dialog receives the helper's group, member, story, story cache and
                        // comment IDs. Its MemberBlockCallback sends the block or ban mutation
                        // when its blockMember is invoked.
                        MemberBlockDialogFragment dialog = MemberBlockDialogFragment.newInstance(
                                moderator.groupId, moderator.memberId, moderator.memberName,
                                moderator.storyId, moderator.storyCacheId, moderator.commentId,
                                contentType,
                                new MemberBlockCallback(moderator, callback, blockTitle, act, blockQueue));

                        // The hosting FragmentActivity is looked up from the Android context. When
                        // none is found the dialog is never shown, and the tap produces no visible
                        // result.
                        FragmentActivity activity = (FragmentActivity)
                                ContextInstanceFinder.findContextOfType(blockContext, FragmentActivity.class);

                        if (activity != null) {
                            dialog.show(activity.BJ3(), "GROUP_FEED_MEMBER_BLOCK_DIALOG_FRAGMENT_TAG");
                        }
                        break;
                }

                return null;
        }

        return null;
    }
}
