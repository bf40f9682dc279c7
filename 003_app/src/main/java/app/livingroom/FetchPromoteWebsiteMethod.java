/*
 * Turns a website-promotion query result into an AdInterfacesWebsitePromotionDataModel.
 * createDataModel first picks a creative from a chain of sources, each tried only while the
 * creative is still null: an experiment-gated video or link-photo story, then CreativeSpecHelper
 * when the spec has the matching node, then a link-photo or video spec deeper in the website spec,
 * and finally a LEARN_MORE creative built from the promoted object. It then fills a
 * WebsitePromotionDataBuilder, builds the model, and sets the remaining fields on the built model,
 * ending with boostable. getWebsiteSpec, getFirstString and the two call-to-action readers are the
 * shared lookups for these steps.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.adinterfaces.model.websitepromotion.AdInterfacesWebsitePromotionDataModel;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class FetchPromoteWebsiteMethod extends FetchBoostedComponentDataMethod {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.api.FetchPromoteWebsiteMethod";
    public final AdInterfacesLogger logger;
    private final LocaleProvider storyStore;
    public final ExperimentsHolder experiments;

    /**
     * Takes the error reporter before the task manager, which differs from the other fetch
     * methods, but passes both to the base class in the same order they do. experiments is kept
     * because createDataModel reads an experiment flag from it.
     */
    public FetchPromoteWebsiteMethod(InjectorContext injector, GraphServiceClient graphServiceClient, ErrorReporter errorReporter, BackgroundTaskManager taskManager, BoostModelUtil boostModelUtil, PerfLoggerProvider perfLoggerProvider) {
        super(graphServiceClient, errorReporter, taskManager, boostModelUtil, perfLoggerProvider);
        logger = AdInterfacesLogger.getInstance(injector);
        storyStore = LocaleProvider.getInstance(injector);
        experiments = ExperimentsHolder.getInstance(injector);
    }

    /**
     * Maps the call-to-action name in this node's tree to the enum. Returns
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the tree or the name is missing, and callers treat
     * that as "leave the type unset".
     */
    private static GraphQLCallToActionType getCtaType(GSTModelShape1S0000000 node) {
        // The node is cast to GraphQLModel to reach getTree. The last argument selects which
        // call-to-action tree is read, and getSecondaryCtaType differs only in that key.
        GSTModelShape1S0000000 cta = ((GraphQLModel) node)
                .getTree(-178465831, GSTModelShape1S0000000.class, 2136257569);
        if (cta != null) {
            String ctaName = cta.A8i(64);
            if (ctaName != null) {
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback here and is also what
                // is returned below when no tree or name is found.
                return (GraphQLCallToActionType) EnumHelper.A00(ctaName, GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
        }
        return GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /**
     * Same lookup as getCtaType but with a different tree key; createDataModel uses this one for
     * the video node and getCtaType for the link-photo node.
     */
    private static GraphQLCallToActionType getSecondaryCtaType(GSTModelShape1S0000000 node) {
        GSTModelShape1S0000000 cta = ((GraphQLModel) node)
                .getTree(-178465831, GSTModelShape1S0000000.class, -150957993);
        if (cta != null) {
            String ctaName = cta.A8i(64);
            if (ctaName != null) {
                return (GraphQLCallToActionType) EnumHelper.A00(ctaName, GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
        }
        return GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    // First promotion spec of the promoted object, or null when there is none.
    public static final GSTModelShape1S0000000 getWebsiteSpec(GSTModelShape1S0000000 fB4AppDetailsQueryModel) {
        GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
        if (promotedObject != null) {
            GraphQLModel promotionContainer = promotedObject.A8R(73);
            if (promotionContainer != null) {
                GSTModelShape1S0000000 promotionSpec = (GSTModelShape1S0000000) promotionContainer.getTree(-2142921167,
                        GSTModelShape1S0000000.class, 1386442362);
                if (promotionSpec != null) {
                    // The list read here must be non-null, since only its emptiness is checked.
                    // The first element is converted through A1p the same way setSpecNode converts
                    // a spec, so callers can pass the result straight to setSpecNode.
                    ImmutableList specs = promotionSpec.A8g(257);
                    if (!specs.isEmpty()) {
                        return GSTModelShape1S0000000.A1p((GSTModelShape1S0000000) specs.get(0), GraphQLServiceHolder.getService(), 12);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first string in the promoted object's list, or the empty string when that list
     * is empty; callers use it as the link, the call-to-action link and the label. The promoted
     * object must be present, or this throws NullPointerException.
     */
    private static String getFirstString(GSTModelShape1S0000000 websitePromotionQueryModel) {
        ImmutableList children = websitePromotionQueryModel.A8R(1021).A8g(511);
        if (!children.isEmpty()) {
            return (String) children.get(0);
        }
        return "";
    }

    /**
     * websiteSpec and generalPromotionModel come from the same getWebsiteSpec lookup on the same
     * input. websiteSpec feeds the builder and the post-build fields, and generalPromotionModel
     * drives the creative selection. The query model must have a promoted object, because it is
     * read without a check further down.
     */
    @Override
    public final AdInterfacesBoostedComponentDataModel createDataModel(GSTModelShape1S0000000 fB4AppDetailsQueryModel, String admanagerId) {
        GSTModelShape1S0000000 websiteSpec = getWebsiteSpec(fB4AppDetailsQueryModel);
        BoostedComponentBuilder websitePromotionDataBuilder = new WebsitePromotionDataBuilder();
        GSTModelShape1S0000000 generalPromotionModel = getWebsiteSpec(fB4AppDetailsQueryModel);
        CreativeAdModel creativeAdModel = null;
        // Labeled block so the link-photo branch can break out when neither a video nor a
        // link-photo node exists, leaving creativeAdModel null so that the next sources are tried.
        videoCreative:
        {
            // Creative taken from the spec's first video story, behind an experiment.
            if (generalPromotionModel != null && generalPromotionModel.A8R(349) != null
                    && ((ExperimentConfig) experiments.experimentConfig).getBoolean(281595238219929L)) {
                // This is read before the node checks, so the promoted object must be present
                // whenever this experiment branch runs.
                String firstHeadline = getFirstString(fB4AppDetailsQueryModel);
                GSTModelShape1S0000000 promotionNode = generalPromotionModel.A8R(349);
                GSTModelShape1S0000000 firstVideoStory;
                GSTModelShape1S0000000 linkData;
                // linkData is null unless the promotion node and its first video story both exist,
                // and with null linkData no creative is built here.
                if (promotionNode != null && (firstVideoStory = promotionNode.A8R(321)) != null) {
                    linkData = firstVideoStory.A8R(988);
                } else {
                    linkData = null;
                }
                CreativeAdBuilder creativeAdBuilder = new CreativeAdBuilder();
                if (linkData != null) {
                    GSTModelShape1S0000000 videoLpp = linkData.A8R(1675);
                    GSTModelShape1S0000000 linkPhotoData = linkData.A8R(711);
                    String burstId = linkData.A8i(243);
                    GraphQLCallToActionType ctaType;
                    // The video node wins over the link-photo node when both exist.
                    if (videoLpp != null) {
                        creativeAdBuilder.objectId = admanagerId;
                        String adHeadline = videoLpp.A8i(519);
                        // Missing strings become empty in this branch, so the builder's title,
                        // image URL, button text and message are never null here.
                        if (adHeadline == null) {
                            adHeadline = "";
                        }
                        creativeAdBuilder.title = adHeadline;
                        String adText = videoLpp.A8i(295);
                        if (adText == null) {
                            adText = "";
                        }
                        creativeAdBuilder.imageUrl = adText;
                        creativeAdBuilder.link = firstHeadline;
                        String buttonName = videoLpp.A8i(548);
                        if (buttonName == null) {
                            buttonName = "";
                        }
                        creativeAdBuilder.buttonText = buttonName;
                        creativeAdBuilder.isVideoCreative = true;
                        // Both the link and the call-to-action link come from getFirstString, not
                        // from the video node.
                        creativeAdBuilder.callToActionLink = firstHeadline;
                        creativeAdBuilder.format = "VIDEO_LPP";
                        String link = videoLpp.A8i(236);
                        if (link == null) {
                            link = "";
                        }
                        creativeAdBuilder.message = link;
                        ctaType = getSecondaryCtaType(videoLpp);
                    } else {
                        if (linkPhotoData == null) {
                            break videoCreative;
                        }
                        // The photo's own link is preferred; without it the promoted object's
                        // first string is used, so a link is always set, at worst the empty
                        // string.
                        String photoLink = linkPhotoData.A8i(266);
                        if (photoLink == null) {
                            photoLink = firstHeadline;
                        }
                        creativeAdBuilder.objectId = admanagerId;
                        String title = linkPhotoData.A8i(310);
                        if (title == null) {
                            title = "";
                        }
                        creativeAdBuilder.title = title;
                        String adText = linkPhotoData.A8i(295);
                        if (adText == null) {
                            adText = "";
                        }
                        creativeAdBuilder.imageUrl = adText;
                        creativeAdBuilder.link = photoLink;
                        String caption = linkPhotoData.A8i(360);
                        if (caption == null) {
                            caption = "";
                        }
                        creativeAdBuilder.message = caption;
                        String description = linkPhotoData.A8i(360);
                        // messages and titles each hold one entry, or are empty when the value is
                        // missing. Example: a caption of "Sale" and no promoted-object name give
                        // messages ["Sale"] and an empty titles list.
                        creativeAdBuilder.messages = description != null ? Arrays.asList(new String[]{description}) : Collections.emptyList();
                        String name = fB4AppDetailsQueryModel.A8R(1021).A8i(310);
                        creativeAdBuilder.titles = name != null ? Arrays.asList(new String[]{name}) : Collections.emptyList();
                        ctaType = getCtaType(linkPhotoData);
                    }
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE leaves the builder's call-to-action type
                    // untouched.
                    if (ctaType != GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                        creativeAdBuilder.callToActionType = ctaType;
                    }
                    // burstId is read from linkData before the branches, so it applies to
                    // whichever creative was built.
                    if (burstId != null) {
                        creativeAdBuilder.burstId = burstId;
                    }
                    creativeAdModel = new CreativeAdModel(creativeAdBuilder);
                }
            }
        }
        // Second source, used only when the experiment branch built nothing and the spec has this
        // node. If CreativeSpecHelper returns null, the fallback below still runs.
        if (creativeAdModel == null && generalPromotionModel != null && generalPromotionModel.A8R(286) != null) {
            creativeAdModel = CreativeSpecHelper.buildCreativeModel(fB4AppDetailsQueryModel);
        }
        // Last source, which walks the website spec down the same three-node path for each check.
        // It always ends with a creative: link-photo data takes precedence over video data, and
        // with neither a default creative is built.
        if (creativeAdModel == null) {
            String burstId = null;
            boolean hasBurstId = false;
            // Each check calls getWebsiteSpec again and walks the chain from the top, so a missing
            // node at any level leaves the flag false.
            if (getWebsiteSpec(fB4AppDetailsQueryModel) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987).A8i(243) != null) {
                hasBurstId = true;
            }
            if (hasBurstId) {
                burstId = getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987).A8i(243);
            }
            boolean hasLinkPhotoSpec = false;
            if (getWebsiteSpec(fB4AppDetailsQueryModel) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987).A8R(710) != null) {
                hasLinkPhotoSpec = true;
            }
            if (!hasLinkPhotoSpec) {
                boolean hasVideoSpec = false;
                if (getWebsiteSpec(fB4AppDetailsQueryModel) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987) != null && getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987).A8R(1674) != null) {
                    hasVideoSpec = true;
                }
                if (hasVideoSpec) {
                    GSTModelShape1S0000000 videoSpec = getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987).A8R(1674);
                    GSTModelShape1S0000000 cta;
                    String ctaName;
                    GraphQLCallToActionType graphQLCallToActionType;
                    // The call to action comes from a third tree key, with the same
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE fallback.
                    if (videoSpec != null && (cta = ((GraphQLModel) videoSpec).getTree(-178465831, GSTModelShape1S0000000.class, -914660375)) != null && (ctaName = cta.A8i(64)) != null) {
                        graphQLCallToActionType = (GraphQLCallToActionType) EnumHelper.A00(ctaName, GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    } else {
                        graphQLCallToActionType = GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    }
                    String adHeadline = getFirstString(fB4AppDetailsQueryModel);
                    CreativeAdBuilder creativeAdBuilder2 = new CreativeAdBuilder();
                    GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
                    creativeAdBuilder2.objectId = promotedObject.A8i(231);
                    // Unlike the experiment branch, title, button text and message are copied as
                    // read, so they may be null. The image comes from the promoted object's page,
                    // which must be present here.
                    creativeAdBuilder2.title = videoSpec.A8i(519);
                    creativeAdBuilder2.imageUrl = promotedObject.A8R(20).A8i(508);
                    creativeAdBuilder2.link = adHeadline;
                    creativeAdBuilder2.buttonText = videoSpec.A8i(548);
                    creativeAdBuilder2.isVideoCreative = true;
                    creativeAdBuilder2.callToActionLink = adHeadline;
                    creativeAdBuilder2.format = "VIDEO_LPP";
                    creativeAdBuilder2.message = videoSpec.A8i(236);
                    if (graphQLCallToActionType != GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                        creativeAdBuilder2.callToActionType = graphQLCallToActionType;
                    }
                    if (burstId != null) {
                        creativeAdBuilder2.burstId = burstId;
                    }
                    creativeAdModel = new CreativeAdModel(creativeAdBuilder2);
                } else {
                    // Neither link-photo nor video data exists. A creative is built from the
                    // promoted object with call-to-action LEARN_MORE and the default message.
                    logger.logClassMessage(getClass(), "Default Spec is null");
                    String defaultMessage = CreativeSpecHelper.getDefaultMessage(fB4AppDetailsQueryModel);
                    CreativeAdBuilder creativeAdBuilder3 = new CreativeAdBuilder();
                    GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
                    creativeAdBuilder3.objectId = promotedObject.A8i(231);
                    creativeAdBuilder3.title = promotedObject.A8i(310);
                    // The promoted object's page must be present, since its image is read without
                    // a check.
                    creativeAdBuilder3.imageUrl = promotedObject.A8R(20).A8i(508);
                    creativeAdBuilder3.link = getFirstString(fB4AppDetailsQueryModel);
                    creativeAdBuilder3.callToActionType = GraphQLCallToActionType.LEARN_MORE;
                    creativeAdBuilder3.message = defaultMessage;
                    creativeAdModel = new CreativeAdModel(creativeAdBuilder3);
                }
            } else {
                GSTModelShape1S0000000 linkPhotoSpec = getWebsiteSpec(fB4AppDetailsQueryModel).A8R(324).A8R(320).A8R(987).A8R(710);
                // The spec's image is preferred and the promoted object's page is the fallback;
                // the image stays null when both are missing.
                String imageUrl = linkPhotoSpec.A8i(295);
                if (imageUrl == null) {
                    GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
                    if (promotedObject != null) {
                        GSTModelShape1S0000000 page = promotedObject.A8R(20);
                        if (page != null) {
                            imageUrl = page.A8i(508);
                        }
                    }
                }
                ArrayList<String> allTitles = new ArrayList<>();
                ArrayList<String> allTitleLabels = new ArrayList<>();
                // The spec's message is preferred, with the default message as the fallback.
                String defaultMessage2 = linkPhotoSpec.A8i(360);
                if (defaultMessage2 == null) {
                    defaultMessage2 = CreativeSpecHelper.getDefaultMessage(fB4AppDetailsQueryModel);
                }
                ImmutableList childAttachments = linkPhotoSpec.A8g(54);
                // With child attachments, collectStringFields fills both lists from them;
                // otherwise each list gets one entry. Example: no attachments and a spec message
                // of "Hi" give messages ["Hi"] and titles holding just the promoted object's name.
                if (!childAttachments.isEmpty()) {
                    FetchBoostedComponentDataMethod.collectStringFields(childAttachments, allTitles, allTitleLabels);
                } else {
                    allTitles.add(defaultMessage2);
                    allTitleLabels.add(fB4AppDetailsQueryModel.A8R(1021).A8i(310));
                }
                String photoLink = linkPhotoSpec.A8i(266);
                if (photoLink == null) {
                    photoLink = getFirstString(fB4AppDetailsQueryModel);
                }
                CreativeAdBuilder creativeAdBuilder4 = new CreativeAdBuilder();
                GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
                creativeAdBuilder4.objectId = promotedObject.A8i(231);
                creativeAdBuilder4.title = promotedObject.A8i(310);
                creativeAdBuilder4.imageUrl = imageUrl;
                creativeAdBuilder4.link = photoLink;
                creativeAdBuilder4.callToActionType = GraphQLCallToActionType.LEARN_MORE;
                creativeAdBuilder4.message = defaultMessage2;
                creativeAdBuilder4.messages = allTitles;
                creativeAdBuilder4.titles = allTitleLabels;
                // In this branch burstId is assigned even when it is null, while the other
                // branches leave the builder's value untouched.
                creativeAdBuilder4.burstId = burstId;
                creativeAdModel = new CreativeAdModel(creativeAdBuilder4);
            }
        }
        // Exactly one creative is set here, and it is non-null by now because the last branch
        // above always builds one.
        websitePromotionDataBuilder.creativeAdModel = creativeAdModel;
        websitePromotionDataBuilder.adSpec = FetchBoostedComponentDataMethod.createAdSpec(fB4AppDetailsQueryModel, 2.0d, storyStore);
        // setSpecNode converts the spec through A1p again, and a null websiteSpec stores a null
        // spec node.
        websitePromotionDataBuilder.setSpecNode(websiteSpec);
        websitePromotionDataBuilder.flowName = "boosted_website_mobile";
        GSTModelShape1S0000000 promotedObject = fB4AppDetailsQueryModel.A8R(1021);
        websitePromotionDataBuilder.componentNode = promotedObject.A8R(73);
        websitePromotionDataBuilder.admanagerId = admanagerId;
        websitePromotionDataBuilder.actionType = BoostActionType.PROMOTE_WEBSITE;
        // Boost status, audiences, ad count and the two nodes below come from base-class helpers
        // that read the same query model.
        websitePromotionDataBuilder.boostStatus = getBoostStatus(fB4AppDetailsQueryModel);
        websitePromotionDataBuilder.audiences = getAudienceList(fB4AppDetailsQueryModel);
        websitePromotionDataBuilder.adCount = getAdCount(fB4AppDetailsQueryModel);
        websitePromotionDataBuilder.primaryNode = getPrimaryModel(fB4AppDetailsQueryModel);
        websitePromotionDataBuilder.secondaryNode = getSecondaryModel(fB4AppDetailsQueryModel);
        // build() checks the runtime type, and this builder is a WebsitePromotionDataBuilder, so
        // the result is the website model and the cast holds. The fields below are set on the
        // built model, not on the builder.
        AdInterfacesWebsitePromotionDataModel websitePromotionData = (AdInterfacesWebsitePromotionDataModel) websitePromotionDataBuilder.build();
        // These fields are set only when the spec, its promotion node, first video story and link
        // data all exist; otherwise the model keeps what build() gave it.
        if (websiteSpec != null) {
            GSTModelShape1S0000000 promotionNode = websiteSpec.A8R(349);
            if (promotionNode != null) {
                GSTModelShape1S0000000 firstVideoStory = promotionNode.A8R(321);
                if (firstVideoStory != null) {
                    GSTModelShape1S0000000 linkData2 = firstVideoStory.A8R(988);
                    if (linkData2 != null) {
                        GraphQLCallToActionType graphQLCallToActionType2 = GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        GSTModelShape1S0000000 videoLpp = linkData2.A8R(1675);
                        GSTModelShape1S0000000 linkPhotoData2 = linkData2.A8R(711);
                        // As in the creative, the video node is checked before the link-photo
                        // node.
                        if (videoLpp != null) {
                            graphQLCallToActionType2 = getSecondaryCtaType(videoLpp);
                        } else if (linkPhotoData2 != null) {
                            graphQLCallToActionType2 = getCtaType(linkPhotoData2);
                        }
                        // Unlike the creative, UNSET_OR_UNRECOGNIZED_ENUM_VALUE is stored here when
                        // neither the video nor the link-photo node exists.
                        websitePromotionData.callToActionType = graphQLCallToActionType2;
                        GSTModelShape1S0000000 adObjective = promotionNode.A8R(122);
                        String objectiveName;
                        if (adObjective != null) {
                            objectiveName = adObjective.A8i(34);
                        } else {
                            objectiveName = null;
                        }
                        if (objectiveName != null) {
                            // An absent objective name leaves objectiveName unchanged.
                            websitePromotionData.objectiveName = objectiveName;
                        }
                        // The objective node is read again. When it or its audience option is
                        // missing, NCPP is used, so audienceOption is never null on this path.
                        GSTModelShape1S0000000 adObjective2 = promotionNode.A8R(122);
                        GraphQLBoostedPostAudienceOption graphQLBoostedPostAudienceOption;
                        if (adObjective2 == null || (graphQLBoostedPostAudienceOption = adObjective2.A4f()) == null) {
                            graphQLBoostedPostAudienceOption = GraphQLBoostedPostAudienceOption.NCPP;
                        }
                        websitePromotionData.audienceOption = graphQLBoostedPostAudienceOption;
                    }
                }
            }
        }
        // Copies the spec's id and flags onto the model; with no spec, the model keeps the values
        // set by build(). isPaused here overwrites whatever the builder carried.
        if (websiteSpec != null) {
            websitePromotionData.storyId = websiteSpec.A8i(53);
            websitePromotionData.isSelected = websiteSpec.A8j(144);
            websitePromotionData.isOptimized = websiteSpec.A8j(159);
            websitePromotionData.isEligible = websiteSpec.A8j(104);
            websitePromotionData.isLocked = websiteSpec.A8j(207);
            websitePromotionData.isPaused = websiteSpec.A8j(35);
        }
        // label is the promoted object's first string, or empty when its list is empty.
        websitePromotionData.label = getFirstString(fB4AppDetailsQueryModel);
        // The media node is converted from the edge and set only when the edge exists; otherwise
        // the model keeps the media node it got from build().
        if (promotedObject != null) {
            Object edge = promotedObject.A8h(137);
            if (edge != null) {
                websitePromotionData.mediaNode = GSTModelShape1S0000000.toMediaNode((GraphQLModel) edge);
            }
        }
        // getAdItems receives websiteSpec as it is, null included.
        websitePromotionData.adItems = FetchBoostedComponentDataMethod.getAdItems(websiteSpec);
        // Computed last so it reflects every field set above.
        websitePromotionData.boostable = BoostModelUtil.isBoostable(websitePromotionData);
        return websitePromotionData;
    }
}
