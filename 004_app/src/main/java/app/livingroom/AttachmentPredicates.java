/*
 * Static predicates and lookups over GraphQL story models that decide which attachment, comment,
 * translation, media-preview and feedback features a story qualifies for. Most predicates take
 * either a GraphQLStory directly or a StoryAttachmentHolder, whose value field is cast to
 * GraphQLStory and whose parent field links to enclosing holders. Several checks share helpers:
 * getBestStyleInfo feeds getStyleInfoCount, findStyleInfo feeds the fun-fact checks,
 * filterComments feeds getFilteredComments and hasComments, and getStoryModel feeds
 * hasSocialContext and isEnabledForStory. The class has no fields, so each result depends only on
 * the arguments passed and the models they reach.
 */
package app.livingroom;

import com.google.common.collect.Iterators;
import com.facebook.graphql.enums.GraphQLFunFactPromptTypeEnum;
import com.facebook.graphql.enums.GraphQLPhotoLayout;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLContextualComment;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTranslation;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphql.modelutil.GQLTypeModelNodeTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and keeps no instance state.
 */
public final class AttachmentPredicates {

    /**
     * Returns the count of the style info chosen by getBestStyleInfo, or 0 when the attachment is
     * null or no style info is found; for example, a best info with count 5 yields 5.
     */
    public static int getStyleInfoCount(GraphQLStoryAttachment story) {
        GraphQLStoryAttachmentStyleInfo bestStyleInfo = getBestStyleInfo(story);
        if (bestStyleInfo != null) {
            return bestStyleInfo.getCount();
        }
        return 0;
    }

    /**
     * A null story and a missing translatability model both fall back to
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so callers can compare the result against enum constants
     * without a null check.
     */
    public static GraphQLTranslatabilityType getTranslatability(GraphQLStory story) {
        GraphQLTranslatabilityType graphQLTranslatabilityType;
        if (story != null) {
            GQLTypeModelTree fetchTranslation = story.getTranslatabilityModel();
            if (fetchTranslation != null) {
                graphQLTranslatabilityType = fetchTranslation.getTranslatabilityType();
                return graphQLTranslatabilityType;
            }
        }
        graphQLTranslatabilityType = GraphQLTranslatabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        return graphQLTranslatabilityType;
    }

    public static GraphQLStoryAttachment getFirstAttachment(GraphQLStory story) {
        // Fails fast with NullPointerException on a null story before the shared-story walk
        // starts.
        Preconditions.checkNotNull(story);
        GraphQLStory parentToSearch = story;
        // Follows the shared-story chain to its innermost story, so for a reshare of a reshare the
        // attachments come from the story at the end of the chain, not from the wrapper the caller
        // passed.
        while (parentToSearch.getSharedStory() != null) {
            parentToSearch = parentToSearch.getSharedStory();
        }
        GraphQLStoryAttachment result = null;
        if (parentToSearch != null) {
            ImmutableList<GraphQLStoryAttachment> attachments = parentToSearch.getAttachments();
            // An empty attachment list yields null rather than an exception from get(0).
            if (!attachments.isEmpty()) {
                result = attachments.get(0);
            }
        }
        return result;
    }

    /**
     * Scans the attachments in order and returns the first style info of the given type name that
     * AttachmentStyleChecker finds in any of them, or null if none has one; parentToSearch must
     * not be null.
     */
    public static GraphQLStoryAttachmentStyleInfo findStyleInfo(GraphQLStory parentToSearch, String type) {
        Iterator iterator = parentToSearch.getAttachments().iterator();
        while (iterator.hasNext()) {
            GraphQLStoryAttachmentStyleInfo styleInfo = AttachmentStyleChecker.findStyleInfoByType((GraphQLStoryAttachment) iterator.next(), type);
            if (styleInfo != null) {
                return styleInfo;
            }
        }
        return null;
    }

    /**
     * Prefers the first style info whose primary count and count are both nonzero; for example,
     * infos with counts (0,3) then (2,4) return the second. If none qualifies, the choice falls to
     * AttachmentStyleChecker.getStyleInfo, so the result may still carry zero counts.
     */
    public static GraphQLStoryAttachmentStyleInfo getBestStyleInfo(GraphQLStoryAttachment attachment) {
        if (attachment != null) {
            ImmutableList<GraphQLStoryAttachmentStyleInfo> styleInfos = attachment.getStyleInfos();
            for (int i = 0; i < styleInfos.size(); i++) {
                GraphQLStoryAttachmentStyleInfo styleInfo = styleInfos.get(i);
                if (!(styleInfo.getPrimaryCount() == 0 || styleInfo.getCount() == 0)) {
                    return styleInfo;
                }
            }
            return AttachmentStyleChecker.getStyleInfo(attachment);
        }
        return null;
    }

