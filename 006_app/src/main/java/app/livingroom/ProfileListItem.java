/*
 * Renders one list row as a horizontal flex layout with three parts: an avatar on the left, a
 * middle column that grows to fill the remaining width, and a trailing row of optional action
 * components. The middle column holds a title, an optional badge spacer, an optional subtitle and
 * a divider. The constructor captures a service scope and a viewer-id provider from the context.
 * buildLayout then reads the public props and uses them to decide which optional children to
 * build. All props must be set before layout runs, because buildLayout reads them only once, at
 * its start.
 */
package app.livingroom;

import com.facebook.litho.widget.Text;
import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ProfileListItem extends Component {

    /**
     * Shared default reaction for titleColor, assigned in the static block.
     * ReactorsListProfileItem also reads this field.
     */
    public static final FeedbackReaction DEFAULT_STATUS;

    @Comparable(type = 13)
    public FriendRowClickData adminState;

    @Comparable(type = 3)
    public boolean showDivider;

    @Comparable(type = 13)
    public MemberState memberState;

    @Comparable(type = 13)
    public ReactorInviteState inviteState;

    @Comparable(type = 13)
    public FriendSuggestion friendSuggestion;

    @Comparable(type = 13)
    public CharSequence titleText;

    /**
     * Starts as DEFAULT_STATUS, so the avatar receives this reaction as its icon colour unless a
     * caller overrides it.
     */
    @Comparable(type = 13)
    public FeedbackReaction titleColor = DEFAULT_STATUS;

    @Comparable(type = 13)
    public SubtitleText subtitleText;

    /**
     * Despite its name, this value becomes the avatar's userId in buildLayout.
     */
    @Comparable(type = 13)
    public String sectionIdText;

    /**
     * Provider whose get() result is cast to String and used as the viewer id when deciding
     * whether the friend button shows.
     */
    public Provider userIdCache;

    public ScopeSnapshot componentScope;

    static {
        DEFAULT_STATUS = FeedbackReaction.NONE_PLACEHOLDER;
    }

    /**
     * Resolves the ServiceLocator from the context once. The scope snapshot and the user-id
     * provider built here are reused on every layout pass.
     */
    public ProfileListItem(Context scopeAwareContext) {
        super("ProfileListItemComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(scopeAwareContext);
        this.componentScope = new ScopeSnapshot(1, serviceLocator);
        this.userIdCache = UserIdProvider.create(serviceLocator);
    }

    @Override
    public final Component buildLayout(ComponentContext context) {
        String sectionIdText = this.sectionIdText;
        CharSequence titleText = this.titleText;
        SubtitleText subtitleText = this.subtitleText;
        FeedbackReaction feedbackReaction = this.titleColor;
        FriendRowClickData friendRowClickData = this.adminState;
        MemberState memberState = this.memberState;
        ReactorInviteState inviteState = this.inviteState;
        FriendSuggestion friendSuggestion = this.friendSuggestion;
        boolean showDivider = this.showDivider;
        Provider provider = this.userIdCache;
        // Looked up from the captured scope on each layout. It is used only when the friend button
        // is built.
        FriendshipChecker friendshipChecker = (FriendshipChecker) ServiceLocator.getService(0, 17427, this.componentScope);
        boolean showFriendButton;
        // The friend button needs three things: adminState must be present, inviteState must be
        // absent, and shouldShowFriendButton must accept the admin model and the viewer id. For
        // example, a row with both adminState and inviteState set never shows the button.
        if (friendRowClickData != null) {
            Object adminModel = friendRowClickData.adminModel;
            String viewerId = (String) provider.get();
            showFriendButton = inviteState == null && ReactorsListDeps.shouldShowFriendButton(adminModel, viewerId);
        } else {
            showFriendButton = false;
        }
        // Outer row. Children are attached in order: avatar, middle column, trailing row. The
        // background is applied last.
        FlexLayoutBuilder create = RowFactory.create(context);
        create.setFlexGrow(0.0f);
        create.applyAlignItems(YogaAlign.A05);
        create.applyJustify(YogaJustify.A03);
        create.applyAlignContent(YogaAlign.A03);
        create.setPaddingRes(YogaEdge.A07, 2132082706);
        // The end-side padding uses a different dimension resource when a friend suggestion is
        // present.
        create.setPaddingRes(YogaEdge.A03, friendSuggestion == null ? 2132082706 : 2132082795);
        AvatarComponent avatarComponent = new AvatarComponent(context.mContext);
        ResourceResolver resourceResolver = context.mResourceResolver;
        Component parent = context.mParentComponent;
        // Each child built by hand copies the parent's global key as its owner key. The same
        // pattern repeats for the subtitle, divider and action components below.
        if (parent != null) {
            ((Component) avatarComponent).ownerGlobalKey = parent.globalKey;
        }
        avatarComponent.userId = sectionIdText;
        avatarComponent.iconColor = feedbackReaction;
        avatarComponent.sizeRes = 2132082733;
        // Flex 0 keeps the avatar at its fixed size, so only the middle column absorbs extra
        // space.
        CommonProps layoutBuilder = Component.A0G(avatarComponent);
        layoutBuilder.setFlex(0.0f);
        layoutBuilder.setMargin(YogaEdge.A03, resourceResolver.resolveDimen(2132082719));
        create.attachChildNode(avatarComponent);
        // Middle column. Its shrink and grow are both set to 1 near the end, so it takes whatever
        // width the avatar and the trailing row leave.
        LayoutBuilder2 create2 = ContainerFactory.create(context);
        create2.setFlexGrow(0.0f);
        create2.applyAlignItems(YogaAlign.A05);
        FlexLayoutBuilder create3 = RowFactory.create(context);
        ComponentBuilderCBuilderShape0_0S0300000 create4 = TextComponent.create(context);
        create4.A2n(false, 3);
        create4.A2l(titleText, 6);
        create4.A29(2132082711, 62);
        create4.A29(2131100203, 52);
        create4.A29(1, 63);
        create4.A2n(true, 6);
        // Long titles are cut at the end with an ellipsis rather than wrapping past the row.
        create4.A2J(TextUtils.TruncateAt.END, 2);
        int titleStyle = TextStyles.TITLE;
        ((TextComponent) create4.A02).textStyle = titleStyle;
        create3.attachChildNode(create4.A21());
        BadgeSpacerBuilder badge;
        // The showDivider prop controls the badge spacer, not the divider. When true, a spacer
        // coloured from TEXT_PRIMARY is placed after the title, with start and end margins, and
        // aligned on its own.
        if (showDivider) {
            ComponentBuilderCBuilderShape0_0S0300000 create5 = BadgeSpacerBuilder.create(context);
            create5.A29(ColorResolver2.resolve(context.mContext, ColorToken.TEXT_PRIMARY), 6);
            create5.A29(2132082696, 18);
            create5.setMarginRes(YogaEdge.A05, 2132082705);
            create5.setMarginRes(YogaEdge.A08, 2132082699);
            create5.setAlignSelf(YogaAlign.A03);
            badge = (BadgeSpacerBuilder) create5.A1f();
        } else {
            badge = null;
        }
        create3.attachChildNode(badge);
        create2.attachChildNode(create3.node);
        Text subtitleComponent;
        // A subtitle Text is created only when subtitleText is non-null. Only its text is copied
        // over.
        if (subtitleText == null) {
            subtitleComponent = null;
        } else {
            subtitleComponent = new Text();
            Component subtitleParent = context.mParentComponent;
            if (subtitleParent != null) {
                ((Component) subtitleComponent).ownerGlobalKey = subtitleParent.globalKey;
            }
            subtitleComponent.text = subtitleText.text;
        }
        create2.attachChildNode(subtitleComponent);
        // The divider is added on every layout, whatever the props, and its label is always null.
        DividerComponent dividerComponent = new DividerComponent();
        Component dividerParent = context.mParentComponent;
        if (dividerParent != null) {
            ((Component) dividerComponent).ownerGlobalKey = dividerParent.globalKey;
        }
        dividerComponent.label = null;
        create2.attachChildNode(dividerComponent);
        create2.setFlexShrink(1.0f);
        create2.setFlexGrow(1.0f);
        create.attachChildNode(create2.node);
        // Trailing row for the action components. They are attached in order: friend button,
        // member state, invite state, friend suggestion.
        FlexLayoutBuilder create6 = RowFactory.create(context);
        create6.setFlexGrow(0.0f);
        create6.applyAlignItems(YogaAlign.A05);
        create6.applyJustify(YogaJustify.A03);
        FriendButtonComponent friendButton;
        // The button height is resolved from one of two dimension resources, and the taller one is
        // used when FriendshipChecker reports eligibility for the admin profile and its showFriend
        // flag. The width and start margin stay fixed.
        if (showFriendButton && friendRowClickData != null) {
            boolean eligible = FriendshipChecker.isEligible(friendshipChecker,
                    GSTModelShape1S0000000.A0a((ProfileNode) friendRowClickData.adminModel), friendRowClickData.showFriend);
            int heightRes = 2132082730;
            if (eligible) {
                heightRes = 2132082739;
            }
            friendButton = new FriendButtonComponent(context.mContext);
            ResourceResolver buttonResolver = context.mResourceResolver;
            Component buttonParent = context.mParentComponent;
            if (buttonParent != null) {
                ((Component) friendButton).ownerGlobalKey = buttonParent.globalKey;
            }
            friendButton.friendRowData = friendRowClickData;
            CommonProps buttonLayout = Component.A0G(friendButton);
            buttonLayout.setFlex(0.0f);
            buttonLayout.setMargin(YogaEdge.A07, buttonResolver.resolveDimen(2132082696));
            buttonLayout.setHeight(buttonResolver.resolveDimen(heightRes));
            buttonLayout.setWidth(buttonResolver.resolveDimen(2132082734));
        } else {
            friendButton = null;
        }
        create6.attachChildNode(friendButton);
        MemberStateComponent memberStateComponent;
        // The member-state component is built only when memberState is set. It gets fixed width
        // and height plus start margin and start and end padding.
        if (memberState == null) {
            memberStateComponent = null;
        } else {
            memberStateComponent = new MemberStateComponent(context.mContext);
            ResourceResolver memberResolver = context.mResourceResolver;
            Component memberParent = context.mParentComponent;
            if (memberParent != null) {
                ((Component) memberStateComponent).ownerGlobalKey = memberParent.globalKey;
            }
            memberStateComponent.memberState = memberState;
            CommonProps memberLayout = Component.A0G(memberStateComponent);
            memberLayout.setFlex(0.0f);
            YogaEdge edge = YogaEdge.A07;
            memberLayout.setMargin(edge, memberResolver.resolveDimen(2132082696));
            memberLayout.setPadding(edge, memberResolver.resolveDimen(2132082696));
            memberLayout.setPadding(YogaEdge.A03, memberResolver.resolveDimen(2132082696));
            memberLayout.setHeight(memberResolver.resolveDimen(2132082730));
            memberLayout.setWidth(memberResolver.resolveDimen(2132082734));
        }
        create6.attachChildNode(memberStateComponent);
        InviteStateComponent inviteStateComponent;
        // The invite component is built only when inviteState is set. Its height resource differs
        // from the one used by the member-state component.
        if (inviteState == null) {
            inviteStateComponent = null;
        } else {
            inviteStateComponent = new InviteStateComponent(context.mContext);
            ResourceResolver inviteResolver = context.mResourceResolver;
            Component inviteParent = context.mParentComponent;
            if (inviteParent != null) {
                ((Component) inviteStateComponent).ownerGlobalKey = inviteParent.globalKey;
            }
            inviteStateComponent.inviteState = inviteState;
            CommonProps inviteLayout = Component.A0G(inviteStateComponent);
            inviteLayout.setFlex(0.0f);
            inviteLayout.setMargin(YogaEdge.A07, inviteResolver.resolveDimen(2132082696));
            inviteLayout.setHeight(inviteResolver.resolveDimen(2132082729));
            inviteLayout.setWidth(inviteResolver.resolveDimen(2132082734));
        }
        create6.attachChildNode(inviteStateComponent);
        FriendSuggestionComponent friendSuggestionComponent;
        // The friend suggestion gets no layout props of its own; it only inherits the owner key
        // and its data.
        if (friendSuggestion == null) {
            friendSuggestionComponent = null;
        } else {
            friendSuggestionComponent = new FriendSuggestionComponent(context.mContext);
            Component suggestionParent = context.mParentComponent;
            if (suggestionParent != null) {
                ((Component) friendSuggestionComponent).ownerGlobalKey = suggestionParent.globalKey;
            }
            friendSuggestionComponent.friendSuggestion = friendSuggestion;
        }
        create6.attachChildNode(friendSuggestionComponent);
        create.attachChildNode(create6.node);
        // The background resource goes on the outer row, and that row's node is the component's
        // layout.
        create.backgroundRes(2132150794);
        return create.node;
    }
}
