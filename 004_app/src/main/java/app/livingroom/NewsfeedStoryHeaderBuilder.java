/*
 * Builds the text of a feed story header in a SpannableStringBuilder, one piece at a time. Each
 * appender takes a piece from the story or header model and passes it to appendText. appendText
 * skips empty pieces and puts a separator, whose first character carries a bullet span, before any
 * piece that is not first. Some pieces get spans of their own: a group feed link, a message link,
 * or a profile link over a member tag. $getInstance hands out one builder per context scope, and
 * that builder reads its strings and bullet padding from the context's resources.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.ContextScoped;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.TreeSet;

@ContextScoped
public final class NewsfeedStoryHeaderBuilder {
    /**
     * Holds the per-scope instance, and it is read and written only under the class lock in
     * $getInstance.
     */
    private static ContextScopedInjection $instanceHolder;
    public final ManagedProvider<String> actionText;
    /**
     * This provider object itself is handed to every bullet span, so each span reads the padding
     * when it is measured or drawn.
     */
    private final ManagedProvider<Float> bulletSize;
    public final Context context;
    /**
     * Service lookups in this class, and in the spans it creates, go through this snapshot by
     * index.
     */
    public ScopeSnapshot injector;
    private final ManagedProvider<String> primaryLabel;
    private final ManagedProvider<String> secondaryLabel;
    /**
     * On screen, the first character of this text is replaced by a bullet. appendGroupTag also
     * uses its full length to predict where a group name will start.
     */
    private final ManagedProvider<String> separatorText;
    public final ManagedProvider<String> subtitleText;
    public final ManagedProvider<String> titleText;

    private NewsfeedStoryHeaderBuilder(InjectorContext injector, Context context) {
        this.injector = new ScopeSnapshot(14, injector);
        this.context = context;
        this.primaryLabel = new StringResourceProvider(this.context, R.string.sponsored);
        this.secondaryLabel = new StringResourceProvider(this.context, R.string.suggestion_label);
        this.subtitleText = new StringResourceProvider(this.context, R.string.feed_story_subtitle);
        new StringResourceProvider(this.context, R.string.feed_story_title_plus_main_actors);
        this.titleText = new StringResourceProvider(this.context, R.string.feed_story_title_main_actor);
        this.separatorText = new StringResourceProvider(this.context, R.string.feed_newsfeed_story_header_bullet);
        new StringResourceProvider(this.context, R.string.cancel);
        Resources resources = this.context.getResources();
        // Bullet padding comes from a dimension resource read as a float.
        this.bulletSize = new FloatResourceProvider(resources, R.dimen.newsfeed_story_item_text_spacing);
        this.actionText = new StringResourceProvider(this.context, R.string.comments_dialog_overflow_action_unsave_title);
    }

    // Returns the instance bound to the context of the given injector.
    public static final NewsfeedStoryHeaderBuilder $getInstance(InjectorContext injector) {
        NewsfeedStoryHeaderBuilder newsfeedStoryHeaderBuilder;
        // The class lock makes obtain, enter, construction and release one step, so two threads in
        // the same scope cannot both build an instance.
        synchronized (NewsfeedStoryHeaderBuilder.class) {
            $instanceHolder = ContextScopedInjection.obtain($instanceHolder);
            try {
                // When enter returns true, a new builder is made from the holder's scope-aware
                // injector and stored in value. Otherwise the stored value is returned as is.
                if ($instanceHolder.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $instanceHolder.getScopeAwareInjector();
                    $instanceHolder.value = new NewsfeedStoryHeaderBuilder(injector2, ContextProvider.getContext(injector2));
                }
                newsfeedStoryHeaderBuilder = (NewsfeedStoryHeaderBuilder) $instanceHolder.value;
            } finally {
                // Release sits in finally, so the holder is released even when construction
                // throws.
                $instanceHolder.release();
            }
        }
        return newsfeedStoryHeaderBuilder;
    }

    /**
     * A null model gives null. The result is the empty string unless flag 691 is set and either
     * the attachment fails the title formatter's eligibility check or sharing is off. In that
     * case, flag 361 chooses the primary label over the secondary one. For example, flag 691 set,
     * an eligible attachment, sharing off and flag 361 unset give the secondary label.
     */
    public static String getStoryLabel(NewsfeedStoryHeaderBuilder $this, GQLTypeModelWTreeShape1S0000000 model, GraphQLStory story) {
        if (model == null) {
            return null;
        }
        if (model.hasFlag(691)) {
            GraphQLStoryAttachment attachment = StoryAttachmentUtil2.findAttachment(story);
            if (!((StoryTitleFormatter) ServiceLocator.getService(13, 9559, $this.injector)).isEligible(attachment) || !StoryUtil.isShareEnabled(story, (GatekeeperStore2) ServiceLocator.getService(5, 49377, $this.injector))) {
                if (model.hasFlag(361)) {
                    return $this.primaryLabel.get();
                }
                return $this.secondaryLabel.get();
            }
        }
        return "";
    }

    /**
     * The separator resource must be at least one character long, because the bullet span covers
     * start to start + 1. Color -1 keeps the paint's color.
     */
    public static final void appendSeparator(NewsfeedStoryHeaderBuilder $this, SpannableStringBuilder builder) {
        int start = builder.length();
        // The separator is appended first, so the span below can cover its first character.
        builder.append($this.separatorText.get());
        // With INCLUSIVE_EXCLUSIVE, text inserted exactly at the start joins the span, while text
        // inserted at its end stays outside.
        builder.setSpan(new BulletReplacementSpan($this.bulletSize, -1), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public static void appendGroupTag(NewsfeedStoryHeaderBuilder $this, SpannableStringBuilder builder, GraphQLStory story) {
        // A group tag appears only when this boolean service is true, the profile's type name is
        // Group and the gatekeeper check passes. Any other case appends nothing.
        if (((Boolean) ServiceLocator.getService(8, 24997, $this.injector)).booleanValue()) {
            GraphQLProfile p = story.getProfile();
            if (!(p == null || !"Group".equals(((TreeJNI) p).getTypeName()) || !((GatekeeperStore) ServiceLocator.getService(7, 41425, $this.injector)).check(291422120978939L))) {
                int start;
                // The start index predicts where appendText will put the text: an empty builder
                // gets no separator, otherwise the text lands after one. For example, with "Alice"
                // (5 chars) and a 3-character separator, start is 8.
                if (builder.length() == 0) {
                    start = 0;
                } else {
                    start = builder.length() + $this.separatorText.get().length();
                }
                // When this profile boolean is set, the community label is shown instead of the
                // group name, and no click span is added.
                if (((BaseModelWithTree) p).getBoolean(1855419682, 34)) {
                    String communityStr = $this.context.getResources().getString(R.string.newsfeed_feed_story_header_community_label);
                    appendText($this, builder, communityStr);
                    builder.setSpan(null, start, start + communityStr.length(), 0);
                    return;
                }
                GQLTypeModelWTreeShape1S0000000 ownerModel = p.getOwnerModel();
                // A missing owner model or group name leaves the builder unchanged.
                if (ownerModel != null) {
                    String groupName = ownerModel.getString(536);
                    if (groupName != null) {
                        appendText($this, builder, groupName);
                        int endIndex = start + groupName.length();
                        builder.setSpan(null, start, endIndex, 0);
                        // Tapping the group name opens the group feed through GroupFeedClickSpan.
                        builder.setSpan(new GroupFeedClickSpan($this, story), start, endIndex, 0);
                    }
                }
            }
        }
    }

    public static void appendEntities(NewsfeedStoryHeaderBuilder $this, SpannableStringBuilder sb, GraphQLStory story) {
        CharSequence cs;
        // A null caption leaves cs null, which appendText ignores, so nothing is appended.
        GraphQLTextWithEntities caption = story.getCaption();
        if (caption == null) {
            cs = null;
        } else {
            AttributionIconRenderer attributionIconRenderer = (AttributionIconRenderer) ServiceLocator.getService(6, 10189, $this.injector);
            AttributionTextBuilder spannableStringBuilder = new AttributionTextBuilder("");
            String text = caption.getText();
            // Icons are built only for non-empty caption text, but the entity text below is
            // appended either way.
            if (!StringUtil.isNullOrEmpty(text)) {
                // The TreeSet orders icons by the renderer's comparator and drops any icon that
                // compares equal to one already added.
                TreeSet<AttributionIconEntry> iconEntries = new TreeSet(AttributionIconRenderer.COMPARATOR);
                ImmutableList<GQLTypeModelWTreeShape1S0000000> styles = caption.getInlineStyles();
                int len = styles.size();
                for (int i = 0; i < len; i++) {
                    GQLTypeModelWTreeShape1S0000000 style = styles.get(i);
                    GQLTypeModelWTreeShape1S0000000 inlineStyleRef = style.getTreeValue(132);
                    // A style without the nested style, an image or a non-empty URI is skipped
                    // without a log.
                    if (inlineStyleRef != null) {
                        GraphQLImage image = inlineStyleRef.getImageField(113);
                        if (image != null) {
                            String uri = image.getUri();
                            if (!StringUtil.isNullOrEmpty(uri)) {
                                try {
                                    // The style's two int fields give a range within text. A
                                    // CodePointRangeException here is logged, and only this style
                                    // is skipped.
                                    UTF16Range range = CodePointRanges.toCharRange(text, style.getInt(175), style.getInt(127));
                                    Uri toUri = Uri.parse(uri);
                                    int desiredWidth = image.getWidth();
                                    int imageHeight = image.getHeight();
                                    if (desiredWidth > 0 && imageHeight > 0) {
                                        if (imageHeight != imageHeight) {
                                            desiredWidth = (desiredWidth * imageHeight) / imageHeight;
                                        }
                                    } else {
                                        // When either image dimension is not positive, the width
                                        // is passed as -1 and the raw height is kept.
                                        desiredWidth = -1;
                                    }
                                    iconEntries.add(new AttributionIconEntry(toUri, range, desiredWidth, imageHeight));
                                } catch (CodePointRangeException e) {
                                    Logger2.logError("NewsfeedStoryAttributionIconUtil", e.getMessage(), e);
                                }
                            }
                        }
                    }
                }
                // Icons are rendered into the builder in comparator order, before any caption
                // text.
                for (AttributionIconEntry entry : iconEntries) {
                    attributionIconRenderer.render(spannableStringBuilder, entry, CenteredImageSpan.ALIGN_CENTER, CallerContext.A05(NewsfeedStoryAttributionIconUtil.class));
                }
            }
            // The caption's entity text is built by the story text builder with fixed options and
            // appended after any icons.
            spannableStringBuilder.append(StoryTextBuilder.buildSpannable((StoryTextBuilder) ServiceLocator.getService(0, 9616, $this.injector), null, EntityTextUtil.toEntityJson(caption), false, null, 2131100200, false, false));
            cs = spannableStringBuilder;
        }
        appendText($this, sb, cs);
    }

    public static void appendText(NewsfeedStoryHeaderBuilder $this, SpannableStringBuilder sb, CharSequence text) {
        // Null or empty pieces are dropped with no separator, so a separator only ever sits
        // between two pieces. For example, appending "A" to an empty builder gives "A", and then
        // "B" gives "A", separator, "B".
        if (text != null && text.length() != 0) {
            if (sb.length() != 0) {
                appendSeparator($this, sb);
            }
            sb.append(StringUtil.normalize(text, false, true));
        }
    }

    public static void applyTextLink(NewsfeedStoryHeaderBuilder $this, FeedProps shareholder, int flags, SpannableStringBuilder sb) {
        GraphQLStory story = (GraphQLStory) shareholder.story;
        GraphQLTextWithEntities messageModel = story.getMessage();
        if (messageModel != null) {
            // The subtitle link event is logged only when LinkTextLogger reports that this story
            // qualifies.
            if (LinkTextLogger.shouldLogSubtitleLink(story)) {
                ((LinkTextLogger) ServiceLocator.getService(1, 9621, $this.injector)).logEvent(LinkLogField.StorySubtitleTextLink);
            }
            // Message string 526 is both the appended piece and the text searched for below.
            appendText($this, sb, messageModel.getString(526));
            StoryTextBuilder textBuilder = (StoryTextBuilder) ServiceLocator.getService(0, 9616, $this.injector);
            String subtitleStr = ((GraphQLStory) shareholder.story).getMessage().getString(526);
            if (!Strings.isNullOrEmpty(subtitleStr)) {
                // The link goes over the first place this string occurs anywhere in sb, which may
                // be an earlier piece with the same text. If the string is not found, no link is
                // added.
                int startIndex = sb.toString().indexOf(subtitleStr);
                if (startIndex != -1) {
                    String linkWithTrackings;
                    ImmutableList<GraphQLStoryAttachment> attachments = ((GraphQLStory) shareholder.story).getAttachments();
                    // The link URL is tried from three sources in order: the first entry of the
                    // first attachment's string list, then the link of the attachment
                    // findAttachment returns, then message string 551. An empty result means no
                    // link.
                    if (attachments.isEmpty() || attachments.get(0).getStringList(10).isEmpty()) {
                        linkWithTrackings = null;
                    } else {
                        linkWithTrackings = (String) attachments.get(0).getStringList(10).get(0);
                    }
                    if (linkWithTrackings == null) {
                        linkWithTrackings = AttachmentStyleChecker.getLinkUrl(StoryAttachmentUtil2.findAttachment((GraphQLStory) shareholder.story));
                    }
                    if (linkWithTrackings == null) {
                        linkWithTrackings = ((GraphQLStory) shareholder.story).getMessage().getString(551);
                    }
                    if (!Strings.isNullOrEmpty(linkWithTrackings)) {
                        PlainLinkSpan linkSpan = new PlainLinkSpan(textBuilder, linkWithTrackings, (LinkSpanBuilder) ServiceLocator.getService(6, 9623, textBuilder.provider), textBuilder.context, ArrayNodeFactory.create(shareholder));
                        // A zero flags argument keeps the span's own default flag.
                        if (flags != 0) {
                            linkSpan.spanFlag = flags;
                        }
                        // Text inserted at either edge does not
                        // join the link.
                        sb.setSpan(linkSpan, startIndex, subtitleStr.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }

    public static final void appendTreeText(NewsfeedStoryHeaderBuilder $this, FeedProps shareholder, SpannableStringBuilder sb) {
        BaseModelWithTree treeModel = StoryUtil.findShareTree((GraphQLStory) shareholder.story);
        String message = null;
        // A story without a share tree, or a tree without this string, adds nothing.
        if (treeModel != null) {
            message = treeModel.getString2(34331929, 297);
        }
        if (message != null) {
            appendText($this, sb, message);
        }
    }

    public static final void appendSocialPlayerText(NewsfeedStoryHeaderBuilder $this, FeedProps shareholder, ActionContextInfo actionContextInfo, SpannableStringBuilder sb) {
        GraphQLStory story = (GraphQLStory) shareholder.story;
        // Text is added only for a social player session, and the session key is compared by
        // reference to the enum constant.
        if (!(story == null || actionContextInfo == null || actionContextInfo.getSessionKey() != FeedViewerType.SOCIAL_PLAYER)) {
            BaseModelWithTree treeModel = StoryAttachmentUtil2.findSocialPlayerTree(story);
            String message = null;
            if (treeModel != null) {
                message = treeModel.getString2(1195202763, 299);
            }
            if (message != null) {
                appendText($this, sb, message);
            }
        }
    }

    public static final void appendEntitiesText(NewsfeedStoryHeaderBuilder $this, FeedProps shareholder, ActionContextInfo actionContextInfo, LogContext logContext, SpannableStringBuilder sb, int entityTextColor, boolean showEntities) {
        GraphQLStory story = (GraphQLStory) shareholder.story;
        // Footer entities are added only when showEntities is true and both the story and its
        // footer exist.
        if (showEntities && story != null) {
            GraphQLTextWithEntities footerText = story.getFooter();
            if (footerText != null) {
                ArrayNode placeTips = ArrayNodeFactory.create(shareholder);
                GSTModelShape1S0000000 entityText = EntityTextUtil.toModel(footerText);
                Context context = $this.context;
                // The color is resolved from entityTextColor against the context.
                // actionContextInfo is passed on only when it is a HostSession, and as null
                // otherwise.
                appendText($this, sb, ((StoryTextBuilder) ServiceLocator.getService(0, 9616, $this.injector)).buildStoryText(logContext, entityText, story, 4, placeTips, ColorResolver.resolveColor(context, entityTextColor), actionContextInfo instanceof HostSession ? (HostSession) actionContextInfo : null, false));
            }
        }
    }

    public static void appendPrivacySeparator(NewsfeedStoryHeaderBuilder $this, GraphQLStory actor, SpannableStringBuilder sb) {
        // This runs unless both the boolean service and the gatekeeper are on, the same pair that
        // appendGroupTag requires.
        if (!((Boolean) ServiceLocator.getService(8, 24997, $this.injector)).booleanValue() || !((GatekeeperStore) ServiceLocator.getService(7, 41425, $this.injector)).check(291422120978939L)) {
            GraphQLPrivacyScope privacyScope = actor.getPrivacyScope();
            // A bare separator is added only when the builder already has text and the story has a
            // privacy scope. This method appends nothing after it.
            if (!(sb.length() == 0 || privacyScope == null || sb.length() == 0 || actor.getPrivacyScope() == null)) {
                appendSeparator($this, sb);
            }
        }
    }

    public final SpannableStringBuilder buildEllipsizedText(GQLTypeModelWTreeShape1S0000000 header, TextPaint paint, int maxWidth) {
        if (header == null) {
            return null;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // A missing header string becomes empty, and appendText then skips it.
        String text = Strings.nullToEmpty(header.getString(24));
        appendText(this, sb, new SpannableString(text));
        // Only kinds with ordinal 1, 2 or 3 add more text, and other kinds return just the header
        // string. Each formatted piece is ellipsized on its own at 1.5 times maxWidth, so a
        // maxWidth of 200 allows 300 pixels.
        switch (header.getKind().ordinal()) {
            case 1:
                appendText(this, sb, TextUtils.ellipsize(TextResolver.resolve(this.context.getResources(), R.string.feed_header_entity_text, header.getString(343)), paint, ((float) maxWidth) * 1.5f, TextUtils.TruncateAt.END));
                break;
            case 2:
                appendText(this, sb, TextUtils.ellipsize(TextResolver.resolve(this.context.getResources(), R.string.feed_header_in_another_group, header.getString(110)), paint, ((float) maxWidth) * 1.5f, TextUtils.TruncateAt.END));
                String groupName = Strings.nullToEmpty(header.getString(343));
                SpannableString groupNameSpannable = new SpannableString(groupName);
                // Only the group name gets bold, and the formatted text before it keeps its own
                // styling.
                groupNameSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, TextLengthUtil.length(groupName), 0);
                appendText(this, sb, groupNameSpannable);
                break;
            case 3:
                appendText(this, sb, TextUtils.ellipsize(TextResolver.resolve(this.context.getResources(), R.string.feed_header_title_with_group, header.getString(343)), paint, ((float) maxWidth) * 1.5f, TextUtils.TruncateAt.END));
                break;
        }
        return sb;
    }

    /** The text of a story's title, cut at the end to maxWidth; null without a title. */
    public final CharSequence buildEllipsizedText(GraphQLTextWithEntities title, TextPaint paint, int maxWidth) {
        if (title == null || title.getText() == null) {
            return null;
        }
        return TextUtils.ellipsize(title.getText(), paint, (float) maxWidth, TextUtils.TruncateAt.END);
    }

    public void maybeAppendGroupsMemberTag(GraphQLStory story, SpannableStringBuilder sb) {
        GQLTypeModelWTreeShape1S0000000 tag = GroupsMemberTagBuilder.findMemberTag(story);
        // A tag is added only when one is found, its tree 26 exists and reads as non-null text,
        // and it has a headline.
        if (tag != null && tag.getTree(26) != null && GSTModelShape1S0000000.readText(tag.getTree(26)) != null && tag.getHeadline() != null) {
            SpannableStringBuilder builtTag = ((GroupsMemberTagBuilder) ServiceLocator.getService(4, 9643, this.injector)).buildTag(tag.getHeadline(), GSTModelShape1S0000000.readText(tag.getTree(26)), tag.getString(218), this.context, (DrawableResolver) ServiceLocator.getService(3, 33698, this.injector), VisibilityState2.VISIBLE, 2132082722);
            // The share URL and share name become the profile link's target, and ProfileLinkSpan
            // ignores taps when either is blank.
            String url = StoryUtil.getShareUrl(story);
            String name = StoryUtil.getShareName(story);
            // The whole tag is one profile link.
            builtTag.setSpan(new ProfileLinkSpan(this, name, url, tag), 0, TextLengthUtil.length(builtTag.toString()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            appendText(this, sb, builtTag);
        }
    }
}
