/*
 * Builds and sends the query for one boosted component, then parses the returned tree into an
 * AdInterfacesBoostedComponentDataModel plus an optional CreativeAdModel. fetchBoostedComponent
 * hands the pending result to a BoostedComponentCallback running on executorService, and that
 * callback calls back into createDataModel, createCreativeAdModel and getAdTitle. Those three
 * methods choose their behaviour by the runtime type of this: BoostBudgetSyncTask gives the story
 * flow, BoostEditFetcher the marketplace listing, FetchPromotionMethod lead generation, and any
 * other type the media flow. All parsing starts from the spec node found by getSpec. Missing
 * required data makes the parsers return null, except in the lead-generation creative path, where
 * checkNotNull throws.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLAdsAPIPublisherPlatform;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.query.GQSQStringShapeQuery;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;

public abstract class BoostedComponentCreator {
    private final GraphServiceClient queryExecutor;
    private final ExecutorService executorService;
    /**
     * Public so BoostedComponentCallback can post-process each parsed model with it.
     */
    public final BoostModelUtil dataHelper;
    /**
     * Public so BoostedComponentCallback can report query failures to it.
     */
    public final ErrorReporter eventBus;

    public BoostedComponentCreator(GraphServiceClient queryExecutor, ExecutorService executorService, BoostModelUtil dataHelper, ErrorReporter eventBus) {
        this.queryExecutor = queryExecutor;
        this.executorService = executorService;
        this.dataHelper = dataHelper;
        this.eventBus = eventBus;
    }

    /**
     * Returns the first element of the model list under key 257. That list is looked up first
     * inside one typed child of field 73 and, if that path yields nothing, inside a second typed
     * child of the same field. A null node, a missing field 73, a missing holder, a null list or a
     * null first element all end in null. Every parser below calls this, some of them several
     * times, and each call repeats the whole walk.
     */
    private static final GSTModelShapeTree getSpec(GSTModelShapeTree node) {
        BaseTreeModel treeModel;
        GSTModelShapeTree specHolder;
        ImmutableList modelList;
        if (node == null || (treeModel = node.getModelField(73)) == null
                || (specHolder = treeModel.getTypedModel(917700655, GSTModelShapeTree.class, -1327141406)) == null
                || (modelList = specHolder.getModelList(257)) == null || modelList.get(0) == null) {
            // Fall back to the second place the spec can be found in
            if (node == null) {
                return null;
            }
            BaseTreeModel fallbackModel = node.getModelField(73);
            if (fallbackModel == null) {
                return null;
            }
            // Uses the same list key as the first path, but under a different typed child of field
            // 73.
            GSTModelShapeTree fallbackHolder = fallbackModel.getTypedModel(994220080, GSTModelShapeTree.class, -1869586269);
            if (fallbackHolder == null) {
                return null;
            }
            modelList = fallbackHolder.getModelList(257);
            if (modelList == null || modelList.get(0) == null) {
                return null;
            }
        }
        return (GSTModelShapeTree) modelList.get(0);
    }

    /**
     * Sends one of two query shapes, depending on whether boostId is given, and derives the
     * boolean arguments from componentType. The answer arrives later through a
     * BoostedComponentCallback, which also keeps secondaryId and tertiaryId for the result model.
     * A null primaryId or componentType throws NullPointerException before anything is sent.
     */
    public final void fetchBoostedComponent(String primaryId, String componentType, String secondaryId, String boostId, String tertiaryId, BoostResultCallback callback) {
        GraphQLRequest request;
        Preconditions.checkNotNull(primaryId);
        Preconditions.checkNotNull(componentType);
        // Without a boost id, query 23 is used and a non-null secondaryId is sent as an argument.
        // With a boost id, query 21 carries boostId instead and secondaryId is not sent, though it
        // is still passed to the callback.
        if (boostId == null) {
            GQSQStringShapeQuery query = new GQSQStringShapeQuery(23);
            query.putStringArgument(primaryId, 79);
            query.putStringArgument(componentType, 82);
            query.putBooleanArgument(true, 35);
            // Example: componentType BOOSTED_FB_STORY gives argument 19 true, 40, 44, 32 and 27
            // false, and 30 true. A non-null secondaryId then goes under 105 instead of 113.
            boolean isMarketplace = componentType.equals("BOOSTED_MARKETPLACE_LISTING");
            query.putBooleanArgument(!isMarketplace, 19);
            boolean isPost = componentType.equals("BOOSTED_POST");
            query.putBooleanArgument(isPost, 40);
            query.putBooleanArgument(isMarketplace, 44);
            boolean isLeadGen = componentType.equals("BOOSTED_LEAD_GEN");
            query.putBooleanArgument(isLeadGen, 32);
            query.putBooleanArgument(isLeadGen, 27);
            boolean isPostOrStory;
            if (isPost || componentType.equals("BOOSTED_FB_STORY")) {
                isPostOrStory = true;
            } else {
                isPostOrStory = false;
            }
            query.putBooleanArgument(isPostOrStory, 30);
            if (secondaryId != null) {
                if (componentType.equals("BOOSTED_FB_STORY")) {
                    query.putStringArgument(secondaryId, 105);
                } else {
                    query.putStringArgument(secondaryId, 113);
                }
            }
            request = GraphQLRequest.fromQuery(query);
        } else {
            GQSQStringShapeQuery query = new GQSQStringShapeQuery(21);
            query.putStringArgument(primaryId, 79);
            query.putStringArgument(componentType, 82);
            query.putStringArgument(boostId, 18);
            // Starts true and is cleared below unless the type is BOOSTED_POST or
            // BOOSTED_FB_STORY, which gives the same value as the explicit if/else of the other
            // query shape.
            boolean isPostOrStory = true;
            query.putBooleanArgument(true, 31);
            boolean isMarketplace = componentType.equals("BOOSTED_MARKETPLACE_LISTING");
            query.putBooleanArgument(!isMarketplace, 19);
            boolean isPost = componentType.equals("BOOSTED_POST");
            query.putBooleanArgument(isPost, 40);
            query.putBooleanArgument(isMarketplace, 44);
            boolean isLeadGen = componentType.equals("BOOSTED_LEAD_GEN");
            query.putBooleanArgument(isLeadGen, 32);
            query.putBooleanArgument(isLeadGen, 27);
            if (!isPost && !componentType.equals("BOOSTED_FB_STORY")) {
                isPostOrStory = false;
            }
            query.putBooleanArgument(isPostOrStory, 30);
            request = GraphQLRequest.fromQuery(query);
        }
        // The callback is registered with executorService as its executor. It holds this creator
        // so it can parse the result with the methods below.
        FutureCallbacks.addCallback(this.queryExecutor.execute(request), new BoostedComponentCallback(this, callback, secondaryId, primaryId, tertiaryId), this.executorService);
    }

    /**
     * Builds the creative preview for the parsed component, choosing a branch by the runtime type
     * of this. componentId is the secondaryId captured at fetch time. Every branch returns null
     * when required data is missing, except the lead-generation branch, which either delegates to
     * FetchPromotionMethod.createCreativeModel or throws NullPointerException from checkNotNull.
     */
    public final CreativeAdModel createCreativeAdModel(GSTModelShapeTree node, String componentId) {
        // Story branch: it needs field 73, a title (231) and a spec; otherwise creativeAdModel
        // stays null and is returned as null.
        if (this instanceof BoostBudgetSyncTask) {
            CreativeAdModel creativeAdModel = null;
            String callToAction = null;
            GSTModelShapeTree spec = getSpec(node);
            if (node != null && node.getModelField(73) != null) {
                String title = node.getString(231);
                if (title != null && spec != null) {
                    CreativeAdBuilder builder = new CreativeAdBuilder();
                    builder.title = title;
                    GSTModelShapeTree specDetails = spec.getModelField(325);
                    String mediaUrl;
                    // The labeled block ends in one of three ways: a text creative from the
                    // default spec, a text creative or no creative from the alternative node, or
                    // falling out of the block with typedMedia set, which marks the creative as a
                    // video.
                    content: {
                        GSTModelShapeTree defaultSpec;
                        GSTModelShapeTree creative;
                        GSTModelShapeTree typedMedia;
                        GSTModelShapeTree textNode;
                        // This path needs spec details (325), their default spec (322) and that
                        // spec's creative (989); if any of them is missing, the else branch reads
                        // the alternative node instead.
                        if (specDetails != null && (defaultSpec = specDetails.getModelField(322)) != null && (creative = defaultSpec.getModelField(989)) != null) {
                            mediaUrl = creative.getString(243);
                            // Call-to-action priority is the spec's own value, then the text
                            // node's, then the typed media's; each later source only fills a value
                            // that is still null.
                            String specCallToAction = defaultSpec.getString(236);
                            if (specCallToAction != null) {
                                callToAction = specCallToAction;
                            }
                            typedMedia = ((BaseTreeModel) creative)
                                    .getTypedModel(-508069481, GSTModelShapeTree.class, 1479482981);
                            if (typedMedia == null) {
                                textNode = creative.getModelField(1676);
                                if (textNode != null) {
                                    builder.hasText = true;
                                    String body = textNode.getString(519);
                                    // A missing message or description becomes an empty string, so
                                    // a text creative carries no null in these two fields.
                                    builder.message = body == null ? "" : body;
                                    String secondaryText = textNode.getString(548);
                                    builder.description = secondaryText == null ? "" : secondaryText;
                                    if (callToAction == null) {
                                        callToAction = textNode.getString(236);
                                    }
                                }
                                break content;
                            }
                        } else {
                            // No default spec: read the creative from the alternative node
                            GSTModelShapeTree alternative = spec.getModelField(287);
                            GSTModelShapeTree alternativeCreative;
                            if (alternative == null || (alternativeCreative = alternative.getModelField(986)) == null) {
                                // Neither spec path has a creative, so the model is still built,
                                // carrying only the title and no media URL.
                                mediaUrl = null;
                                break content;
                            }
                            mediaUrl = alternativeCreative.getString(243);
                            GSTModelShapeTree actionNode = alternative.getModelField(288);
                            if (actionNode != null) {
                                // The alternative node keeps its call to action under a separate
                                // child (288) and key (538).
                                String actionText = actionNode.getString(538);
                                if (actionText != null) {
                                    callToAction = actionText;
                                }
                            }
                            typedMedia = ((BaseTreeModel) alternativeCreative)
                                    .getTypedModel(-508069481, GSTModelShapeTree.class, -499430929);
                            if (typedMedia == null) {
                                textNode = alternativeCreative.getModelField(1673);
                                if (textNode != null) {
                                    builder.hasText = true;
                                    String body = textNode.getString(519);
                                    builder.message = body == null ? "" : body;
                                    String secondaryText = textNode.getString(548);
                                    builder.description = secondaryText == null ? "" : secondaryText;
                                    if (callToAction == null) {
                                        callToAction = textNode.getString(236);
                                    }
                                }
                                break content;
                            }
                        }
                        // Reached only when a typed media child was found; its string 539 supplies
                        // the call to action if no earlier source did.
                        builder.isVideoCreative = true;
                        if (callToAction == null) {
                            callToAction = typedMedia.getString(539);
                        }
                    }
                    // Null values are not written, so these builder fields are left as they were.
                    if (mediaUrl != null) {
                        builder.imageUrl = mediaUrl;
                    }
                    if (callToAction != null) {
                        builder.callToAction = callToAction;
                    }
                    creativeAdModel = new CreativeAdModel(builder);
                }
            }
            return creativeAdModel;
        } else if (this instanceof BoostEditFetcher) {
            // Marketplace branch: it makes the same null checks as the story branch but copies
            // only the title and componentId.
            GSTModelShapeTree spec = getSpec(node);
            String title;
            if (node == null || node.getModelField(73) == null || (title = node.getString(231)) == null || spec == null) {
                return null;
            }
            CreativeAdBuilder builder = new CreativeAdBuilder();
            builder.title = title;
            builder.objectId = componentId;
            return new CreativeAdModel(builder);
        } else if (this instanceof FetchPromotionMethod) {
            // Lead-generation branch: it needs the default spec, reached through spec details
            // (325) and key 322.
            FetchPromotionMethod leadGenCreator = (FetchPromotionMethod) this;
            GSTModelShapeTree spec = getSpec(node);
            GSTModelShapeTree specDetails;
            GSTModelShapeTree defaultSpec;
            // Without a default spec, the miss is logged and the creative comes from
            // FetchPromotionMethod.createCreativeModel, which reads the node reinterpreted as a
            // flat shape.
            if (spec == null || (specDetails = spec.getModelField(325)) == null || (defaultSpec = specDetails.getModelField(322)) == null) {
                leadGenCreator.logger.logClassMessage(leadGenCreator.getClass(), "Default Spec is null");
                return FetchPromotionMethod.createCreativeModel(node.reinterpret(GSTModelShape1S0000000.class, 0));
            }
            Preconditions.checkNotNull(defaultSpec);
            Preconditions.checkNotNull(defaultSpec);
            Preconditions.checkNotNull(node);
            // When the default spec has its own call to action, the title, message and image come
            // from the component node and the link from default spec key 49, each required by
            // checkNotNull.
            String callToAction = defaultSpec.getString(236);
            // Without that call to action, the creative's link data (712) must hold both a call to
            // action (360) and a link (295).
            if (callToAction == null) {
                GSTModelShapeTree creative = defaultSpec.getModelField(989);
                if (creative != null) {
                    GSTModelShapeTree linkData = creative.getModelField(712);
                    if (linkData != null) {
                        String linkCallToAction = linkData.getString(360);
                        if (linkCallToAction != null) {
                            String linkUrl = linkData.getString(295);
                            if (linkUrl != null) {
                                Preconditions.checkNotNull(linkData);
                                CreativeAdBuilder builder = new CreativeAdBuilder();
                                String title = node.getString(231);
                                Preconditions.checkNotNull(title);
                                builder.title = title;
                                String body = node.getString(310);
                                Preconditions.checkNotNull(body);
                                builder.message = body;
                                String imageUrl = linkData.getString(266);
                                // A null or empty link image falls back to the node's image (539).
                                // Only in that fallback is a non-null image required.
                                if (StringUtil.isNullOrEmpty(imageUrl)) {
                                    imageUrl = node.getString(539);
                                    Preconditions.checkNotNull(imageUrl);
                                }
                                builder.imageUrl = imageUrl;
                                Preconditions.checkNotNull(linkCallToAction);
                                builder.callToAction = linkCallToAction;
                                Preconditions.checkNotNull(linkUrl);
                                builder.linkUrl = linkUrl;
                                builder.callToActionType = GraphQLCallToActionType.LEAD_GEN_ACTION;
                                return new CreativeAdModel(builder);
                            }
                        }
                    }
                }
                // A missing creative, link data, call to action or link falls back to the same
                // flat-shape builder used when the default spec is missing.
                return FetchPromotionMethod.createCreativeModel(node.reinterpret(GSTModelShape1S0000000.class, 0));
            }
            CreativeAdBuilder builder = new CreativeAdBuilder();
            String title = node.getString(231);
            Preconditions.checkNotNull(title);
            builder.title = title;
            String body = node.getString(310);
            Preconditions.checkNotNull(body);
            builder.message = body;
            String imageUrl = node.getString(539);
            Preconditions.checkNotNull(imageUrl);
            builder.imageUrl = imageUrl;
            Preconditions.checkNotNull(callToAction);
            builder.callToAction = callToAction;
            String linkUrl = defaultSpec.getString(49);
            Preconditions.checkNotNull(linkUrl);
            builder.linkUrl = linkUrl;
            builder.callToActionType = GraphQLCallToActionType.LEAD_GEN_ACTION;
            return new CreativeAdModel(builder);
        } else {
            // Media branch: it needs the default spec's media URL (243) and a second string stored
            // as imageHash, and returns null if either is missing. getSpec returns null for a null
            // node, so calling it before the node check does not fail.
            GSTModelShapeTree spec = getSpec(node);
            if (node == null || node.getModelField(73) == null) {
                return null;
            }
            String title = node.getString(231);
            if (title == null || spec == null) {
                return null;
            }
            GSTModelShapeTree specDetails = spec.getModelField(325);
            if (specDetails == null) {
                return null;
            }
            GSTModelShapeTree defaultSpec = specDetails.getModelField(322);
            if (defaultSpec == null) {
                return null;
            }
            String mediaUrl = defaultSpec.getString(243);
            String mediaHash = ((BaseTreeModel) defaultSpec).getStringValue(660048530);
            if (mediaUrl == null || mediaHash == null) {
                return null;
            }
            CreativeAdBuilder builder = new CreativeAdBuilder();
            builder.title = title;
            builder.objectId = componentId;
            builder.imageUrl = mediaUrl;
            builder.imageHash = mediaHash;
            builder.callToActionType = GraphQLCallToActionType.STANDARD_ACTION;
            return new CreativeAdModel(builder);
        }
    }

    /**
     * Parses the tree into the data model for the flow that matches the runtime type of this.
     * Every branch first needs field 73 (kept as mediaNode), a headline (231) and a spec, and
     * returns null otherwise; BoostedComponentCallback reports that null as an error. Fields the
     * builder does not take are set on the built model afterwards.
     */
    public final AdInterfacesBoostedComponentDataModel createDataModel(GSTModelShapeTree node) {
        AdInterfacesBoostedComponentDataModel build;
        if (this instanceof BoostBudgetSyncTask) {
            GSTModelShapeTree spec = getSpec(node);
            if (node == null) {
                return null;
            }
            GSTModelShapeTree mediaNode = node.getModelField(73);
            if (mediaNode == null) {
                return null;
            }
            String headline = node.getString(231);
            if (headline == null || spec == null) {
                return null;
            }
            BoostedComponentBuilder builder = new BoostedComponentBuilder();
            builder.setSpecNode(spec);
            builder.mediaNode = mediaNode;
            builder.headline = headline;
            // Story flow, with a fixed REACH objective. flowName is the same string getAdTitle
            // returns for this type.
            builder.actionType = BoostActionType.BOOST_FB_STORY;
            builder.flowName = "boosted_fb_story";
            builder.targetingData = BoostModelUtil.buildTargetingData(spec.getTargeting());
            builder.objective = GraphQLBoostedComponentObjective.REACH;
            builder.pageId = spec.getString(53);
            builder.hasDevice = spec.getBooleanValue(207);
            builder.isLocalized = spec.getBooleanValue(35);
            build = builder.build();
            BaseTreeModel specDetails;
            ImmutableList platforms;
            // Prefer the platforms of the spec details, then those of the spec itself
            if (spec == null || (specDetails = spec.getModelField(325)) == null || (platforms = specDetails.getEnumList(846377183,
                    GraphQLAdsAPIPublisherPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) == null || platforms.isEmpty()) {
                // Reached when the spec details or their platform list are missing or empty,
                // because an empty list counts as missing. If the spec's own list is empty too,
                // EMPTY is stored, never null.
                if (spec != null) {
                    platforms = ((BaseTreeModel) spec).getEnumList(-1732184099, GraphQLAdsAPIPublisherPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (platforms == null || platforms.isEmpty()) {
                        platforms = EmptyListHolder.EMPTY;
                    }
                } else {
                    platforms = EmptyListHolder.EMPTY;
                }
            }
            // The audience, location and interest flags are written on the built model here,
            // whereas the media flow sets them on the builder.
            build.publisherPlatforms = platforms;
            build.hasAudience = spec.getBooleanValue(144);
            build.hasLocation = spec.getBooleanValue(159);
            build.hasInterests = spec.getBooleanValue(104);
            return build;
        } else if (this instanceof BoostEditFetcher) {
            // Marketplace flow: it has the same required fields as the story flow but reads its
            // objective from the spec.
            GSTModelShapeTree spec = getSpec(node);
            if (node == null) {
                return null;
            }
            GSTModelShapeTree mediaNode = node.getModelField(73);
            if (mediaNode == null) {
                return null;
            }
            String headline = node.getString(231);
            if (headline == null || spec == null) {
                return null;
            }
            BoostedComponentBuilder builder = new BoostedComponentBuilder();
            builder.setSpecNode(spec);
            builder.mediaNode = mediaNode;
            builder.headline = headline;
            builder.actionType = BoostActionType.BOOST_MARKETPLACE_LISTING;
            builder.flowName = "boosted_marketplace_listing";
            builder.targetingData = BoostModelUtil.buildTargetingData(spec.getTargeting());
            GraphQLBoostedComponentObjective objective = ((BaseTreeModel) spec)
                    .getEnum(-1489585863, GraphQLBoostedComponentObjective.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // Only a null read falls back to POST_ENGAGEMENT.
            builder.objective = objective == null ? GraphQLBoostedComponentObjective.POST_ENGAGEMENT : objective;
            builder.pageId = spec.getString(53);
            builder.hasDevice = spec.getBooleanValue(207);
            return builder.build();
        } else if (this instanceof FetchPromotionMethod) {
            GSTModelShapeTree spec = getSpec(node);
            if (node == null) {
                return null;
            }
            GSTModelShapeTree mediaNode = node.getModelField(73);
            if (mediaNode == null) {
                return null;
            }
            String headline = node.getString(231);
            if (headline == null || spec == null) {
                return null;
            }
            GSTModelShapeTree specDetails;
            ImmutableList allowedActions;
            if (spec != null && (specDetails = spec.getModelField(325)) != null) {
                // Missing spec details (325) give EMPTY, and the check below then chooses
                // STANDARD_ACTION. The result is LEAD_GEN_ACTION only when the listed actions
                // include it.
                allowedActions = specDetails.getEnumList(24, GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                allowedActions = EmptyListHolder.EMPTY;
            }
            // Use the lead gen call to action when the spec allows it
            GraphQLCallToActionType callToActionType = allowedActions.contains(GraphQLCallToActionType.LEAD_GEN_ACTION)
                    ? GraphQLCallToActionType.LEAD_GEN_ACTION
                    : GraphQLCallToActionType.STANDARD_ACTION;
            BoostedComponentBuilder builder = new BoostedComponentBuilder();
            builder.setSpecNode(spec);
            builder.mediaNode = mediaNode;
            builder.headline = headline;
            builder.actionType = BoostActionType.BOOST_LEAD_GEN;
            builder.flowName = "boosted_lead_gen_mobile";
            // getSpec is called again here and for the duration below; each call walks the same
            // tree and yields the same node as spec.
            GSTModelShapeTree mediaSpec = getSpec(node);
            GSTModelShapeTree mediaSpecDetails;
            GSTModelShapeTree mediaListNode;
            ImmutableList mediaList;
            if (mediaSpec != null && (mediaSpecDetails = mediaSpec.getModelField(325)) != null && (mediaListNode = mediaSpecDetails.getModelField(135)) != null) {
                // The media list and the duration both come from child 135 of the spec details;
                // without that child, mediaList is null and duration is 0.
                mediaList = BoostModelUtil.buildMediaList(mediaListNode);
            } else {
                mediaList = null;
            }
            builder.mediaList = mediaList;
            GSTModelShapeTree durationSpec = getSpec(node);
            GSTModelShapeTree durationSpecDetails;
            GSTModelShapeTree durationNode;
            int duration;
            if (durationSpec != null && (durationSpecDetails = durationSpec.getModelField(325)) != null && (durationNode = durationSpecDetails.getModelField(135)) != null) {
                duration = durationNode.getInt(22);
            } else {
                duration = 0;
            }
            builder.duration = duration;
            builder.targetingData = BoostModelUtil.buildTargetingData(spec.getTargeting());
            GraphQLBoostedComponentObjective objective = ((BaseTreeModel) spec)
                    .getEnum(-1489585863, GraphQLBoostedComponentObjective.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // LEAD_GENERATION is this flow's fallback when the objective read returns null.
            builder.objective = objective == null ? GraphQLBoostedComponentObjective.LEAD_GENERATION : objective;
            builder.pageId = spec.getString(53);
            builder.callToActionType = callToActionType;
            builder.hasDevice = spec.getBooleanValue(207);
            builder.isLocalized = spec.getBooleanValue(35);
            build = builder.build();
            GSTModelShapeTree placementDetails;
            ImmutableList placements;
            if (spec != null && (placementDetails = spec.getModelField(325)) != null) {
                // Placements are read from the same key (24) as the allowed actions, but as a
                // model list rather than an enum list.
                placements = placementDetails.getModelList(24);
            } else {
                placements = EmptyListHolder.EMPTY;
            }
            build.placements = placements;
            String pageName = node.getString(539);
            // The page name (539) replaces the model's value only when the node has one.
            if (pageName != null) {
                build.pageName = pageName;
            }
            return build;
        } else {
            // Media flow for any other creator type. It has the same required fields as the other
            // branches and uses POST_ENGAGEMENT as the fallback objective.
            GSTModelShapeTree spec = getSpec(node);
            if (node != null) {
                GSTModelShapeTree mediaNode = node.getModelField(73);
                if (mediaNode != null) {
                    String headline = node.getString(231);
                    if (headline != null && spec != null) {
                        BoostedComponentBuilder builder = new BoostedComponentBuilder();
                        builder.setSpecNode(spec);
                        builder.mediaNode = mediaNode;
                        builder.headline = headline;
                        builder.actionType = BoostActionType.BOOST_FB_IG_MEDIA;
                        builder.flowName = "boosted_fb_instagram_media";
                        builder.targetingData = BoostModelUtil.buildTargetingData(spec.getTargeting());
                        GraphQLBoostedComponentObjective objective = ((BaseTreeModel) spec)
                                .getEnum(-1489585863, GraphQLBoostedComponentObjective.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        builder.objective = objective == null ? GraphQLBoostedComponentObjective.POST_ENGAGEMENT : objective;
                        builder.pageId = spec.getString(53);
                        builder.hasAudience = spec.getBooleanValue(144);
                        builder.hasLocation = spec.getBooleanValue(159);
                        builder.hasInterests = spec.getBooleanValue(104);
                        builder.isLocalized = spec.getBooleanValue(35);
                        build = builder.build();
                        // The targeting spec is computed from the finished model, so it must
                        // follow build() and sees the targeting data and flags set above.
                        build.targetingSpec = BoostModelUtil.computeTargetingSpec(build);
                        String pageName = node.getString(539);
                        if (pageName != null) {
                            build.pageName = pageName;
                        }
                        return build;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns the flow name for the runtime type, the same strings createDataModel stores as
     * flowName; BoostedComponentCallback passes it to onError. Example: a FetchPromotionMethod
     * instance gives boosted_lead_gen_mobile.
     */
    public final String getAdTitle() {
        String adTitle;
        if (this instanceof BoostBudgetSyncTask) {
            return "boosted_fb_story";
        }
        if (this instanceof BoostEditFetcher) {
            adTitle = "boosted_marketplace_listing";
        } else if (this instanceof FetchPromotionMethod) {
            return "boosted_lead_gen_mobile";
        } else {
            adTitle = "boosted_fb_instagram_media";
        }
        return adTitle;
    }
}
