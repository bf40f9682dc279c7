/*
 * Builds a clickable reply call-to-action row for a comment and sends clicks on it to a comment
 * listener. The row holds the logged-in user's avatar followed by the reply label, and it sits
 * inside an action wrapper with a rectangle in the comment background color. The constructor takes
 * a service snapshot, which onCreateLayout uses to find the user session. The layout registers a
 * click handler under an id. dispatchOnEvent matches that id and passes the comment and its
 * feedback, both taken from feedProps, to commentListener. It also forwards error events.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.user.model.User;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;

public final class CommentReplyCtaComponent extends Component {

    /**
     * Gets the click. dispatchOnEvent calls it without a null check, so it must be set before a
     * click arrives.
     */
    @Comparable(type = 13)
    public CommentReactionHandler commentListener;

    /**
     * On click its node is cast to GraphQLComment, and the feedback is looked up from the same
     * props.
     */
    @Comparable(type = 13)
    public FeedProps feedProps;

    /**
     * Supplies the vertical, start and end padding. onCreateLayout reads it directly, so a null
     * value fails the layout.
     */
    @Comparable(type = 13)
    public TypingState spacing;

    /**
     * Built once in the constructor from the context's locator. Each layout pass resolves the user
     * session through it.
     */
    public ScopeSnapshot scopeSnapshot;

    /**
     * Given to the avatar component so its image request carries this tag.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("CommentReplyCTAComponentSpec");

    public CommentReplyCtaComponent(Context context) {
        super("CommentReplyCTAComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        scopeSnapshot = new ScopeSnapshot(1, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        TypingState spacing = this.spacing;
        UserSession currentUserHolder =
                (UserSession) ServiceLocator.getInstance(0, 26062, scopeSnapshot);

        final String replyText =
                c.getResources().getString(R.string.feed_comment_reply_cta);

        // The row grows to fill the space its parent gives it. Its start padding is read for the
        // DEFAULT visibility state, while vertical and end padding are plain fields.
        final FlexLayoutBuilder fbFlexboxBuilder = RowFactory.create(c);
        fbFlexboxBuilder.flexGrow(1.0f);
        fbFlexboxBuilder.applyAlignItems(YogaAlign.A05);
        fbFlexboxBuilder.applyAlignContent(YogaAlign.A03);
        fbFlexboxBuilder.paddingPx(YogaEdge.VERTICAL, spacing.verticalPadding);
        fbFlexboxBuilder.paddingPx(
                YogaEdge.START,
                spacing.getPadding(VisibilityState.DEFAULT));
        fbFlexboxBuilder.paddingPx(YogaEdge.END, spacing.endPadding);
        fbFlexboxBuilder.backgroundColor(
                ColorResolver.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));

        // Stays null when no user is logged in or the profile picture URL is empty. The avatar is
        // still added, just with a null uri.
        Uri currentUserAvatarUri = null;
        User currentUser = currentUserHolder.getLoggedInUser();
        if (currentUser != null) {
            String profilePicUrl = currentUser.getProfilePicUrl();
            if (profilePicUrl != null && !TextUtils.isEmpty(profilePicUrl)) {
                currentUserAvatarUri = UriParser.parse(profilePicUrl);
            }
        }

        ReplyAvatarComponent replyAvatar = new ReplyAvatarComponent(c.androidContext);
        // The owner key is copied only when a component scope exists; otherwise the avatar keeps
        // its own default.
        Component componentScope = c.componentScope;
        if (componentScope != null) {
            replyAvatar.ownerGlobalKey = componentScope.globalKey;
        }
        replyAvatar.uri = currentUserAvatarUri;
        replyAvatar.callerContext = CALLER_CONTEXT;
        fbFlexboxBuilder.attachChildNode(replyAvatar);

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(c);
        textBuilder.A2n(false, 3);
        textBuilder.A2l(replyText, 6);
        textBuilder.A29(2131100199, 52);
        textBuilder.A29(2132082820, 62);
        textBuilder.A2n(true, 6);
        // A label too long for the row is cut at its end with an ellipsis.
        textBuilder.A2J(TextUtils.TruncateAt.END, 2);
        textBuilder.A2h(VerticalAlignment.CENTER);
        textBuilder.A1L(YogaEdge.START, R.dimen.comment_nested_reply_info_text_start_2);
        fbFlexboxBuilder.attachChild(textBuilder);

        // The role and focusability let accessibility services treat the row as a button. The
        // wrapper's content description reuses the label text.
        fbFlexboxBuilder.accessibilityRole("android.widget.Button");
        fbFlexboxBuilder.focusable(true);

        RowFactory row = fbFlexboxBuilder.node;
        BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(c).setContent(row);
        // This id must match the click case in dispatchOnEvent. The params array carries c.
        actionBuilder.clickHandler =
                ComponentUtils.newEventHandler(c, -1351902487, new Object[]{c});
        actionBuilder.contentDescription = replyText;

        ShapeBackgroundBuilder backgroundBuilder =
                new ShapeBackgroundBuilder(ShapeType.RECTANGLE, ColorMode.DEFAULT);
        int commentBackgroundColor =
                ColorResolver.resolve(c.androidContext, ColorToken.COMMENT_BACKGROUND_FIX_ME);
        backgroundBuilder.color = commentBackgroundColor;
        // The whole row is the click target, drawn over a rectangle filled with the comment
        // background color.
        return actionBuilder.background(backgroundBuilder).build();
    }

    public final Object dispatchOnEvent(EventHandler eventInfo, Object eventState) {
        switch (eventInfo.id) {
            // click on the reply call-to-action
            case -1351902487: {
                // The dispatcher is this component type, so the listener and props are read from
                // it when the click happens, not captured at layout time.
                CommentReplyCtaComponent component = (CommentReplyCtaComponent) eventInfo.dispatcher;
                CommentReactionHandler commentReactionHandler = component.commentListener;
                FeedProps feedProps = component.feedProps;
                GraphQLFeedback feedback = StoryTreeUtil2.findFeedback(feedProps);
                commentReactionHandler.onCommentClick((GraphQLComment) feedProps.node, feedback);
                return null;
            }
            // For error events, params[0] is the ComponentContext, and the event is forwarded to
            // it.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent(
                        (ComponentContext) eventInfo.params[0], (ErrorEvent) eventState);
                return null;
            // Unknown event ids are ignored and return null.
            default:
                return null;
        }
    }
}
