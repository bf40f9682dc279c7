/*
 * Fetches boost-promotion data for a story and turns the GraphQL story model that comes back into
 * an AdInterfacesBoostedComponentDataModel. fetchData builds one query whose boolean arguments
 * depend on the BoostActionType. It submits the request to the background task manager with a
 * BoostDataFetchCallback that holds this object, a start-time timer and the caller's ids and
 * callbacks. createDataModel and its helpers behave differently for each concrete subclass, chosen
 * by instanceof checks rather than overrides. Each helper walks the story's field-1021 node to a
 * component node through findComponentModel and reads counts, status, audience and nested models
 * from it. Apart from the injected services and the clock, no mutable state is shared between
 * calls.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.adinterfaces.model.localawareness.AdInterfacesLocalAwarenessDataModel;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLBoostedComponentObjective;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base class for the boost fetch methods. Its per-subclass differences live in instanceof
 * chains in findComponentModel, getPromotionKey, getQueryName and createDataModel, so a new
 * subclass must be added to each chain or it falls into the default branch.
 */
public abstract class FetchBoostedComponentDataMethod implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.api.FetchBoostedComponentDataMethod";
    /**
     * Kept public so other code can reach it through this object.
     */
    public final BoostModelUtil boostedComponentHelper;
    /**
     * Supplies the image resolution and the target width and height through timeProvider, a config
     * flag through qplLogger cast to MobileConfig, and the photo-trace switch through traceLogger.
     */
    private final PerfLoggerProvider boostConfig;
    public final ErrorReporter errorReporter;
    private final GraphServiceClient graphQlService;
    /**
     * Runs the GraphQL future under the key from getPromotionKey and routes its result to the
     * callback.
     */
    private final BackgroundTaskManager requestRunner;
    /**
     * Not a constructor parameter, so it is always the system clock. In this class it is read only
     * to stamp the fetch start time.
     */
    public final Clock clock = Clock.SYSTEM;

    /**
     * Builds the geo-location spec from the story's field-1021 node. It returns null when that
     * node has no field-75 location object. Otherwise it fills an AdGeoLocation model with two
     * doubles taken from the location, the audience text, the radius and a string resolved from
     * the locale provider. The story and its field-1021 node must be non-null, because both are
     * dereferenced before any check. Local awareness uses a null result to decide between BOOK_NOW
     * and APPLY_NOW.
     */
    public static final CtaTreeFactory createAdSpec(GSTModelShape1S0000000 story, double radius, LocaleProvider localeProvider) {
        GSTModelShape1S0000000 storyNodeModel = story.getModel(1021);
        Object location = storyNodeModel.getObject(75);
        if (location == null) {
            return null;
        }
        GSTModelShape1S0000000 audienceNode;
        String audienceText;
        if (storyNodeModel != null && (audienceNode = storyNodeModel.getModel(62)) != null) {
            audienceText = audienceNode.getString(204);
        } else {
            // Falls back to an empty string so the builder always receives a non-null audience
            // text.
            audienceText = "";
        }
        GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.A19("AdGeoLocation", GraphQLServiceHolder.getService(), 1814842977);
        builder.setDoubleField(GSTModelShape1S0000000.A02(location), 0);
        builder.setDoubleField(GSTModelShape1S0000000.A05(location), 1);
        builder.setStringField(audienceText, 0);
        // Every caller in this class passes 2.0 as the radius.
        builder.setDoubleField(radius, 2);
        builder.setStringField(ContextKeyResolver.resolve(localeProvider), 11);
        return builder.getCtaTreeFactory();
    }

    /**
     * Returns the field-24 list under the component's field-325 model. It returns the shared
     * EmptyLists.EMPTY instead of null when the component or that model is missing, so callers can
     * iterate the result directly.
     */
    public static ImmutableList getAdItems(GSTModelShape1S0000000 componentModel) {
        GSTModelShape1S0000000 adSpec;
        if (!(componentModel == null || (adSpec = componentModel.getModel(325)) == null)) {
            return adSpec.getList(24);
        }
        return EmptyLists.EMPTY;
    }

    /**
     * Appends each model's field-360 string to the first list and its field-310 string to the
     * second, keeping the two lists parallel: entry i in both comes from the same model. It
     * appends without clearing and adds null strings as they are.
     */
    public static final void collectStringFields(ImmutableList<GSTModelShape1S0000000> collection, List<String> hashes, List<String> urls) {
        for (GSTModelShape1S0000000 model : collection) {
            hashes.add(model.getString(360));
            urls.add(model.getString(310));
        }
    }

    /**
     * Builds and submits the boost-data query. storyId must be non-null. For BOOST_POST the code
     * sets arguments 40, 19, 27 and 30 to true, sets argument 43 to false and sets
     * "fetch_websites" to false. The reply goes asynchronously to a BoostDataFetchCallback, not
     * back to the caller.
     */
    public final void fetchData(String storyId, String promotionId, String resultPostId, BoostActionType type, String boostProductSpecId, BoostResultCallback resultCallback, boolean shouldAutopublish, String surface_id, boolean storyIdSuppliedToURLFetchMethod, CachePolicy4 cachePolicy, BoostedComponentStateHolder stateHolder) {
        Preconditions.checkNotNull(storyId);
        PerfLoggerProvider perfLoggerProvider = this.boostConfig;
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(11);
        query.putStringArgument(storyId, 79);
        query.putBooleanArgument(type == BoostActionType.PROMOTE_WEBSITE, 47);
        query.putBooleanArgument(type == BoostActionType.PAGE_LIKE, 46);
        query.putBooleanArgument(type == BoostActionType.LOCAL_AWARENESS, 42);
        query.putBooleanArgument(type == BoostActionType.BOOST_POST, 40);
        // Starts true and is cleared below unless the type is BOOST_POST, LOCAL_AWARENESS or
        // PROMOTE_WEBSITE. It is then sent as argument 27.
        boolean z = true;
        // True for the four website, page-like, local-awareness and CTA types, and false for
        // BOOST_POST, BOOST_FB_STORY and any others.
        query.putBooleanArgument(type == BoostActionType.LOCAL_AWARENESS || type == BoostActionType.PAGE_LIKE || type == BoostActionType.PROMOTE_WEBSITE || type == BoostActionType.PROMOTE_CTA, 43);
        query.putBooleanArgument(type == BoostActionType.BOOST_POST, 19);
        query.putBooleanArgument(type == BoostActionType.PROMOTE_CTA, 41);
        // Sends the product string that the action type carries.
        query.putStringArgument(type.mProduct, 82);
        // "res_size" and "cover_photo_size" both get the same resolution from timeProvider.
        query.putNamedInt("res_size", perfLoggerProvider.timeProvider.getResSize().intValue());
        query.putNamedInt("cover_photo_size", perfLoggerProvider.timeProvider.getResSize().intValue());
        query.putBooleanArgument(shouldAutopublish, 22);
        query.putIntArgument(perfLoggerProvider.timeProvider.getTargetWidth(), 41);
        query.putIntArgument(perfLoggerProvider.timeProvider.getTargetHeight(), 42);
        // Websites are requested only for local awareness and website promotion.
        boolean z2 = type == BoostActionType.LOCAL_AWARENESS || type == BoostActionType.PROMOTE_WEBSITE;
        query.putNamedBoolean("fetch_websites", z2);
        query.putIntArgument(5, 59);
        query.putIntArgument(5, 5);
        // The cast requires qplLogger to be a MobileConfig at runtime, or a ClassCastException is
        // thrown.
        query.putBooleanArgument(((MobileConfig) perfLoggerProvider.qplLogger).getBoolean(281595236253820L), 17);
        if (type != BoostActionType.BOOST_POST && type != BoostActionType.LOCAL_AWARENESS && type != BoostActionType.PROMOTE_WEBSITE) {
            z = false;
        }
        query.putBooleanArgument(z, 27);
        // Controlled by the caller's storyIdSuppliedToURLFetchMethod flag.
        query.putNamedBoolean("force_load", storyIdSuppliedToURLFetchMethod);
        query.putBooleanArgument(true, 4);
        // The null flag and the id are tested differently. A null promotionId sets this flag. An
        // empty one sets neither this flag nor the id argument below, because isEmpty rejects it.
        query.putBooleanArgument(promotionId == null, 16);
        query.putBooleanArgument(type == BoostActionType.BOOST_POST || type == BoostActionType.BOOST_FB_STORY, 30);
        query.putBooleanArgument(perfLoggerProvider.traceLogger.isPhotoTraceEnabled(), 68);
        // surface_id and resultPostId are left out only when null, so an empty string for either
        // is still sent. promotionId is left out when null or empty.
        if (surface_id != null) {
            query.putStringArgument(surface_id, 93);
        }
        if (!StringUtil.isEmpty(promotionId)) {
            query.putStringArgument(promotionId, 18);
        }
        if (resultPostId != null) {
            query.putStringArgument(resultPostId, 113);
        }
        // The timer goes to the callback with its start time already set, so the callback can
        // compare it against a later time.
        FetchTimer timer = new FetchTimer();
        timer.startTime = this.clock.now();
        GraphQLRequest request = GraphQLRequest.create(query);
        CallerContext.fromClass(getClass());
        // The caller's cache policy is attached before the request is executed.
        request.setCachePolicy(cachePolicy);
        // The request starts executing when graphQlService.execute is called here. The runner then
        // tracks the resulting future under a per-subclass key, for example
        // "page_like_promotion_key" for FetchPageLikePromotionMethod.
        this.requestRunner.submit(getPromotionKey(), this.graphQlService.execute(request), new BoostDataFetchCallback(this, timer, stateHolder, resultCallback, storyId, resultPostId, boostProductSpecId));
    }

    /**
     * Finds the component node that the getters read. Website promotion delegates to its own
     * lookup, and PacingHelper always yields null. Page-like and local-awareness follow field 1021
     * and then field 73 to a typed model, each with its own type ids. Every other subclass follows
     * fields 1021, 73 and 167. Any null along the path returns null. The result is the first entry
     * of that node's field-257 list, or null when the list is empty.
     */
    private final GSTModelShape1S0000000 findComponentModel(GSTModelShape1S0000000 root) {
        GSTModelShape1S0000000 component;
        GSTModelShape1S0000000 publishedComponents;
        GSTModelShape1S0000000 adsPromotionInfo;
        if (this instanceof FetchPromoteWebsiteMethod) {
            return FetchPromoteWebsiteMethod.getWebsiteSpec(root);
        } else if (this instanceof PacingHelper) {
            return null;
        } else {
            if (this instanceof FetchPageLikePromotionMethod) {
                GSTModelShape1S0000000 adsPromotionInfo2 = root.getModel(1021);
                if (adsPromotionInfo2 == null) {
                    return null;
                }
                publishedComponents = adsPromotionInfo2.getModel(73);
                if (publishedComponents == null) {
                    return null;
                }
                component = publishedComponents.getTypedModel(-1911091003, GSTModelShape1S0000000.class, -197173114);
                if (component == null) {
                    return null;
                }
            } else if (this instanceof FetchLocalAwarenessDataMethod) {
                GSTModelShape1S0000000 adsPromotionInfo3 = root.getModel(1021);
                if (adsPromotionInfo3 == null) {
                    return null;
                }
                publishedComponents = adsPromotionInfo3.getModel(73);
                if (publishedComponents == null) {
                    return null;
                }
                component = publishedComponents.getTypedModel(57930795, GSTModelShape1S0000000.class, 379041416);
                if (component == null) {
                    return null;
                }
            } else {
                GSTModelShape1S0000000 adsPromotionInfo4 = root.getModel(1021);
                if (adsPromotionInfo4 == null || (adsPromotionInfo = adsPromotionInfo4.getModel(73)) == null || (component = adsPromotionInfo.getModel(167)) == null) {
                    return null;
                }
            }
            // Only the first component is used, and later entries are ignored.
            ImmutableList components = component.getList(257);
            if (!components.isEmpty()) {
                return (GSTModelShape1S0000000) components.get(0);
            }
            return null;
        }
    }

    /**
     * Chooses the task key passed to the request runner. Any subclass not matched here gets
     * "cta_promotion_key".
     */
    private final String getPromotionKey() {
        if (this instanceof FetchPromoteWebsiteMethod) {
            return "promote_website_key";
        }
        if (this instanceof PacingHelper) {
            return "live_promotion_key";
        }
        if (this instanceof FetchPageLikePromotionMethod) {
            return "page_like_promotion_key";
        }
        if (this instanceof FetchLocalAwarenessDataMethod) {
            return "task_key_fetch_local_awareness_data";
        }
        return "cta_promotion_key";
    }

    /**
     * For PacingHelper, page-like, local awareness and the fallback, the returned name equals the
     * flowName that createDataModel sets for the same subclass.
     */
    public final String getQueryName() {
        if (this instanceof FetchPromoteWebsiteMethod) {
            return "boosted_website_mobile";
        }
        if (this instanceof PacingHelper) {
            return "boosted_post_mobile";
        }
        if (this instanceof FetchPageLikePromotionMethod) {
            return "boosted_page_like_mobile";
        }
        if (this instanceof FetchLocalAwarenessDataMethod) {
            return "boosted_local_awareness_mobile";
        }
        return "boosted_page_action_mobile";
    }

    /**
     * Builds the data model for the runtime subclass: live pacing, page-like, local awareness, or
     * the CTA fallback. Each branch reads the story's field-1021 node without a null check, so
     * that node must be present. Each non-pacing branch chooses a creative, sets the geo spec and
     * spec node, copies flags from the component node, and attaches the media node when present.
     */
    public AdInterfacesBoostedComponentDataModel createDataModel(GSTModelShape1S0000000 story, String pageId) {
        // The pacing branch skips creative, spec and status lookups. It always reports
        // BoostStatus.DEFAULT and BOOST_LIVE.
        if (this instanceof PacingHelper) {
            BoostedComponentBuilder builder4 = new BoostedComponentBuilder();
            builder4.flowName = "boosted_post_mobile";
            builder4.componentNode = story.getModel(1021).getModel(73);
            builder4.pageId = pageId;
            builder4.boostStatus = BoostStatus.DEFAULT;
            builder4.actionType = BoostActionType.BOOST_LIVE;
            return builder4.build();
        }
        if (this instanceof FetchPageLikePromotionMethod) {
            FetchPageLikePromotionMethod fetchPageLikePromotionMethod = (FetchPageLikePromotionMethod) this;
            // This lookup and the next one both resolve the same story. spec5 feeds the spec node
            // and flags, and publishedComponents4 feeds the creative choice.
            GSTModelShape1S0000000 spec5 = findComponentModel(story);
            BoostedComponentBuilder builder3 = new BoostedComponentBuilder();
            // Read through pageLikeHelper, which must be a MobileConfig at runtime. The flag is
            // used only by the createPageLikeModel fallback.
            boolean isBoostPromoWebsiteForPageLikeImageEnabled = ((MobileConfig) fetchPageLikePromotionMethod.pageLikeHelper).getBoolean(281595236384894L);
            GSTModelShape1S0000000 publishedComponents4 = findComponentModel(story);
            CreativeAdModel creativeAdModel2;
            GSTModelShape1S0000000 defaultSpec;
            GSTModelShape1S0000000 ctaCreativeSpec2;
            // Creative choice order: a non-null field-236 string on the creative spec gives a
            // non-default image creative. Otherwise a field-712 node gives a default image
            // creative, and a field-1676 node gives a video creative. Anything else, including a
            // missing spec chain, uses createPageLikeModel.
            if (publishedComponents4 != null && (defaultSpec = publishedComponents4.getModel(325)) != null && (ctaCreativeSpec2 = defaultSpec.getModel(322)) != null) {
                String linkUrl = ctaCreativeSpec2.getString(236);
                if (linkUrl == null) {
                    GSTModelShape1S0000000 ctaCreativeNodes2 = ctaCreativeSpec2.getModel(989);
                    GSTModelShape1S0000000 creativeSpecModel = ctaCreativeNodes2 != null ? ctaCreativeNodes2.getModel(712) : null;
                    if (creativeSpecModel == null) {
                        GSTModelShape1S0000000 lppNode = ctaCreativeNodes2 != null ? ctaCreativeNodes2.getModel(1676) : null;
                        if (lppNode != null) {
                            // Video creative
                            CreativeAdBuilder creativeBuilder3 = new CreativeAdBuilder();
                            GSTModelShape1S0000000 storyNode2 = story.getModel(1021);
                            creativeBuilder3.headline = storyNode2.getString(231);
                            creativeBuilder3.description = lppNode.getString(519);
                            String videoLinkUrl = creativeBuilder3.linkUrl = lppNode.getString(137);
                            creativeBuilder3.callToAction = storyNode2.getString(539);
                            creativeBuilder3.objectId = lppNode.getString(548);
                            creativeBuilder3.isVideoCreative = true;
                            creativeBuilder3.linkUrl = videoLinkUrl;
                            creativeBuilder3.callToActionType = GraphQLCallToActionType.SEND_MESSAGE;
                            creativeBuilder3.imageHash = lppNode.getString(236);
                            creativeAdModel2 = new CreativeAdModel(creativeBuilder3);
                        } else {
                            // Reached when the creative nodes are missing or have neither a
                            // field-712 nor a field-1676 model.
                            creativeAdModel2 = FetchPageLikePromotionMethod.createPageLikeModel(story, isBoostPromoWebsiteForPageLikeImageEnabled);
                        }
                    } else {
                        String imageHash2 = creativeSpecModel.getString(360);
                        // When the spec has no field-360 hash, the story's default hash from
                        // CreativeSpecHelper is used.
                        String imageHash = imageHash2 == null ? CreativeSpecHelper.getDefaultHash(story) : imageHash2;
                        CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
                        GSTModelShape1S0000000 storyNode3 = story.getModel(1021);
                        creativeAdBuilder.headline = storyNode3.getString(231);
                        creativeAdBuilder.description = storyNode3.getString(310);
                        creativeAdBuilder.callToAction = storyNode3.getString(539);
                        creativeAdBuilder.imageHash = imageHash;
                        creativeAdBuilder.linkUrl = creativeSpecModel.getString(295);
                        creativeAdBuilder.callToActionType = GraphQLCallToActionType.SEND_MESSAGE;
                        creativeAdBuilder.isDefault = true;
                        creativeAdModel2 = new CreativeAdModel(creativeAdBuilder);
                    }
                } else {
                    CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
                    GSTModelShape1S0000000 storyNode4 = story.getModel(1021);
                    creativeAdBuilder.headline = storyNode4.getString(231);
                    creativeAdBuilder.description = storyNode4.getString(310);
                    creativeAdBuilder.callToAction = storyNode4.getString(539);
                    // Here the field-236 string that selected this branch becomes the image hash,
                    // and the link comes from field 49.
                    creativeAdBuilder.imageHash = linkUrl;
                    creativeAdBuilder.linkUrl = ctaCreativeSpec2.getString(49);
                    creativeAdBuilder.callToActionType = GraphQLCallToActionType.SEND_MESSAGE;
                    creativeAdBuilder.isDefault = false;
                    creativeAdModel2 = new CreativeAdModel(creativeAdBuilder);
                }
            } else {
                // Logs the missing spec before falling back, so the model still gets a creative.
                fetchPageLikePromotionMethod.logger.logClassMessage(fetchPageLikePromotionMethod.getClass(), "Default Spec is null");
                creativeAdModel2 = FetchPageLikePromotionMethod.createPageLikeModel(story, isBoostPromoWebsiteForPageLikeImageEnabled);
            }
            builder3.creativeAdModel = creativeAdModel2;
            // adSpec is null when the story has no location.
            builder3.adSpec = createAdSpec(story, 2.0, fetchPageLikePromotionMethod.storyStore);
            builder3.setSpecNode(spec5);
            builder3.flowName = "boosted_page_like_mobile";
            GSTModelShape1S0000000 storyNode5 = story.getModel(1021);
            builder3.componentNode = storyNode5.getModel(73);
            builder3.pageId = pageId;
            builder3.boostStatus = getBoostStatus(story);
            builder3.actionType = BoostActionType.PAGE_LIKE;
            builder3.mediaList = getAudienceList(story);
            builder3.duration = getAdCount(story);
            builder3.primaryNode = getPrimaryModel(story);
            builder3.secondaryNode = getSecondaryModel(story);
            AdInterfacesBoostedComponentDataModel dataModel3 = builder3.build();
            // Without a spec node the flags keep whatever values build() produced.
            if (spec5 != null) {
                dataModel3.storyId = spec5.getString(53);
                dataModel3.isEligible = spec5.getBoolean(104);
                dataModel3.isLocked = spec5.getBoolean(207);
                dataModel3.isPaused = spec5.getBoolean(35);
            }
            // The media node is converted only when field 137 holds an object.
            if (storyNode5 != null) {
                Object mediaNode = storyNode5.getObject(137);
                if (mediaNode != null) {
                    dataModel3.mediaNode = GSTModelShape1S0000000.toMediaNode((GraphQLModel) mediaNode);
                }
            }
            return dataModel3;
        }
        // Local-awareness branch. The button's CTA type comes from the component's field-287,
        // field-296 path when it gives a non-null type. Otherwise it is BOOK_NOW for a story
        // without a location and APPLY_NOW for one with a location, and the button text falls back
        // to the story headline.
        if (this instanceof FetchLocalAwarenessDataMethod) {
            FetchLocalAwarenessDataMethod fetchLocalAwarenessDataMethod = (FetchLocalAwarenessDataMethod) this;
            GSTModelShape1S0000000 spec3 = findComponentModel(story);
            // Created as a LocalAwarenessDataBuilder so that build() can later be cast to the
            // local-awareness model.
            BoostedComponentBuilder builder = new LocalAwarenessDataBuilder();
            GSTModelShape1S0000000 publishedComponents2 = findComponentModel(story);
            GSTModelShape1S0000000 model;
            GSTModelShape1S0000000 model2;
            GraphQLCallToActionType ctaType;
            String str;
            if (publishedComponents2 != null && (model = publishedComponents2.getModel(287)) != null && (model2 = model.getModel(296)) != null && (ctaType = model2.A4g()) != null) {
                str = model2.getString(266);
            } else {
                // createAdSpec is called here only to test for a location, and it is called again
                // when specModel is set.
                if (createAdSpec(story, 2.0, fetchLocalAwarenessDataMethod.storyStore) == null) {
                    ctaType = GraphQLCallToActionType.BOOK_NOW;
                } else {
                    ctaType = GraphQLCallToActionType.APPLY_NOW;
                }
                str = story.getModel(1021).getString(231);
            }
            CreativeAdBuilder creativeBuilder = new CreativeAdBuilder();
            GSTModelShape1S0000000 model4 = story.getModel(1021);
            creativeBuilder.headline = model4.getString(231);
            // The page's description and call to action are kept as fallbacks for empty values in
            // the creative message spec.
            String pageDescription = creativeBuilder.description = model4.getString(310);
            String pageCallToAction = creativeBuilder.callToAction = model4.getString(539);
            creativeBuilder.callToActionType = ctaType;
            creativeBuilder.buttonText = str;
            CreativeAdModel localAwarenessCreative;
            // Each of the three missing-data cases logs a message and passes the partly filled
            // builder to buildLocalAwarenessModel.
            if (publishedComponents2 == null) {
                ((ErrorLogger) ServiceLocator.get(0, 61066, fetchLocalAwarenessDataMethod.helper)).logClassMessage(fetchLocalAwarenessDataMethod.getClass(), "Boosted Component Model should not be null.");
                localAwarenessCreative = FetchLocalAwarenessDataMethod.buildLocalAwarenessModel(story, creativeBuilder);
            } else {
                GSTModelShape1S0000000 spec4 = publishedComponents2.getModel(325);
                if (spec4 == null) {
                    ((ErrorLogger) ServiceLocator.get(0, 61066, fetchLocalAwarenessDataMethod.helper)).logClassMessage(fetchLocalAwarenessDataMethod.getClass(), "Default Spec Model should not be null.");
                    localAwarenessCreative = FetchLocalAwarenessDataMethod.buildLocalAwarenessModel(story, creativeBuilder);
                } else {
                    GSTModelShape1S0000000 model5 = spec4.getModel(322);
                    GSTModelShape1S0000000 model6;
                    GSTModelShape1S0000000 creativeMessageSpec;
                    if (model5 != null && (model6 = model5.getModel(989)) != null && (creativeMessageSpec = model6.getModel(712)) != null) {
                        String str3 = creativeMessageSpec.getString(310);
                        // A null or empty spec description keeps the page's. For example, "" from
                        // the spec leaves the page description in place.
                        creativeBuilder.description = StringUtil.isEmpty(str3) ? pageDescription : str3;
                        String str4 = creativeMessageSpec.getString(266);
                        creativeBuilder.callToAction = StringUtil.isEmpty(str4) ? pageCallToAction : str4;
                        ArrayList<String> arrayList = new ArrayList<>();
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        String imageHash = creativeMessageSpec.getString(360);
                        if (imageHash == null) {
                            imageHash = CreativeSpecHelper.getDefaultHash(story);
                        }
                        ImmutableList imageInfoList = creativeMessageSpec.getList(54);
                        // With image info present, every entry supplies a hash and a URL. Without
                        // it, one pair is added: the resolved hash and the spec's raw field-310
                        // string, which can be empty even when the description fell back.
                        if (!imageInfoList.isEmpty()) {
                            collectStringFields(imageInfoList, arrayList, arrayList2);
                        } else {
                            arrayList.add(imageHash);
                            arrayList2.add(str3);
                        }
                        creativeBuilder.linkUrl = creativeMessageSpec.getString(295);
                        creativeBuilder.imageHash = imageHash;
                        creativeBuilder.title = model6.getString(243);
                        creativeBuilder.imageUrls = arrayList2;
                        creativeBuilder.imageHashes = arrayList;
                        localAwarenessCreative = new CreativeAdModel(creativeBuilder);
                    } else {
                        ((ErrorLogger) ServiceLocator.get(0, 61066, fetchLocalAwarenessDataMethod.helper)).logClassMessage(fetchLocalAwarenessDataMethod.getClass(), "Default Creative Spec Model or it's contents should not be null.");
                        localAwarenessCreative = FetchLocalAwarenessDataMethod.buildLocalAwarenessModel(story, creativeBuilder);
                    }
                }
            }
            // The spec node and component node below come from different lookups: spec3 from
            // findComponentModel, and publishedComponents straight from story fields 1021 and 73.
            builder.creativeAdModel = localAwarenessCreative;
            builder.setSpecNode(spec3);
            builder.flowName = "boosted_local_awareness_mobile";
            GSTModelShape1S0000000 adsPromotionInfo = story.getModel(1021);
            GSTModelShape1S0000000 publishedComponents = adsPromotionInfo.getModel(73);
            builder.componentNode = publishedComponents;
            builder.pageId = pageId;
            builder.actionType = BoostActionType.LOCAL_AWARENESS;
            builder.boostStatus = getBoostStatus(story);
            // The cast relies on builder having been created as a LocalAwarenessDataBuilder.
            AdInterfacesLocalAwarenessDataModel localAwarenessDataModel = (AdInterfacesLocalAwarenessDataModel) builder.build();
            if (spec3 != null) {
                localAwarenessDataModel.storyId = spec3.getString(53);
                localAwarenessDataModel.isSelected = spec3.getBoolean(144);
                localAwarenessDataModel.isOptimized = spec3.getBoolean(159);
                localAwarenessDataModel.isEligible = spec3.getBoolean(104);
                localAwarenessDataModel.isLocked = spec3.getBoolean(207);
                localAwarenessDataModel.isPaused = spec3.getBoolean(35);
            }
            // adTitle is read from the same field 539 as the page call to action.
            localAwarenessDataModel.adTitle = adsPromotionInfo.getString(539);
            Object mediaNode = adsPromotionInfo.getObject(137);
            if (mediaNode != null) {
                localAwarenessDataModel.mediaNode = GSTModelShape1S0000000.toMediaNode((GraphQLModel) mediaNode);
            }
            GSTModelShape1S0000000 labelSource = story.getModel(1021);
            ImmutableList labels;
            String label;
            // Uses the first field-511 entry as the label, or "" when the list is empty.
            if (labelSource != null && !(labels = labelSource.getList(511)).isEmpty()) {
                label = (String) labels.get(0);
            } else {
                label = "";
            }
            localAwarenessDataModel.setLabel(label);
            localAwarenessDataModel.specModel = createAdSpec(story, 2.0, fetchLocalAwarenessDataMethod.storyStore);
            GSTModelShape1S0000000 locationSource = story.getModel(1021);
            ImmutableList locations;
            String locationName;
            // The location name comes from the first located entry's field-1116 model, field 536.
            // It stays null when the list or that model is missing.
            if (locationSource != null && (locations = locationSource.getModelList(1445858595, GSTModelShape1S0000000.class, -941842985)) != null
                    && !locations.isEmpty() && ((GSTModelShape1S0000000) locations.get(0)).getModel(1116) != null) {
                locationName = ((GSTModelShape1S0000000) locations.get(0)).getModel(1116).getString(536);
            } else {
                locationName = null;
            }
            localAwarenessDataModel.locationName = locationName;
            // Never null in practice, because getAdItems returns an empty list when spec3 is
            // missing.
            localAwarenessDataModel.adItems = getAdItems(spec3);
            // False when the component node is missing.
            localAwarenessDataModel.hasMedia = publishedComponents != null && publishedComponents.getBoolean(246);
            // Runs after every other field is assigned, so the status is resolved from the
            // finished model.
            localAwarenessDataModel.resolvedFlags = BoostModelUtil.resolveStatus(localAwarenessDataModel);
            return localAwarenessDataModel;
        }
        // Default branch. Any subclass not matched above must be a FetchCTAPromotionMethod, or
        // this cast throws ClassCastException.
        FetchCTAPromotionMethod fetchCTAPromotionMethod = (FetchCTAPromotionMethod) this;
        GSTModelShape1S0000000 spec = findComponentModel(story);
        BoostedComponentBuilder builder2 = new BoostedComponentBuilder();
        GSTModelShape1S0000000 publishedComponents2 = findComponentModel(story);
        CreativeAdModel createDefaultCreativeAd = null;
        // The creative from CreativeSpecHelper is tried first, but only when the component has a
        // field-287 model. A null result there also falls through to the spec-based choice below.
        if (publishedComponents2 != null && publishedComponents2.getModel(287) != null) {
            createDefaultCreativeAd = CreativeSpecHelper.buildCreativeModel(story);
        }
        if (createDefaultCreativeAd == null) {
            GSTModelShape1S0000000 publishedComponents3 = findComponentModel(story);
            GSTModelShape1S0000000 spec2 = publishedComponents3 != null ? publishedComponents3.getModel(325) : null;
            GSTModelShape1S0000000 ctaCreativeSpec = spec2 != null ? spec2.getModel(322) : null;
            GSTModelShape1S0000000 ctaCreativeNodes = ctaCreativeSpec != null ? ctaCreativeSpec.getModel(989) : null;
            GSTModelShape1S0000000 creativeSpec = ctaCreativeNodes != null ? ctaCreativeNodes.getModel(712) : null;
            // With no creative nodes, or with neither an image (field 712) nor a video (field
            // 1676) node, the creative falls back to createCreativeModel after logging.
            if (ctaCreativeNodes == null || (creativeSpec == null && ctaCreativeNodes.getModel(1676) == null)) {
                fetchCTAPromotionMethod.logger.logClassMessage(fetchCTAPromotionMethod.getClass(), "Default Spec is null");
                createDefaultCreativeAd = FetchCTAPromotionMethod.createCreativeModel(story);
            } else if (creativeSpec != null) {
                // Image creative
                GSTModelShape1S0000000 storyNode = story.getModel(1021);
                GSTModelShape1S0000000 ctaNode = storyNode.getModel(1056);
                ArrayList<String> urlList = new ArrayList<>();
                ArrayList<String> handleList = new ArrayList<>();
                // ctaText holds the field-360 hash, or the default hash. It becomes the image hash
                // and, when no image list exists, the only hash entry.
                String ctaText = creativeSpec.getString(360);
                if (ctaText == null) {
                    ctaText = CreativeSpecHelper.getDefaultHash(story);
                }
                ImmutableList imageList = creativeSpec.getList(54);
                // urlList later becomes imageHashes and handleList becomes imageUrls, so entry i
                // of each list still describes the same image.
                if (!imageList.isEmpty()) {
                    collectStringFields(imageList, urlList, handleList);
                } else {
                    urlList.add(ctaText);
                    handleList.add(creativeSpec.getString(310));
                }
                String title = ctaCreativeNodes.getString(243);
                // A boosted LEARN_MORE CTA takes the spec's field-310 string. Otherwise this stays ""
                // unless the story node has a non-null field-310 string.
                String ctaDescription = "";
                // publishedComponents3 is non-null here, because creativeSpec was reached through
                // it.
                if (publishedComponents3.A4c() == GraphQLBoostedComponentProduct.BOOSTED_CTA
                        && ctaNode.A4g() == GraphQLCallToActionType.LEARN_MORE && creativeSpec != null) {
                    ctaDescription = creativeSpec.getString(310);
                } else if (storyNode != null) {
                    String description3 = storyNode.getString(310);
                    if (description3 != null) {
                        ctaDescription = description3;
                    }
                }
                CreativeAdBuilder cb = new CreativeAdBuilder();
                cb.headline = storyNode.getString(231);
                cb.description = ctaDescription;
                cb.linkUrl = creativeSpec.getString(295);
                cb.callToAction = creativeSpec.getString(266);
                cb.imageHash = ctaText;
                cb.callToActionType = ctaNode.A4g();
                cb.buttonText = ctaNode.getString(139);
                cb.imageHashes = urlList;
                cb.imageUrls = handleList;
                cb.title = title;
                createDefaultCreativeAd = new CreativeAdModel(cb);
            } else if (ctaCreativeNodes.getModel(1676) != null) {
                // Video creative
                GraphQLCallToActionType callToActionType = null;
                createDefaultCreativeAd = null;
                GSTModelShape1S0000000 videoSpecNode = CreativeSpecHelper.findVideoSpecNode(story);
                if (story != null && videoSpecNode != null) {
                    GSTModelShape1S0000000 videoDefaultSpec = videoSpecNode.getModel(325);
                    if (videoDefaultSpec != null) {
                        GSTModelShape1S0000000 videoCreativeSpec = videoDefaultSpec.getModel(322);
                        if (videoCreativeSpec != null) {
                            GSTModelShape1S0000000 videoCreativeNodes = videoCreativeSpec.getModel(989);
                            if (videoCreativeNodes != null) {
                                GSTModelShape1S0000000 videoCreativeSpec2 = videoCreativeNodes.getModel(1676);
                                GSTModelShape1S0000000 storyNode = story.getModel(1021);
                                GSTModelShape1S0000000 ctaNode = storyNode.getModel(1056);
                                if (videoCreativeSpec2 != null && ctaNode != null) {
                                    String videoTitle = CreativeSpecHelper.getVideoTitle(videoSpecNode);
                                    GraphQLCallToActionType callToActionType2 = ctaNode.A4g();
                                    String callToActionText;
                                    // For SHOP_NOW the call-to-action text is the story's
                                    // field-539 string. Any other type uses the CTA node's
                                    // field-139 string.
                                    if (callToActionType2 == GraphQLCallToActionType.SHOP_NOW) {
                                        callToActionText = storyNode.getString(539);
                                    } else {
                                        callToActionText = ctaNode.getString(139);
                                    }
                                    if (ctaNode != null) {
                                        callToActionType = callToActionType2;
                                    }
                                    CreativeAdBuilder creativeBuilder2 = new CreativeAdBuilder();
                                    creativeBuilder2.headline = storyNode.getString(231);
                                    creativeBuilder2.description = videoCreativeSpec2.getString(519);
                                    creativeBuilder2.linkUrl = videoCreativeSpec2.getString(137);
                                    creativeBuilder2.objectId = videoCreativeSpec2.getString(548);
                                    creativeBuilder2.isVideoCreative = true;
                                    creativeBuilder2.buttonText = ctaNode.getString(139);
                                    creativeBuilder2.format = "VIDEO_LPP";
                                    creativeBuilder2.title = videoTitle;
                                    creativeBuilder2.imageHash = videoCreativeSpec2.getString(236);
                                    // Both overrides apply only when the value is non-null, so
                                    // null values keep the builder's defaults.
                                    if (callToActionText != null) {
                                        creativeBuilder2.callToAction = callToActionText;
                                    }
                                    if (callToActionType != null) {
                                        creativeBuilder2.callToActionType = callToActionType;
                                    }
                                    createDefaultCreativeAd = new CreativeAdModel(creativeBuilder2);
                                }
                            }
                        }
                    }
                }
            } else {
                createDefaultCreativeAd = FetchCTAPromotionMethod.createCreativeModel(story);
            }
        }
        builder2.creativeAdModel = createDefaultCreativeAd;
        // Same geo spec as the page-like branch, built with a radius of 2.0.
        builder2.adSpec = createAdSpec(story, 2.0, fetchCTAPromotionMethod.storyStore);
        builder2.setSpecNode(spec);
        GSTModelShape1S0000000 storyNode = story.getModel(1021);
        builder2.componentNode = storyNode.getModel(73);
        builder2.pageId = pageId;
        builder2.boostStatus = getBoostStatus(story);
        builder2.actionType = BoostActionType.PROMOTE_CTA;
        builder2.flowName = "boosted_page_action_mobile";
        builder2.mediaList = getAudienceList(story);
        builder2.duration = getAdCount(story);
        builder2.primaryNode = getPrimaryModel(story);
        builder2.secondaryNode = getSecondaryModel(story);
        AdInterfacesBoostedComponentDataModel dataModel2 = builder2.build();
        if (spec != null) {
            dataModel2.storyId = spec.getString(53);
            dataModel2.isSelected = spec.getBoolean(144);
            dataModel2.isOptimized = spec.getBoolean(159);
            dataModel2.isEligible = spec.getBoolean(104);
            dataModel2.isLocked = spec.getBoolean(207);
            dataModel2.isPaused = spec.getBoolean(35);
        }
        if (storyNode != null) {
            Object mediaNode = storyNode.getObject(137);
            if (mediaNode != null) {
                dataModel2.mediaNode = GSTModelShape1S0000000.toMediaNode((GraphQLModel) mediaNode);
            }
        }
        // Post-processing on the chosen creative. LEARN_MORE marks the objective PROMOTE_CTA.
        // CALL_NOW records the CTA type and takes the phone number from the story's field-1056
        // node with every "+" removed, so "+123" becomes "123".
        CreativeAdModel creativeAdModel = dataModel2.creativeAdModel;
        if (creativeAdModel != null) {
            GraphQLCallToActionType creativeCtaType = creativeAdModel.callToActionType;
            if (GraphQLCallToActionType.LEARN_MORE == creativeCtaType) {
                dataModel2.objective = GraphQLBoostedComponentObjective.PROMOTE_CTA;
            } else if (GraphQLCallToActionType.CALL_NOW == creativeCtaType) {
                dataModel2.ctaType = creativeCtaType;
                creativeAdModel.phoneNumber = storyNode.getModel(1056).getString(557).replace("+", "");
            }
        }
        // Computed last so that it sees the objective and CTA type set just above.
        dataModel2.resolvedFlags = BoostModelUtil.resolveStatus(dataModel2);
        return dataModel2;
    }

    /**
     * Reads the component's field-325, field-135 model and returns its field-22 int. It returns 0
     * when any step is missing, which always happens for PacingHelper. The value is stored as the
     * builder's duration.
     */
    public final int getAdCount(GSTModelShape1S0000000 story) {
        GSTModelShape1S0000000 componentModel = findComponentModel(story);
        if (componentModel != null) {
            GSTModelShape1S0000000 model = componentModel.getModel(325);
            if (model != null) {
                GSTModelShape1S0000000 model2 = model.getModel(135);
                if (model2 != null) {
                    return model2.getInt(22);
                }
            }
        }
        return 0;
    }

    /**
     * A story without a component node reports NEVER_BOOSTED. Otherwise the status is parsed from
     * the component's product type.
     */
    public final BoostStatus getBoostStatus(GSTModelShape1S0000000 story) {
        GSTModelShape1S0000000 componentModel = findComponentModel(story);
        if (componentModel != null) {
            return BoostModelUtil.parse(componentModel.getProductType());
        }
        return BoostStatus.NEVER_BOOSTED;
    }

    /**
     * Unlike getAdItems, this returns null rather than an empty list when the component, field 325
     * or field 135 is missing.
     */
    public final ImmutableList getAudienceList(GSTModelShape1S0000000 unit) {
        GSTModelShape1S0000000 adUnitItems;
        GSTModelShape1S0000000 actionUnitUnicodes;
        GSTModelShape1S0000000 componentModel = findComponentModel(unit);
        if (!(componentModel == null || (adUnitItems = componentModel.getModel(325)) == null || (actionUnitUnicodes = adUnitItems.getModel(135)) == null)) {
            return BoostModelUtil.getAudienceListFromModel(actionUnitUnicodes);
        }
        return null;
    }

    /**
     * Wraps the component through getModelWithService with index 12 and returns its field-85
     * model, or null when either step gives nothing.
     */
    public final GSTModelShape1S0000000 getPrimaryModel(GSTModelShape1S0000000 story) {
        GSTModelShape1S0000000 componentModel = findComponentModel(story);
        if (componentModel != null) {
            GSTModelShape1S0000000 modelWithService = GSTModelShape1S0000000.getModelWithService(componentModel, GraphQLServiceHolder.getService(), 12);
            if (modelWithService != null) {
                return modelWithService.getModel(85);
            }
        }
        return null;
    }

    /**
     * Same lookup as getPrimaryModel, but returns field 86.
     */
    public final GSTModelShape1S0000000 getSecondaryModel(GSTModelShape1S0000000 story) {
        GSTModelShape1S0000000 componentModel = findComponentModel(story);
        if (componentModel != null) {
            GSTModelShape1S0000000 modelWithService = GSTModelShape1S0000000.getModelWithService(componentModel, GraphQLServiceHolder.getService(), 12);
            if (modelWithService != null) {
                return modelWithService.getModel(86);
            }
        }
        return null;
    }

    /**
     * Stores the injected collaborators. The clock is set by its field initializer, not here.
     */
    public FetchBoostedComponentDataMethod(GraphServiceClient graphQLService, ErrorReporter errorReporter, BackgroundTaskManager requestRunner, BoostModelUtil boostedComponentHelper, PerfLoggerProvider boostConfig2) {
        this.graphQlService = graphQLService;
        this.errorReporter = errorReporter;
        this.requestRunner = requestRunner;
        this.boostedComponentHelper = boostedComponentHelper;
        this.boostConfig = boostConfig2;
    }
}
