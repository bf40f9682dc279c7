/*
 * Turns a sponsored GraphQLStory into an AdBucket, or returns null when the story may not be
 * shown. parse first runs checkVisibility, which works through ordered checks and returns the
 * first failing VisibilityState2, or NONE when all pass. A failure is logged and ends the call.
 * Otherwise parse builds one AdStory per attachment, capped by a gatekeeper limit and flagged when
 * every attachment is 9:16. It then wraps the stories in an AdBucket, with or without the bucket
 * id depending on VotingConfig.
 */
package app.livingroom;

import com.facebook.audience.snacks.model.AdStory;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class AdBucketParser {
    private final AdBucketLogger logger;
    private final AdBucketFlags flags;
    private final AdBucketServices services;

    public AdBucketParser(InjectorContext injector) {
        this.logger = new AdBucketLogger(injector);
        this.flags = new AdBucketFlags(injector);
        this.services = new AdBucketServices(injector);
    }

    /**
     * Returns null when validation fails, or when voting is enabled without a bucket id. Each
     * phase sits in its own try/finally, so every TraceSection.begin is matched by end even if a
     * lookup throws.
     */
    public AdBucket parse(GraphQLStory story, VotingConfig config, String bucketId) {
        TraceSection.begin("AdBucketParser.parse validation");
        try {
            Integer visibilityState = checkVisibility(story);
            if (visibilityState != VisibilityState2.NONE) {
                // Checks for nulls again because the NULL_STORY and MISSING_TREE states also reach
                // this branch, and there the id cannot be read.
                String storyId = (story != null && story.getTreeModel() != null) ? 
                    story.getTreeModel().getStringValue(23) : null;
                logger.logRejection(storyId, visibilityState);
                return null;
            }
        } finally {
            TraceSection.end();
        }

        TraceSection.begin("AdBucketParser.parse getStories");
        ImmutableList<AdStory> adStories;
        try {
            // Gatekeeper cap on stories per bucket, default 3; the loop below applies it.
            int maxAds = ((GatekeeperStore) ServiceLocator.getService(1, 41425, flags.provider))
                .getInt(571084621613746L, 3);
            // When this is off, allPortraitCorrectDimension stays false for every ad.
            boolean useAspectRatio = ((GatekeeperStore2) ServiceLocator.getService(0, 49377, flags.provider))
                .isEnabled(816, false);
            ((GatekeeperStore2) ServiceLocator.getService(0, 49377, flags.provider))
                .isEnabled(813, false);

            // With no attachments found, control goes to the single-story branch below.
            List<GraphQLStoryAttachment> attachments = StoryAttachmentFinder.findAll(story);
            if (ListUtils.hasItems(attachments)) {
                ImmutableList.Builder<AdStory> builder = ImmutableList.builder();
                boolean allPortraitCorrectDimension = false;

                // Runs only for two or more attachments, so a lone 9:16 attachment keeps the flag
                // false. The loop stops at the first attachment that lacks media or an image, or
                // has the wrong ratio.
                if (useAspectRatio && attachments.size() > 1) {
                    boolean non916 = false;
                    for (GraphQLStoryAttachment a : attachments) {
                        boolean is916 = false;
                        GraphQLMedia media = a.getMedia();
                        if (media != null) {
                            GraphQLImage image = media.getImage();
                            if (image != null) {
                                // width / height of a 9:16 image
                                double ratio = ((double) image.getWidth() / image.getHeight());
                                // Ratios within 0.01 of 0.5625 pass. For example, 1080x1920 gives
                                // 0.5625 and passes, while 1080x1080 gives 1.0 and fails. Because
                                // this is double division, a zero height gives Infinity or NaN,
                                // which fails instead of throwing.
                                is916 = Math.abs(ratio - 0.5625) <= 0.01;
                            }
                        }
                        if (!is916) { non916 = true; break; }
                    }
                    allPortraitCorrectDimension = !non916;
                }

                int posInBucket = 0;
                for (GraphQLStoryAttachment attachment : attachments) {
                    builder.add(new AdStory(attachment, story, config, posInBucket, allPortraitCorrectDimension));
                    posInBucket++;
                    // posInBucket is both the AdStory index and the counter checked against
                    // maxAds. With maxAds 3 and five attachments, stories 0, 1 and 2 are built. A
                    // maxAds of 0 or less never equals the counter, so every attachment is added.
                    if (posInBucket == maxAds) break;
                }
                adStories = builder.build();
            } else {
                // Builds exactly one AdStory at position 0 from the story's primary attachment,
                // never flagged as portrait.
                GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment(story);
                adStories = ImmutableList.of(new AdStory(attachment, story, config, 0, false));
            }
        } finally {
            TraceSection.end();
        }

        TraceSection.begin("AdBucketParser.parse construct AdBucket");
        AdBucket bucket;
        try {
            // With voting enabled, a non-empty bucketId is required and goes to the three-argument
            // constructor; a null or empty id gives null. With voting off, the id is ignored.
            if (config.enabled) {
                if (!Strings.isNullOrEmpty(bucketId)) {
                    adStories.get(0);
                    bucket = new AdBucket(story, adStories, bucketId);
                } else {
                    bucket = null;
                }
            } else {
                adStories.get(0);
                bucket = new AdBucket(story, adStories);
            }
        } finally {
            TraceSection.end();
        }
        return bucket;
    }


    /**
     * Returns the first failing state in a fixed order: story and tree present, non-empty id,
     * actor with name and picture URI, media on the first attachment and its sub-attachments,
     * action link rules, then the recent-story check. Changing the order changes which state gets
     * logged.
     */
    private Integer checkVisibility(GraphQLStory story) {
        AdBucketServices servicesObj = this.services;
        
        if (story == null) {
            return VisibilityState2.NULL_STORY;
        }
        GQLTypeModelWTreeShape1S0000000 tree = story.getTreeModel();
        if (tree == null) {
            return VisibilityState2.MISSING_TREE;
        }
        if (Strings.isNullOrEmpty(tree.getStringValue(23))) {
            return VisibilityState2.EMPTY_ID;
        }

        ImmutableList<GraphQLActor> actors = story.getActors();
        GraphQLActor actor = actors.isEmpty() ? null : actors.get(0);
        if (actor == null) return VisibilityState2.NO_ACTOR;
        if (actor.getDisplayName() == null) return VisibilityState2.NO_ACTOR_NAME;
        GraphQLImage pic = actor.getSmallPicture();
        if (pic == null) return VisibilityState2.NO_IMAGE;
        if (pic.getUri() == null) return VisibilityState2.NO_IMAGE_URI;

        GraphQLStoryAttachment firstAttachment = null;
        ImmutableList<GraphQLStoryAttachment> attachments = story.getAttachments();
        if (!attachments.isEmpty()) {
            firstAttachment = attachments.get(0);
        }
        // The shared story's first attachment is used only when the story itself has none.
        GraphQLStory sharedStory = story.getSharedStory();
        if (firstAttachment == null && sharedStory != null) {
            ImmutableList<GraphQLStoryAttachment> shared = sharedStory.getAttachments();
            if (!shared.isEmpty()) firstAttachment = shared.get(0);
        }
        if (firstAttachment == null) return VisibilityState2.NO_ATTACHMENT;

        GraphQLMedia media = firstAttachment.getMedia();
        if (media == null) return VisibilityState2.NO_MEDIA;
        // Media passes with either an image or a playable URL.
        if (media.getImage() == null && media.getPlayableUrl() == null) return VisibilityState2.NO_MEDIA_URI;

        ImmutableList<GraphQLStoryAttachment> subAttachments = firstAttachment.getSubAttachments();
        // Every sub-attachment needs media with an image or playable URL; the first bad one
        // decides the returned state.
        if (!subAttachments.isEmpty()) {
            for (GraphQLStoryAttachment sub : subAttachments) {
                if (sub == null) return VisibilityState2.NULL_SUB_ATTACHMENT;
                GraphQLMedia subMedia = sub.getMedia();
                if (subMedia == null) return VisibilityState2.NULL_SUB_MEDIA;
                if (subMedia.getImage() == null && subMedia.getPlayableUrl() == null) return VisibilityState2.SUB_MEDIA_NO_URI;
            }
        }

        GraphQLStoryActionLink actionLink = ActionLinkFinder.find(StoryAttachmentFinder.findAttachment(story));
        String actionLinkUrl = actionLink != null ? actionLink.getUrl() : null;
        // The validator runs only when the action link URL is empty and a cache id exists, and an
        // eligible story skips the second call. Otherwise isValidFor gets the empty URL, a
        // one-item JSON array holding the cache id, and the runtime type name. A true result gives
        // REJECTED_LINK. The TreeJNI cast needs the story to be that type at runtime.
        if (StringUtils.isEmpty(actionLinkUrl)) {
            String cacheId = story.getCacheIdFromTree();

            if (cacheId != null) {
                AdStoryValidator validator = (AdStoryValidator) ServiceLocator.getService(0, 17295, servicesObj.provider);
                boolean isEligibleStory = validator.isEligible(story.getTreeModel());
                if (!isEligibleStory) {
                    AdStoryValidator v2 = (AdStoryValidator) ServiceLocator.getService(0, 17295, servicesObj.provider);
                    ArrayNode centralFeatureNames = new ArrayNode(JsonNodeFactory.instance);
                    centralFeatureNames.add(cacheId);
                    String tn = ((TreeJNI) story).getTypeName();
                    boolean rejected = v2.isValidFor(actionLinkUrl, centralFeatureNames, tn, false);
                    if (rejected) {
                        return VisibilityState2.REJECTED_LINK;
                    }
                }
            }
        }

        // When AdConfig is disabled or the tree's boolean value 361 is set, the story passes
        // without the recent-story check.
        if (!((AdConfig) ServiceLocator.getService(1, 24685, servicesObj.provider)).enabled) {
            return VisibilityState2.NONE;
        }
        if (tree.getBooleanValue(361)) {
            return VisibilityState2.NONE;
        }

        RecentStoryCache cache = (RecentStoryCache) ServiceLocator.getService(2, 33254, servicesObj.provider);
        // Surfaces other than STORY are searched, so a story recorded on FEED within the
        // configured window gives RECENT_STORY.
        if (cache.wasSeenOnOtherSurface(tree.getStringValue(23), Surface2.STORY)) {
            return VisibilityState2.RECENT_STORY;
        }
        return VisibilityState2.NONE;
    }
}