    /**
     * Returns null if the holder or its value is null. holder.value must be a GraphQLStory or
     * null, otherwise the cast throws ClassCastException.
     */
    public static GQLTypeModelTree getStoryModel(StoryAttachmentHolder holder) {
        GraphQLStory story = null;
        if (holder != null) {
            story = (GraphQLStory) holder.value;
        }
        if (story == null) {
            return null;
        }
        return ((GraphQLStory) holder.value).getStoryModelTree();
    }

    /**
     * Keeps the contextual comments that are deleted, pending or carry a Photo attachment. Returns
     * null rather than an empty list when the source has no contextual comments, but may return an
     * empty list when none of them pass the filter.
     */
    public static ImmutableList<GraphQLContextualComment> getFilteredContextualComments(StoryAttachmentHolder holder) {
        ImmutableList<GraphQLContextualComment> contextualComments = null;
        // holder itself must be non-null here, since holder.value is read before any check.
        if (((GraphQLStory) holder.value) != null) {
            GraphQLStory contextStory = StoryResolver.getParentStory(holder);
            // Use the context story only when it exists and its holder is eligible
            GQLTypeModelTree commentModel = (contextStory == null || !StereoMetadataUtil.isContextEligible(StoryResolver.getParentHolder(holder))
                    ? (GraphQLStory) holder.value
                    : contextStory).getCommentsModel();
            if (commentModel != null) {
                // The comment list is read from the model as a nested list by field index; a null
                // model leaves the list null, and the method then returns null below.
                contextualComments = commentModel.getNestedModelList(184);
            }
        }
        if (contextualComments == null || contextualComments.isEmpty()) {
            return null;
        }
        ImmutableList.Builder<GraphQLContextualComment> allComments = ImmutableList.builder();
        Iterator iterator = contextualComments.iterator();
        while (iterator.hasNext()) {
            GraphQLContextualComment contextualComment = (GraphQLContextualComment) iterator.next();
            if (contextualComment != null) {
                GraphQLComment comment = contextualComment.getComment();
                // A comment passes if any one of the three conditions holds; entries that are null
                // or lack an inner comment are dropped.
                if (comment != null && (CommentAttachmentUtil.isDeleted(comment) || CommentAttachmentUtil.isPending(comment) || CommentAttachmentUtil.findAttachmentByType(comment, "Photo") != null)) {
                    allComments.add(contextualComment);
                }
            }
        }
        return allComments.build();
    }

    /**
     * Only feed units that are stories with a comments model and a comment list produce a result;
     * any other input, including a null feed unit, gives null.
     */
    public static ImmutableList<GraphQLComment> getFilteredComments(FeedUnit feedUnit) {
        if (feedUnit != null && (feedUnit instanceof GraphQLStory)) {
            GraphQLStory story = (GraphQLStory) feedUnit;
            if (story != null) {
                GQLTypeModelTree commentModel = story.getCommentsModel();
                if (commentModel != null) {
                    ImmutableList<GraphQLComment> allComments = commentModel.getNestedModelList(183);
                    if (allComments != null) {
                        return filterComments(allComments);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps comments that are deleted, pending or have a Photo attachment, preserving their order
     * and skipping null entries. The result is never null, though it may be empty.
     */
    private static ImmutableList<GraphQLComment> filterComments(ImmutableList<GraphQLComment> unfilteredComments) {
        ImmutableList.Builder<GraphQLComment> filteredComments = ImmutableList.builder();
        Iterator iterator = unfilteredComments.iterator();
        while (iterator.hasNext()) {
            GraphQLComment comment = (GraphQLComment) iterator.next();
            if (comment != null) {
                if (CommentAttachmentUtil.isDeleted(comment) || CommentAttachmentUtil.isPending(comment) || (comment != null && CommentAttachmentUtil.findAttachmentByType(comment, "Photo") != null)) {
                    filteredComments.add(comment);
                }
            }
        }
        return filteredComments.build();
    }

    /**
     * True only when the story has a non-null first actor with a type name, has no story model
     * tree, and has at least one action link. Each failed condition returns false early. holder
     * must not be null.
     */
    public static boolean hasSocialContext(StoryAttachmentHolder holder) {
        GraphQLStory story = (GraphQLStory) holder.value;
        if (story == null) {
            return false;
        }
        ImmutableList<GraphQLActor> actors = story.getActors();
        if (actors.isEmpty()) {
            return false;
        }
        GraphQLActor primaryActor = actors.get(0);
        if (primaryActor == null || primaryActor.getTypeName() == null || getStoryModel(holder) != null) {
            return false;
        }
        return !ActionLinkLookup.getStoryActionLinks(story).isEmpty();
    }

    public static boolean hasSpecialField(StoryAttachmentHolder holder) {
        // holder and its value must be non-null; the result is true only when the special field
        // model exists and has a nested model at the given index.
        GQLTypeModelTree field = ((GraphQLStory) holder.value).getSpecialFieldModel();
        if (field == null || field.getNestedModel(560) == null) {
            return false;
        }
        return true;
    }

    /**
     * Looks first at plain comments, taken from the parent story when one exists and its holder is
     * context eligible, else from the held story. Only if none remain does it fall back to
     * getFilteredContextualComments, which makes the same parent-or-self choice on its own.
     */
    public static boolean hasComments(StoryAttachmentHolder holder) {
        if (holder == null || holder.value == null) {
            return false;
        }
        GraphQLStory contextStory = StoryResolver.getParentStory(holder);
        ImmutableList<GraphQLComment> comments = getFilteredComments(contextStory == null || !StereoMetadataUtil.isContextEligible(StoryResolver.getParentHolder(holder))
                ? (GraphQLStory) holder.value
                : contextStory);
        // An empty or null list is turned into null, so the single check below covers both cases.
        if (comments != null && !comments.isEmpty()) {
            comments = filterComments(comments);
        } else {
            comments = null;
        }
        if (comments != null && !comments.isEmpty()) {
            return true;
        }
        ImmutableList<GraphQLContextualComment> contextualComments = getFilteredContextualComments(holder);
        return contextualComments != null && !contextualComments.isEmpty();
    }

    public static boolean isTranslatable(StoryAttachmentHolder holder) {
        if (!(holder == null || holder.value == null)) {
            GraphQLTranslatabilityType type = getTranslatability((GraphQLStory) holder.value);
            // Only SEE_TRANSLATION and SEE_CONVERSION count; AUTO_TRANSLATION and the unset
            // fallback from getTranslatability both give false.
            if (type == GraphQLTranslatabilityType.SEE_TRANSLATION || type == GraphQLTranslatabilityType.SEE_CONVERSION) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAutoTranslation(StoryAttachmentHolder holder) {
        boolean hasTranslationText = true;
        // holder and its value must be non-null. The result is true only for an AUTO_TRANSLATION
        // model whose translation carries text with entities.
        GQLTypeModelTree translatabilityModel = ((GraphQLStory) holder.value).getTranslatabilityModel();
        if (translatabilityModel == null || translatabilityModel.getTranslatabilityType() != GraphQLTranslatabilityType.AUTO_TRANSLATION) {
            return false;
        }
        GraphQLTranslation autoTranslation = translatabilityModel.getTranslation();
        if (autoTranslation == null || autoTranslation.getTextWithEntities() == null) {
            hasTranslationText = false;
        }
        return hasTranslationText;
    }

    /**
     * Requires a text section model first. Then the preview source depends on the attached media
     * holder: without one, the primary media must have a preview image or a preview model with a
     * URL; with one, the story's own media model must have a preview URL.
     */
    public static boolean hasMediaPreview(StoryAttachmentHolder holder) {
        if (holder == null) {
            return false;
        }
        boolean hasTextSection;
        if (((GraphQLStory) holder.value) != null) {
            hasTextSection = ((GraphQLStory) holder.value).getTextSectionModel() != null;
        } else {
            hasTextSection = false;
        }
        if (!hasTextSection) {
            return false;
        }
        boolean hasPreview = false;
        if (((GraphQLStory) holder.value) != null) {
            // A null attached media holder sends the check to the primary media; a non-null one
            // sends it to the story's media model in the else branch.
            if (StoryAttachmentUtil2.getAttachedMediaHolder((GraphQLStory) holder.value) == null) {
                GraphQLMedia story = StoryAttachmentUtil2.getPrimaryMedia((GraphQLStory) holder.value);
                if (story != null) {
                    // A preview image alone is enough; the preview model URL is consulted only
                    // when the image is missing.
                    if (story.getPreviewImage() != null) {
                        hasPreview = true;
                    } else {
                        GQLTypeModelTree previewModel = story.getPreviewModel();
                        if (previewModel != null && previewModel.getPreviewUrl() != null) {
                            hasPreview = true;
                        }
                    }
                }
            } else if (((GraphQLStory) holder.value) != null) {
                GQLTypeModelTree media = ((GraphQLStory) holder.value).getMediaModel();
                if (media != null && media.getPreviewUrl() != null) {
                    hasPreview = true;
                }
            }
        }
        return hasPreview;
    }

    public static boolean hasParentWithActionLink(StoryAttachmentHolder holder) {
        // True when the held story has feedback and no enclosing story holder does. The walk stops
        // at the first parent whose value is not a GraphQLStory, so ancestors above a non-story
        // holder are never checked.
        GraphQLStory story = (GraphQLStory) holder.value;
        if (story == null || story.getFeedback() == null) {
            return false;
        }
        // Walk up the story ancestors; any ancestor story that has feedback itself makes this false
        for (StoryAttachmentHolder parentHolder = holder.parent; parentHolder != null && (parentHolder.value instanceof GraphQLStory); parentHolder = parentHolder.parent) {
            if (((GraphQLStory) parentHolder.value).getFeedback() != null) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasParentWithPhoto(StoryAttachmentHolder holder) {
        GraphQLStory story = (GraphQLStory) holder.value;
        // The order of the two tests matters: hasParentWithActionLink returns true only after
        // confirming the story and its feedback are non-null, so getFeedback() cannot be null when
        // isFeedbackEnabled is called.
        if (!hasParentWithActionLink(holder) || !story.getFeedback().isFeedbackEnabled()) {
            return false;
        }
        return true;
    }

    public static boolean isEnabledForStory(StoryAttachmentHolder holder, GatekeeperStore2 composerFeatureGate) {
        // getStoryModel is checked first, so the gate store is not consulted when the held story
        // has no model tree; the gate is read with key 14 and default false.
        return getStoryModel(holder) != null && composerFeatureGate.isEnabled(14, false);
    }

    public static boolean isPlainStory(GraphQLStory story) {
        // True if any one of a parent story, body text or a text section is present, tested in
        // that order and stopping at the first hit; story must not be null.
        return story.getParentStory() != null || story.getBodyText() != null || hasTextSection(story);
    }

    public static boolean isFindFriendsStory(GraphQLStory story) {
        if (story == null) {
            return false;
        }
        // Only the first action link is examined; a find-friends link at a later position does not
        // count.
        List<GraphQLStoryActionLink> actionLinks = story.getActionLinks();
        if (actionLinks.isEmpty()) {
            return false;
        }
        return "FindFriendsActionLink".equals(actionLinks.get(0).getTypeName());
    }

    public static boolean hasTextSection(GraphQLStory story) {
        // Takes the first node of the layout's nested models at index 1 and reports whether that
        // node has a non-empty list at index 68. A null or empty result at any level gives false.
        GQLTypeModelNodeTree stereoLayout = StereoLayoutMapper.getStereoLayout(story).layoutModel;
        if (stereoLayout == null) {
            return false;
        }
        ImmutableList<GQLTypeModelTree> secondLevelNodes = stereoLayout.getNestedModels(1);
        if (secondLevelNodes == null || secondLevelNodes.isEmpty()) {
            return false;
        }
        GQLTypeModelTree node = secondLevelNodes.get(0);
        boolean renderItemsFound = false;
        ImmutableList<GQLTypeModelTree> renderItems = node.getNestedModelList(68);
        if (renderItems != null && !renderItems.isEmpty()) {
            renderItemsFound = true;
        }
        return renderItemsFound;
    }

    public static boolean isGroupSellProductItemStory(GraphQLStory story) {
        boolean hasGroupSellProductItemAttachment = false;
        boolean hasNormalGroupSellProductItemAttachment = false;
        // Each attachment with GROUP_SELL_PRODUCT_ITEM overwrites the condensed flag with its own
        // CONDENSED status, so only the last such attachment decides it. For example,
        // [ITEM+CONDENSED, ITEM] gives true, while [ITEM, ITEM+CONDENSED] gives false.
        for (GraphQLStoryAttachment graphQLStoryAttachment : (List<GraphQLStoryAttachment>) story.getAttachmentList()) {
            if (hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM)) {
                hasNormalGroupSellProductItemAttachment = true;
                hasGroupSellProductItemAttachment = hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM_CONDENSED);
            }
        }
        return hasNormalGroupSellProductItemAttachment && !hasGroupSellProductItemAttachment;
    }

    public static boolean isGroupStory(GraphQLStory story) {
        // A null story or a null profile gives false; otherwise the profile's type name must equal
        // Group exactly.
        if (story != null) {
            TreeJNI info = story.getProfile();
            if (info != null && "Group".equals(info.getTypeName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAskedFunFactPrompt(GraphQLStory story) {
        // Both prompt checks require the fun fact model and its string fields at indices 342 and
        // 281 to be non-null; they differ only in the style info type name searched.
        GraphQLStoryAttachmentStyleInfo styleInfo = findStyleInfo(story, "AskedFunFactPromptAttachmentStyleInfo");
        if (styleInfo != null) {
            GQLTypeModelTree promptModel = styleInfo.getFunFactModel();
            if (!(promptModel == null || promptModel.getStringField(342) == null || promptModel.getStringField(281) == null)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFunFactPrompt(GraphQLStory story) {
        // Same test as hasAskedFunFactPrompt, applied to the FunFactPromptAttachmentStyleInfo
        // type.
        GraphQLStoryAttachmentStyleInfo styleInfo = findStyleInfo(story, "FunFactPromptAttachmentStyleInfo");
        if (styleInfo != null) {
            GQLTypeModelTree promptModel = styleInfo.getFunFactModel();
            if (!(promptModel == null || promptModel.getStringField(342) == null || promptModel.getStringField(281) == null)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasFunFactToastWithUser(GraphQLStory story) {
        boolean hasToastWithUser = false;
        // True only when a FunFactPrompt style info has a TOAST prompt and a
        // UserAttachmentStyleInfo exists whose user has a name and a profile image with a URI. The
        // two style infos may come from different attachments, since each search scans all of
        // them.
        GraphQLStoryAttachmentStyleInfo promptInfo = findStyleInfo(story, "FunFactPromptAttachmentStyleInfo");
        if (promptInfo != null) {
            GQLTypeModelTree promptModel = promptInfo.getFunFactModel();
            if (promptModel != null && promptModel.getPromptType() == GraphQLFunFactPromptTypeEnum.TOAST) {
                GraphQLStoryAttachmentStyleInfo styleInfo = findStyleInfo(story, "UserAttachmentStyleInfo");
                if (styleInfo != null) {
                    GraphQLUser user = styleInfo.getUser();
                    if (user != null && user.getName() != null) {
                        GraphQLImage profileImage = user.getProfileImage();
                        if (profileImage != null && profileImage.getUri() != null) {
                            hasToastWithUser = true;
                        }
                    }
                }
            }
        }
        return hasToastWithUser;
    }

    public static boolean hasNoDisplayableAttachments(GraphQLStory story) {
        // True only for a story with a message and no displayable attachment, including one with
        // no attachments at all; a story without a message gives false.
        if (story.getMessage() != null) {
            ImmutableList<GraphQLStoryAttachment> attachments = story.getAttachments();
            int attachmentCount = attachments.size();
            for (int i = 0; i < attachmentCount; i++) {
                if (isDisplayableAttachment(attachments.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean hasSecondarySubscribe(GraphQLStory story) {
        // For a private story, true as soon as any mentioned actor is SUBSCRIBED; a non-private
        // story gives false without reading its mentioned actors.
        if (story.isPrivate()) {
            boolean hasSecondarySubscribe = false;
            Iterator iterator = story.getMentionedActors().iterator();
            while (iterator.hasNext()) {
                if (((GraphQLActor) iterator.next()).getSecondarySubscribeStatus() == GraphQLSecondarySubscribeStatus.SUBSCRIBED) {
                    hasSecondarySubscribe = true;
                    break;
                }
            }
            if (hasSecondarySubscribe) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAnyStyleInfo(GraphQLStoryAttachment attachment) {
        // Sub-attachments are filtered lazily through AttachmentPredicate, and the loop stops
        // after the first match. The count therefore never exceeds 1, and the result means at
        // least one sub-attachment matched.
        Iterator videoIterator = Iterators.filter(attachment.getSubAttachments().iterator(), new AttachmentPredicate());
        int count = 0;
        while (videoIterator.hasNext() && count < 1) {
            count++;
            videoIterator.next();
        }
        if (count >= 1) {
            return true;
        }
        return false;
    }

    public static boolean isShowAttachment(GraphQLStoryAttachment attachment) {
        // True if the styles include VIDEO_SHOW or SHOW_SHARE.
        if (attachment.getStyles().contains(GraphQLStoryAttachmentStyle.VIDEO_SHOW) || attachment.getStyles().contains(GraphQLStoryAttachmentStyle.SHOW_SHARE)) {
            return true;
        }
        return false;
    }

    public static boolean isDisplayableAttachment(GraphQLStoryAttachment attachment) {
        boolean isNativeTemplate = true;
        // The checks run in order, and the first one that decides wins: LIFE_EVENT, then
        // GROUP_SELL_PRODUCT_ITEM without native templates or the condensed style, then
        // DISCUSSION_QUESTION with footer and subtitle. Otherwise the attachment needs the ALBUM
        // style plus at least one style info with BANNER layout.
        if (attachment == null) {
            return false;
        }
        ImmutableList<GraphQLStoryAttachmentStyle> styles = attachment.getStyles();
        if (styles.contains(GraphQLStoryAttachmentStyle.LIFE_EVENT)) {
            return true;
        }
        if (!(styles.contains(GraphQLStoryAttachmentStyle.NATIVE_TEMPLATES) || styles.contains(GraphQLStoryAttachmentStyle.NATIVE_TEMPLATES_KEEP_ATTACHED))) {
            isNativeTemplate = false;
        }
        if (!isNativeTemplate && styles.contains(GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM) && !styles.contains(GraphQLStoryAttachmentStyle.GROUP_SELL_PRODUCT_ITEM_CONDENSED)) {
            return true;
        }
        if (styles.contains(GraphQLStoryAttachmentStyle.DISCUSSION_QUESTION) && attachment.getFooter() != null && attachment.getSubtitle() != null) {
            return true;
        }
        ImmutableList<GraphQLStoryAttachmentStyle> styles2 = attachment.getStyles();
        if (styles2 == null || styles2.isEmpty()) {
            return false;
        }
        ImmutableList<GraphQLStoryAttachmentStyleInfo> inlineStyleInfos = attachment.getStyleInfos();
        if (inlineStyleInfos == null || inlineStyleInfos.isEmpty()) {
            return false;
        }
        boolean layoutAlbum = styles2.contains(GraphQLStoryAttachmentStyle.ALBUM);
        Iterator iterator = inlineStyleInfos.iterator();
        boolean hasBannerStyle = false;
        while (iterator.hasNext()) {
            GraphQLPhotoLayout layout = ((GraphQLStoryAttachmentStyleInfo) iterator.next()).getLayout();
            // Layouts are compared by their string form, and the loop keeps scanning after a match
            // without changing the result.
            if (layout != null && layout.toString().equals(GraphQLPhotoLayout.BANNER.toString())) {
                hasBannerStyle = true;
            }
        }
        return layoutAlbum && hasBannerStyle;
    }

    /**
     * Identity comparison is enough because enum constants are singletons; a null attachment or
     * null style list gives false.
     */
    private static boolean hasStyle(GraphQLStoryAttachment attachment, GraphQLStoryAttachmentStyle style) {
        if (attachment != null) {
            ImmutableList<GraphQLStoryAttachmentStyle> styles = attachment.getStyles();
            if (styles != null) {
                int size = styles.size();
                for (int i = 0; i < size; i++) {
                    if (styles.get(i) == style) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Whether the story's first attachment is a quote the story shows as such. */
    public static boolean isQuoteDisplayable(GraphQLStory story) {
        // getFirstAttachment follows the shared-story chain, so a reshare is judged by its
        // innermost story's first attachment.
        GraphQLStoryAttachment attachment = story == null ? null : getFirstAttachment(story);
        return attachment != null && (attachment.getStyles().contains(com.facebook.graphql.enums.GraphQLStoryAttachmentStyle.QUOTE)
                || attachment.getStyles().contains(com.facebook.graphql.enums.GraphQLStoryAttachmentStyle.QUOTED_SHARE));
    }

    /** Whether the held story can be reacted to where it is shown: it has feedback. */
    public static boolean isEnabledForSurface(StoryAttachmentHolder holder) {
        // Reads holder.model rather than holder.value, unlike the other holder methods here; the
        // instanceof test also rejects a null model.
        return holder != null && holder.model instanceof GraphQLStory && ((GraphQLStory) holder.model).getFeedback() != null;
    }
}
