/*
 * Turns composer models into GraphQL mutation requests, one method for editing an existing post
 * and one for publishing a new post or story. Static helpers each convert one sub-model into a
 * call input: life events, text ranges, lists, page recommendations, product items, rich text
 * styles, dates, links, overlay bounds and reshare answers. Both public methods pick the actor id,
 * fill one top-level input object, store it under "input" on a query, pass the query to the story
 * fetch executor and wrap it in a request. Local media are matched to uploaded ids through a
 * Bundle keyed by local path, so that Bundle must be filled before any local media is referenced.
 */
package app.livingroom;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.api.story.FetchSingleStoryParams;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.publish.api.model.ComposerCtaPostParams;
import com.facebook.composer.publish.api.model.ComposerSessionLoggingData;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.FunFactPublishInfo;
import com.facebook.composer.publish.api.model.FundraiserForStoryEdit;
import com.facebook.composer.publish.api.model.GoodwillProductSystemPublishParam;
import com.facebook.composer.publish.api.model.GoodwillVideoPublishParam;
import com.facebook.composer.publish.api.model.LifeEventAttachment;
import com.facebook.composer.publish.api.model.LinkEdit;
import com.facebook.composer.publish.api.model.MediaPostParam;
import com.facebook.composer.publish.api.model.PlacelistAttachmentData;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.api.model.StoryDestinationParams;
import com.facebook.composer.publish.api.model.TagPublishData;
import com.facebook.composer.publish.api.model.ThrowbackCardPublishParam;
import com.facebook.events.story.ipc.EventsInspirationConfiguration;
import com.facebook.goodwill.ipc.GoodwillInspirationComposerLoggingParams;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLLocalAlertType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.analytics.InspirationPromptAnalytics;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationAnswerReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationForSaleStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReactionInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationTagStickerOverlayInfo;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.ipc.composer.model.ComposerBackgroundGradientColor;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerGetBookingsThirdPartyData;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerOfferData;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.composer.model.ComposerPageRecommendationSelectedTag;
import com.facebook.ipc.composer.model.ComposerPetTalentShowAuditionInfo;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostCrosspostLocationData;
import com.facebook.ipc.composer.model.ComposerPublishJobPostData;
import com.facebook.ipc.composer.model.ComposerSellModel;
import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;
import com.facebook.ipc.composer.model.ComposerShowreelData;
import com.facebook.ipc.composer.model.ComposerSlideshowData;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTalentShowAuditionInfo;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.composer.model.ComposerUnsolicitedMultiRecommendationsData;
import com.facebook.ipc.composer.model.ComposerUnsolicitedRecommendationData;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.facebook.ipc.composer.model.HolidayCardInfo;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.ProductItemNearbyLocations;
import com.facebook.ipc.composer.model.ProductItemVariant;
import com.facebook.ipc.composer.model.ThrowbackCameraRollMediaInfo;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.photos.creativeediting.model.TextParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that holds the injected services used while building mutations. Apart from the
 * constructor, no method here writes its fields, so one instance can serve repeated builds; each
 * call builds its own inputs and lists.
 */
@Singleton
public final class ComposerPublishMutationBuilder {

    /**
     * Type names of text-range entities that buildTextEntities keeps; a range whose entity has any
     * other type name is left out of the mutation input.
     */
    public static final ImmutableList entityTypeNames = ImmutableList.of("User", "Page", "DelightAtRange", "Group");
    /**
     * Read once per build; its isEnabled() result becomes the boolean query parameter that both
     * mutations set under the same constant key.
     */
    public final FeedGatekeeper mFeatureGate;
    /**
     * Lazy service table of size 8 for ServiceLocator.get; the calls in this class use indexes 0
     * through 7 (clock, story fetch executor, tracking logger, feature check holder, two
     * gatekeeper stores, error reporter, feature gate), so a new index needs a larger table.
     */
    public ScopeSnapshot mServiceProvider;
    /**
     * Supplies the session id that buildPublishPostMutation formats into the tag it adds to the
     * request.
     */
    public final AnalyticsLoggerRegistry mSessionProvider;
    public static volatile ComposerPublishMutationBuilder sInstance;
    /**
     * Used only for the showreel payload, both to create the JSON array and object nodes and to
     * serialize the media-key-to-fbid map.
     */
    public final JsonMapper mObjectMapper;

    /**
     * Resolves every dependency from the injector context up front, except the ScopeSnapshot
     * entries, which are fetched by index when a build needs them.
     */
    public ComposerPublishMutationBuilder(InjectorContext injectorContext) {
        mServiceProvider = new ScopeSnapshot(8, injectorContext);
        this.mObjectMapper = ConfigProvider4.get(injectorContext);
        this.mSessionProvider = AnalyticsModule.getAnalyticsClient(injectorContext);
        this.mFeatureGate = FeedGatekeeper.get(injectorContext);
    }

    /**
     * Builds the life event attachment input. Icon, type, fb media list and the suppress flag are
     * always set; the start date, the extras (education, work, relationship) and the icon type id
     * are added only when their source fields are present. Both mutations call it for life event
     * attachments.
     */
    private static GQLCallInputCInputShape0S0000000 buildLifeEventAttachment(LifeEventAttachment lifeEventAttachment) {
        GQLCallInputCInputShape0S0000000 lifeEvent = new GQLCallInputCInputShape0S0000000(33);
        String fallbackPhotoState;
        lifeEvent.putString("icon", lifeEventAttachment.icon);
        lifeEvent.putString("life_event_type", lifeEventAttachment.getType().toString());
        // Fixed source string written into a numbered slot on every life event, whatever the
        // attachment holds.
        lifeEvent.setString("FB4A_COMPOSER", 131);
        lifeEvent.putList("fb_media", lifeEventAttachment.getFbMediaList());
        lifeEvent.putBoolean("suppress_feed_story", lifeEventAttachment.suppressFeedStory);
        if (lifeEventAttachment.startDate != null) {
            // The date string is JSON with optional day, month and year keys; buildDateInput
            // throws a RuntimeException when it cannot be parsed.
            lifeEvent.putObject("start_date", buildDateInput(lifeEventAttachment.startDate));
        }
        // Location fallback photos win over plain fallback photos: with both flags true the state
        // is HAS_LOCATION_FALLBACK_PHOTOS, with only hasFallbackPhotos it is HAS_FALLBACK_PHOTOS,
        // and with neither it is NONE.
        if (lifeEventAttachment.hasLocationFallbackPhotos) {
            fallbackPhotoState = "HAS_LOCATION_FALLBACK_PHOTOS";
        } else {
            fallbackPhotoState = lifeEventAttachment.hasFallbackPhotos ? "HAS_FALLBACK_PHOTOS" : "NONE";
        }
        lifeEvent.setString(fallbackPhotoState, 48);
        // The extras object is always built but is attached only when at least one of education,
        // work or relationship was filled, so a plain life event sends no empty extras object.
        GraphQlCallInput extras = null;
        GraphQlCallInput extrasCandidate = new GQLCallInputCInputShape0S0000000(35);
        GQLCallInputCInputShape0S0000000 edu = null;
        // Education needs both a school id and a school type; with either one missing the whole
        // education block is skipped, even if graduated or date is set.
        if (lifeEventAttachment.schoolId != null && lifeEventAttachment.schoolType != null) {
            edu = new GQLCallInputCInputShape0S0000000(34);
            edu.putString("school_id", lifeEventAttachment.schoolId);
            String schoolType = lifeEventAttachment.schoolType;
            // Only the exact value HIGHSCHOOL is renamed to HIGH_SCHOOL; every other school type
            // is passed through unchanged, and the comparison is case sensitive.
            if (schoolType.equals("HIGHSCHOOL")) {
                schoolType = "HIGH_SCHOOL";
            }
            edu.putString("school_type", schoolType);
            edu.putString("graduated", lifeEventAttachment.graduated ? "GRADUATED" : "NOT_GRADUATED");
            // The same date field feeds the education block and the work block below, so one life
            // event that has both gets the same date in each.
            if (lifeEventAttachment.date != null) {
                edu.setInput(buildDateInput(lifeEventAttachment.date), 12);
            }
            extrasCandidate.putObject("education_info", edu);
        }
        GQLCallInputCInputShape0S0000000 work = null;
        // Work info needs only an employer id; the current flag always yields CURRENT or
        // NOT_CURRENT, so a missing isCurrentJob reads as NOT_CURRENT.
        if (lifeEventAttachment.employerId != null) {
            work = new GQLCallInputCInputShape0S0000000(38);
            work.putString("employer_id", lifeEventAttachment.employerId);
            work.putString("current", lifeEventAttachment.isCurrentJob ? "CURRENT" : "NOT_CURRENT");
            if (lifeEventAttachment.date != null) {
                work.setInput(buildDateInput(lifeEventAttachment.date), 12);
            }
            extrasCandidate.putObject("work_info", work);
        }
        GraphQlCallInput relationship = null;
        // Relationship updates carry no data beyond a fixed UPDATE marker; the flag alone decides
        // whether the block is present.
        if (lifeEventAttachment.isRelationshipUpdate) {
            relationship = new GQLCallInputCInputShape0S0000000(37);
            relationship.putString("update_relationship_status", "UPDATE");
            extrasCandidate.putObject("relationship_info", relationship);
        }
        if (edu != null || work != null || relationship != null) {
            extras = extrasCandidate;
        }
        if (extras != null) {
            lifeEvent.putObject("extras", extras);
        }
        // A non-empty type id is wrapped in its own small input and placed in a numbered slot; an
        // empty or null id leaves that slot unset.
        String typeId = lifeEventAttachment.typeId;
        if (!StringUtil.isEmpty(typeId)) {
            GQLCallInputCInputShape0S0000000 icon = new GQLCallInputCInputShape0S0000000(36);
            icon.putString("type_id", typeId);
            lifeEvent.setInput(icon, 27);
        }
        return lifeEvent;
    }

    /**
     * Converts text with entity ranges into a text input holding the plain text and a list of
     * ranges. Each kept range carries two integer fields read from the range and a node reference
     * built from the entity's summary string. Both mutations call it for the post message, and
     * media captions go through it too.
     */
    private static GQLCallInputCInputShape0S0000000 buildTextEntities(GraphQLTextWithEntities textWithEntities) {
        ImmutableList<GQLTypeModelWTreeShape1S0000000> entities = textWithEntities.getEntities();
        ArrayList entityList = new ArrayList(entities.size());
        for (GQLTypeModelWTreeShape1S0000000 textEntity : entities) {
            GraphQLEntity entity = textEntity.getEntity();
            // A range is kept only when its entity has a non-empty summary and its type name is in
            // entityTypeNames; for example a range on a Page entity with a summary is kept, while
            // one on any other type or with an empty summary is dropped.
            boolean includeEntity = !StringUtil.isNullOrEmpty(entity.getSummary()) && entityTypeNames.contains(((TreeJNI) entity).getTypeName());
            if (includeEntity) {
                GQLCallInputCInputShape0S0000000 nodeRefInput = new GQLCallInputCInputShape0S0000000(327);
                nodeRefInput.setString(textEntity.getEntity().getSummary(), 61);
                GQLCallInputCInputShape0S0000000 entityAtTextInput = new GQLCallInputCInputShape0S0000000(329);
                // The two integers are read from numbered fields of the range model and copied to
                // numbered slots of the range input, without any conversion.
                entityAtTextInput.setInt(textEntity.getIntField(175), 15);
                entityAtTextInput.setInt(textEntity.getIntField(127), 8);
                entityAtTextInput.setInput(nodeRefInput, 13);
                entityList.add(entityAtTextInput);
            }
        }
        GQLCallInputCInputShape0S0000000 textInput = new GQLCallInputCInputShape0S0000000(328);
        textInput.setString(textWithEntities.getText(), 146);
        // The range list is always set, even when no range passed the filter, so plain text still
        // sends an empty list.
        textInput.setList(entityList, 22);
        return textInput;
    }

    /**
     * Copies position x, y, width, height and rotation from an overlay position into a bounds
     * input as doubles. Most sticker builders below share it, so their bounds all have the same
     * shape.
     */
    private static GQLCallInputCInputShape0S0000000 buildOverlayBounds(InspirationOverlayPosition position) {
        GQLCallInputCInputShape0S0000000 bounds = new GQLCallInputCInputShape0S0000000(313);
        bounds.setDouble((double) position.x, 15);
        bounds.setDouble((double) position.y, 16);
        bounds.setDouble((double) position.width, 14);
        bounds.setDouble((double) position.height, 3);
        bounds.setDouble((double) position.rotation, 8);
        return bounds;
    }

    /**
     * Builds the list-post input, or returns null when there is no list data or the option list is
     * empty; callers must accept null. Each option with non-empty text becomes one item, and the
     * optional prompt id, format preset, action link, bullet style and qp token are added only
     * when non-empty.
     */
    private static GQLCallInputCInputShape0S0000000 buildListInput(ComposerListData composerListData) {
        boolean isEmptyList = composerListData == null || composerListData.options.size() == 0;
        if (isEmptyList) {
            return null;
        }
        ArrayList listItems = new ArrayList();
        Iterator it = composerListData.options.iterator();
        while (it.hasNext()) {
            GraphQLTextWithEntities graphQLTextWithEntities = (GraphQLTextWithEntities) it.next();
            // Options whose text is empty are skipped, so three options with the middle one blank
            // give a list of two items.
            if (!StringUtil.isEmpty(graphQLTextWithEntities.getText())) {
                GQLCallInputCInputShape0S0000000 listItem = new GQLCallInputCInputShape0S0000000(298);
                listItem.setString(ComposerTextComparer.toTextString(graphQLTextWithEntities), 39);
                listItems.add(listItem);
            }
        }
        GQLCallInputCInputShape0S0000000 composerList = new GQLCallInputCInputShape0S0000000(297);
        // The title is always set through the same text conversion as the items, even when the
        // list has no items left after filtering.
        composerList.setString(ComposerTextComparer.toTextString(composerListData.getListTitle()), 151);
        composerList.setList(listItems, 17);
        String promptId = composerListData.promptId;
        if (!StringUtil.isNullOrEmpty(promptId)) {
            composerList.setString(promptId, 106);
        }
        String trailingText = composerListData.trailingText;
        if (!StringUtil.isNullOrEmpty(trailingText)) {
            composerList.putString("text_format_preset_id", trailingText);
        }
        String actionLinkType = composerListData.listActionLinkType;
        if (!StringUtil.isNullOrEmpty(actionLinkType)) {
            composerList.putString("create_story_list_action_link", actionLinkType);
        }
        String bulletType = composerListData.bulletType;
        if (!StringUtil.isNullOrEmpty(bulletType)) {
            composerList.putString("list_style", bulletType);
        }
        String qpToken = composerListData.qPToken;
        if (!StringUtil.isNullOrEmpty(qpToken)) {
            composerList.putString("qp_token", qpToken);
        }
        return composerList;
    }

    /**
     * Builds the page recommendation input, or null when there is no recommendation. It carries
     * the rec type, an optional message read from the recommendation tree and, when selectedTags
     * is non-null, an attached tag list that may end up empty.
     */
    private static GQLCallInputCInputShape0S0000000 buildPageRecommendations(ComposerPageRecommendationModel pageRecommendation) {
        if (pageRecommendation == null) {
            return null;
        }
        GQLCallInputCInputShape0S0000000 pageRecommendationsInput = new GQLCallInputCInputShape0S0000000(238);
        pageRecommendationsInput.putString("rec_type", pageRecommendation.recType);
        BaseModelWithTree recommendationTree = pageRecommendation.recommendationTree;
        if (recommendationTree != null) {
            // The string is read from the tree by a numeric key and index pair; when it is null
            // the message slot stays unset.
            String message = recommendationTree.getString2(-803548981, 278);
            if (message != null) {
                pageRecommendationsInput.setString(message, 90);
            }
        }
        ImmutableList list = pageRecommendation.selectedTags;
        if (list != null) {
            ImmutableList.Builder taggedPageInputList = new ImmutableList.Builder();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ComposerPageRecommendationSelectedTag tag = (ComposerPageRecommendationSelectedTag) it.next();
                BaseModelWithTree tagTree = tag.tagTree;
                // A tag is kept only when its tree exists, the tree yields an id and the tag has a
                // name; a tag missing any of the three is skipped without error.
                if (tagTree != null) {
                    String tagId = tagTree.getString2(3355, 0);
                    if (tagId != null) {
                        String tagName = tag.tagName;
                        if (tagName != null) {
                            GQLCallInputCInputShape0S0000000 taggedPageInput = new GQLCallInputCInputShape0S0000000(239);
                            taggedPageInput.setString(tagId, 61);
                            taggedPageInput.setString(tagName, 44);
                            taggedPageInputList.add(taggedPageInput);
                        }
                    }
                }
            }
            // Set whenever selectedTags is non-null, so an all-filtered list still sends an empty
            // attached_tags list.
            pageRecommendationsInput.putList("attached_tags", taggedPageInputList.build());
        }
        return pageRecommendationsInput;
    }

    /**
     * Builds the product item input shared by the edit and publish mutations. Most fields are
     * copied only when present or non-empty; availability and isSaved are always written. The
     * condition is mapped from lowercase words to enum names, and variants and nearby locations
     * become lists of sub-inputs. sourceType, when not null, is sent as source_type.
     */
    private static GQLCallInputCInputShape0S0000000 buildProductItemInput(ProductItemAttachment productItemAttachment, String sourceType) {
        GQLCallInputCInputShape0S0000000 productItem = new GQLCallInputCInputShape0S0000000(45);
        String rawName = productItemAttachment.name;
        if (!StringUtil.isNullOrEmpty(rawName)) {
            productItem.setString(rawName, 23);
        }
        String rawDescription = productItemAttachment.description;
        // Unlike the name, a non-null description is sent even when empty, wrapped in its own text
        // input.
        if (rawDescription != null) {
            GQLCallInputCInputShape0S0000000 descriptionInput = new GQLCallInputCInputShape0S0000000(326);
            descriptionInput.setString(rawDescription, 146);
            productItem.putObject("description", descriptionInput);
        }
        Long price = productItemAttachment.price;
        // A price is sent only together with a currency; a price with a null currency is dropped.
        // The amount goes out as a decimal string, so 1500 becomes "1500".
        if (price != null) {
            String currency = productItemAttachment.currency;
            if (currency != null) {
                GQLCallInputCInputShape0S0000000 priceInput = new GQLCallInputCInputShape0S0000000(47);
                priceInput.setString(Long.toString(price.longValue()), 102);
                priceInput.setString(currency, 35);
                productItem.putObject("item_price", priceInput);
            }
        }
        String rawRetailerId = productItemAttachment.retailerId;
        if (rawRetailerId != null) {
            productItem.putString(StringConstants2.constString(296), rawRetailerId);
        }
        // Availability is written with no null check, so it is always set, even to null.
        productItem.setString(productItemAttachment.availability, 151);
        String rawPickupNote = productItemAttachment.pickupNote;
        if (rawPickupNote != null) {
            GQLCallInputCInputShape0S0000000 pickupNote = new GQLCallInputCInputShape0S0000000(326);
            pickupNote.setString(rawPickupNote, 146);
            productItem.putObject("pickup_note", pickupNote);
        }
        Double latitude = productItemAttachment.latitude;
        // Coordinates are sent only as a pair; a latitude without a longitude, or the reverse,
        // sends neither.
        if (latitude != null) {
            Double longitude = productItemAttachment.longitude;
            if (longitude != null) {
                productItem.setDouble(latitude, 4);
                productItem.setDouble(longitude, 6);
            }
        }
        // A shipping price of exactly "0" is treated like no shipping price and is left out;
        // "0.00" or "5" are sent as given.
        if (!StringUtil.isNullOrEmpty(productItemAttachment.shippingPrice) && !productItemAttachment.shippingPrice.equals("0")) {
            productItem.setString(productItemAttachment.shippingPrice, 72);
        }
        String draftType = productItemAttachment.draftType;
        if (!StringUtil.isNullOrEmpty(draftType)) {
            productItem.putString("draft_type", draftType);
        }
        String rawCondition = productItemAttachment.condition;
        String condition = null;
        if (rawCondition != null) {
            // Only the lowercase values "new" and "used" map, to NEW_ITEM and USED; any other
            // value, including "New", sends no condition.
            switch (rawCondition) {
                case "new":
                    condition = "NEW_ITEM";
                    break;
                case "used":
                    condition = "USED";
                    break;
                default:
                    break;
            }
        }
        if (condition != null) {
            productItem.putString("condition", condition);
        }
        Integer invQuantity = productItemAttachment.quantity;
        if (invQuantity != null) {
            productItem.setInt(invQuantity, 18);
        }
        Boolean isShippingOffered = productItemAttachment.shippingOffered;
        if (isShippingOffered != null) {
            productItem.putBoolean("shipping_offered", isShippingOffered);
        }
        ImmutableList images = productItemAttachment.images;
        if (images != null) {
            productItem.putList(StringTable.constString(263), images);
        }
        String rawBrand = productItemAttachment.brand;
        if (!StringUtil.isNullOrEmpty(rawBrand)) {
            productItem.putString(StringTable.constString(267), rawBrand);
        }
        String rawCategory = productItemAttachment.category;
        if (!StringUtil.isNullOrEmpty(rawCategory)) {
            productItem.putString(StringTable.constString(259), rawCategory);
        }
        String rawSize = productItemAttachment.size;
        if (!StringUtil.isNullOrEmpty(rawSize)) {
            productItem.putString(StringTable.constString(149), rawSize);
        }
        String rawUrl = productItemAttachment.url;
        if (!StringUtil.isNullOrEmpty(rawUrl)) {
            productItem.putString(StringTable.constString(162), rawUrl);
        }
        ImmutableList variants = productItemAttachment.variants;
        // Every variant must have a price, since checkNotNull throws on a null one; a variant
        // priced 250 is sent as "250" along with its id, description and quantity.
        if (variants != null) {
            ArrayList list = new ArrayList();
            Iterator it = variants.iterator();
            while (it.hasNext()) {
                ProductItemVariant variant = (ProductItemVariant) it.next();
                GQLCallInputCInputShape0S0000000 variantInput = new GQLCallInputCInputShape0S0000000(48);
                variantInput.setString(variant.id, 61);
                Long variantPrice = variant.price;
                Preconditions.checkNotNull(variantPrice);
                variantInput.setString(Long.toString(variantPrice.longValue()), 102);
                variantInput.setString(variant.description, 39);
                variantInput.setInt(variant.quantity, 18);
                list.add(variantInput);
            }
            productItem.putList("variants", list);
        }
        ImmutableList nearbyLocations = productItemAttachment.nearbyLocations;
        // Each nearby location is copied field by field into its own input, including the city,
        // which is written even when null.
        if (nearbyLocations != null) {
            ArrayList list = new ArrayList();
            Iterator it = nearbyLocations.iterator();
            while (it.hasNext()) {
                ProductItemNearbyLocations nearbyLocation = (ProductItemNearbyLocations) it.next();
                GQLCallInputCInputShape0S0000000 nearbyLocationInput = new GQLCallInputCInputShape0S0000000(46);
                nearbyLocationInput.setString(nearbyLocation.id, 80);
                nearbyLocationInput.setString(nearbyLocation.name, 137);
                nearbyLocationInput.setDouble(nearbyLocation.latitude, 4);
                nearbyLocationInput.setDouble(nearbyLocation.longitude, 6);
                nearbyLocationInput.setString(nearbyLocation.address, 63);
                String rawLocationCity = nearbyLocation.city;
                nearbyLocationInput.putString(StringTable.constString(204), rawLocationCity);
                nearbyLocationInput.setString(nearbyLocation.distance, 72);
                list.add(nearbyLocationInput);
            }
            productItem.putList(StringTable.constString(218), list);
        }
        ImmutableList tagIds = productItemAttachment.tagIds;
        if (tagIds != null) {
            productItem.putList(StringTable.constString(288), tagIds);
        }
        ImmutableList shippingOptions = productItemAttachment.shippingOptions;
        if (shippingOptions != null) {
            productItem.putList(StringTable.constString(241), shippingOptions);
        }
        ImmutableList paymentMethods = productItemAttachment.paymentMethods;
        if (paymentMethods != null) {
            productItem.putList(StringTable.constString(274), paymentMethods);
        }
        String productType = productItemAttachment.productType;
        if (productType != null) {
            productItem.putString(StringTable.constString(262), productType);
        }
        ImmutableList photoUrls = productItemAttachment.photoUrls;
        if (photoUrls != null) {
            productItem.putList(StringTable.constString(163), photoUrls);
        }
        Boolean isSaved = productItemAttachment.isSaved;
        // The isSaved flag is written without a null check, so it is always present in the product
        // input.
        productItem.putBoolean(StringTable.constString(264), isSaved);
        if (sourceType != null) {
            productItem.putString("source_type", sourceType);
        }
        String shopUrl = productItemAttachment.shopUrl;
        if (shopUrl != null) {
            productItem.putString(StringTable.constString(192), shopUrl);
        }
        return productItem;
    }

    /**
     * Builds a rich text style input from the composer style. Colors lose any '#' characters, the
     * text alignment and font weight are sent as enum names, and the gradient direction and custom
     * font id are added only when non-empty.
     */
    private static GQLCallInputCInputShape0S0000000 buildRichTextStyle(ComposerRichTextStyle richTextStyle) {
        GQLCallInputCInputShape0S0000000 richTextStyleInput = new GQLCallInputCInputShape0S0000000(262);
        String textColor = richTextStyle.textColor;
        if (!StringUtil.isNullOrEmpty(textColor)) {
            // Every '#' is removed, not only a leading one, so "#FF0000" is sent as "FF0000".
            richTextStyleInput.putString("color", textColor.replace("#", ""));
        }
        String backgroundColor = richTextStyle.backgroundColor;
        if (!StringUtil.isNullOrEmpty(backgroundColor)) {
            richTextStyleInput.setString(backgroundColor.replace("#", ""), 13);
        }
        String backgroundGradientColor = richTextStyle.backgroundGradientColor;
        if (!StringUtil.isNullOrEmpty(backgroundGradientColor)) {
            richTextStyleInput.putString("background_gradient_color", backgroundGradientColor.replace("#", ""));
        }
        // Enum names are never empty, so in practice alignment and weight are always sent;
        // getTextAlign and getFontWeight must not return null, because name() is called on the
        // result.
        String textAlign = richTextStyle.getTextAlign().name();
        if (!StringUtil.isNullOrEmpty(textAlign)) {
            richTextStyleInput.putString("text_align", textAlign);
        }
        String fontWeight = richTextStyle.getFontWeight().name();
        if (!StringUtil.isNullOrEmpty(fontWeight)) {
            richTextStyleInput.putString("font_weight", fontWeight);
        }
        String backgroundGradientDirection = richTextStyle.backgroundGradientDirection;
        if (!StringUtil.isNullOrEmpty(backgroundGradientDirection)) {
            richTextStyleInput.putString("background_gradient_direction", backgroundGradientDirection);
        }
        InspirationFont font = richTextStyle.font;
        // The custom font id is read only when a font object exists and is sent only when it is
        // non-empty.
        if (font != null) {
            String inspirationFont = font.customFontId;
            if (!StringUtil.isNullOrEmpty(inspirationFont)) {
                richTextStyleInput.putString("inspirations_custom_font_id", inspirationFont);
            }
        }
        return richTextStyleInput;
    }

    /**
     * Parses a JSON date string into a date input with optional day, month and year integers. A
     * null or empty string yields an empty date input, and a key that is missing or JSON null is
     * skipped, so {"month":7,"year":null} gives only month 7.
     */
    private static GQLCallInputCInputShape0S0000000 buildDateInput(String dateString) {
        GQLCallInputCInputShape0S0000000 dateField = new GQLCallInputCInputShape0S0000000(92);
        if (!(dateString == null || dateString.isEmpty())) {
            try {
                JSONObject originalObject = new JSONObject(dateString);
                boolean hasDay = originalObject.has("day") && !originalObject.isNull("day");
                if (hasDay) {
                    dateField.putInteger("day", originalObject.getInt("day"));
                }
                boolean hasMonth = originalObject.has("month") && !originalObject.isNull("month");
                if (hasMonth) {
                    dateField.putInteger("month", originalObject.getInt("month"));
                }
                boolean hasYear = originalObject.has("year") && !originalObject.isNull("year");
                if (hasYear) {
                    dateField.putInteger("year", originalObject.getInt("year"));
                }
            } catch (JSONException e) {
                // Malformed JSON becomes an unchecked RuntimeException, so building either
                // mutation fails instead of sending a partial date.
                throw new RuntimeException("Date input deserialization failed", e);
            }
        }
        return dateField;
    }

    /**
     * Builds a two-part name input; each part is set only when non-empty, so two null arguments
     * give an empty input instead of null. Both mutations pass the session id as the first part.
     */
    private static GQLCallInputCInputShape0S0000000 buildNameInput(String name, String nameSecondary) {
        GQLCallInputCInputShape0S0000000 nameInput = new GQLCallInputCInputShape0S0000000(299);
        if (!StringUtil.isNullOrEmpty(name)) {
            nameInput.setString(name, 26);
        }
        if (!StringUtil.isNullOrEmpty(nameSecondary)) {
            nameInput.setString(nameSecondary, 113);
        }
        return nameInput;
    }

    /**
     * Builds an id and name pair input for media locations, or returns null when both are null so
     * the caller can skip the slot. A pair with only one part present sets only that part.
     */
    private static GQLCallInputCInputShape0S0000000 buildOptionalPairInput(String id, String name) {
        if (id == null && name == null) {
            return null;
        }
        GQLCallInputCInputShape0S0000000 idNameInput = new GQLCallInputCInputShape0S0000000(188);
        if (id != null) {
            idNameInput.setString(id, 131);
        }
        if (name != null) {
            idNameInput.setString(name, 44);
        }
        return idNameInput;
    }

    /**
     * Builds a link input. Only one target is set, chosen in order: sharedLinkId, then
     * internalLinkableId, then a non-empty link wrapped in its own input. For example, with both
     * sharedLinkId and link given, only sharedLinkId is sent. quote and sharedFromPostId are added
     * on their own, so a call with no target yields an input holding only those, or nothing.
     */
    private static GQLCallInputCInputShape0S0000000 buildLinkInput(String sharedLinkId, String internalLinkableId, String link, String quote, String sharedFromPostId) {
        GQLCallInputCInputShape0S0000000 linkInfo = new GQLCallInputCInputShape0S0000000(39);
        if (sharedLinkId != null) {
            linkInfo.setString(sharedLinkId, 129);
        } else if (internalLinkableId != null) {
            linkInfo.putString("internal_linkable_id", internalLinkableId);
        } else if (!Strings.isNullOrEmpty(link)) {
            GQLCallInputCInputShape0S0000000 inputLinkInput = new GQLCallInputCInputShape0S0000000(29);
            inputLinkInput.setString(link, 160);
            linkInfo.setInput(inputLinkInput, 15);
        }
        if (quote != null) {
            linkInfo.putString("quote", quote);
        }
        if (sharedFromPostId != null) {
            linkInfo.putString("shared_from_post_id", sharedFromPostId);
        }
        return linkInfo;
    }

    /**
     * Returns the server id for a media item: its own mediaFbid when set, otherwise the entry for
     * its local path in the uploaded-media Bundle. It throws NullPointerException, naming the
     * path, when the Bundle is null or holds no entry, so every local media item must be uploaded
     * before a mutation is built.
     */
    private static String resolveMediaFbid(MediaPostParam param, Bundle uploadedMediaFbids) {
        if (param.mediaFbid != null) {
            return param.mediaFbid;
        }
        if (uploadedMediaFbids == null) {
            throw new NullPointerException(StringUtil2.concat("No FBID map for local media, path=", param.localPath));
        }
        String mediaFbid = uploadedMediaFbids.getString(param.localPath);
        if (mediaFbid == null) {
            throw new NullPointerException(StringUtil2.concat("No FBID found for local media, path=", param.localPath));
        }
        return mediaFbid;
    }

    /**
     * Builds one answer input per answer type in the overlay data; null or empty answer types give
     * an empty list. A QUESTION_ANSWER type adds the question answer id only when reshare info
     * exists, and then answerInfo must not be null; every other type carries only its name.
     */
    private static List buildReshareAnswers(InspirationOverlayPublishData overlayData) {
        ArrayList answersInput = new ArrayList();
        ImmutableList answerTypes = overlayData.answerTypes;
        if (answerTypes != null && !answerTypes.isEmpty()) {
            InspirationReshareInfo reshareInfo = overlayData.reshareInfo;
            Iterator it = answerTypes.iterator();
            while (it.hasNext()) {
                String answerType = (String) it.next();
                // The type is compared with TextUtils.equals against the enum name, so a null
                // answer type is never treated as a question answer.
                boolean isQuestionAnswer = reshareInfo != null && TextUtils.equals(answerType, InspirationStickerType.QUESTION_ANSWER.name());
                if (isQuestionAnswer) {
                    GQLCallInputCInputShape0S0000000 questionAnswerInput = new GQLCallInputCInputShape0S0000000(146);
                    questionAnswerInput.setString(answerType, 112);
                    InspirationAnswerReshareInfo answerInfo = reshareInfo.answerInfo;
                    Preconditions.checkNotNull(answerInfo);
                    questionAnswerInput.putString("question_answer_id", answerInfo.questionAnswerId);
                    answersInput.add(questionAnswerInput);
                } else {
                    GQLCallInputCInputShape0S0000000 countInput = new GQLCallInputCInputShape0S0000000(146);
                    countInput.setString(answerType, 112);
                    answersInput.add(countInput);
                }
            }
        }
        return answersInput;
    }

    /**
     * Converts a list of Long ids to strings in order, for example [12, 7] to ["12", "7"]. The
     * list must not be null; checkNotNull throws otherwise.
     */
    private static List toStringList(List<Long> longList) {
        Preconditions.checkNotNull(longList);
        ArrayList stringList = new ArrayList(longList.size());
        for (Long value : longList) {
            stringList.add(String.valueOf(value));
        }
        return stringList;
    }

    /**
     * Builds the edit mutation for an existing post. It resolves the actor id, fills the edit
     * input with message, tags, privacy, style, minutiae, place, attachments with their capability
     * markers and several optional blocks, then attaches it to the query. When a message exists it
     * also adds an optimistic story to the request. Local media must be resolvable through
     * uploadedMediaFbids.
     */
    public final GraphQLRequest2 buildEditPostMutation(EditPostParams composerModel, Bundle uploadedMediaFbids) {
        String pageId = composerModel.pageId;
        // With no explicit page id the edit runs as the current viewer, and that viewer's user id
        // becomes the actor.
        if (StringUtil.isNullOrEmpty(pageId)) {
            ViewerContextProvider2 viewerContextProvider = (ViewerContextProvider2) ServiceLocator.getInstance(41361, this.mServiceProvider);
            // The soft error is reported only when the viewer context is a page context and the
            // gatekeeper check passes; either way the code goes on and uses the viewer's user id
            // as the actor.
            boolean reportUnexpectedPage = viewerContextProvider.getViewerContext().mIsPageContext && ((GatekeeperStore2) ServiceLocator.get(4, 49377, this.mServiceProvider)).isEnabled(739, false);
            if (reportUnexpectedPage) {
                ((ErrorReporter7) ServiceLocator.get(6, 16967, this.mServiceProvider)).reportSoftError("composer_mutation_unexpected_page_id", StringUtil2.concat("Unexpected page voice ID ", viewerContextProvider.getViewerContext().mUserId, ", session_id=", composerModel.composerSessionId), 1);
            }
            pageId = viewerContextProvider.getViewerContext().mUserId;
            // A null viewer user id stops the build here with NullPointerException instead of
            // sending an edit without an actor.
            Preconditions.checkNotNull(pageId);
        } else {
            Preconditions.checkNotNull(pageId);
        }
        EditPostQuery editPostMutation = new EditPostQuery();
        GQLCallInputCInputShape1S0000000 editInput = new GQLCallInputCInputShape1S0000000(508);
        editInput.setStringValue(pageId, 3);
        // The plain message text is taken here for the input and reused later for the optimistic
        // story; a null message sends null text.
        String message = composerModel.message == null ? null : composerModel.message.getText();
        editInput.setStringValue(message, 232);
        ImmutableList taggedUsers = composerModel.taggedIds;
        if (taggedUsers != null) {
            // Tagged ids are Longs in the model and are converted to strings in order before they
            // go into the input.
            editInput.setListValue(toStringList(taggedUsers), 27);
        }
        String privacy = composerModel.privacy;
        // Privacy is sent only when non-empty; the string is turned into its input by
        // PrivacyOptionMapper and then wrapped once more.
        if (!StringUtil.isNullOrEmpty(privacy)) {
            GQLCallInputCInputShape0S0000000 privacyInput = new GQLCallInputCInputShape0S0000000(295);
            privacyInput.setInput(PrivacyOptionMapper.toPrivacyInput(privacy), 36);
            editInput.setInputValue(privacyInput, 2);
        }
        ComposerRichTextStyle richTextStyle = composerModel.richTextStyle;
        // A style is sent only when it differs from the default style. Without a style id the full
        // style input goes out; with an id, the id goes out, plus the full style only when the
        // feature gate flag is on.
        if (richTextStyle != null && !RichTextStyleUtil.isSameStyle(richTextStyle, RichTextStyleUtil.DEFAULT_STYLE)) {
            String styleId = richTextStyle.styleId;
            if (StringUtil.isNullOrEmpty(styleId)) {
                editInput.setInputValue(buildRichTextStyle(richTextStyle), 35);
            } else {
                editInput.setStringValue(styleId, 251);
                if (((InspirationFeatureGate) ServiceLocator.get(7, 18118, this.mServiceProvider)).isConfigFlagNine()) {
                    editInput.setInputValue(buildRichTextStyle(richTextStyle), 35);
                }
            }
        } else {
            // With no style, or with the default style, the style id slot is set to "0" instead of
            // being left empty.
            editInput.setStringValue("0", 251);
        }
        GraphQLTextWithEntities textWithEntities = composerModel.message;
        if (textWithEntities != null) {
            // The message is sent a second time as text with ranges, next to its plain text above.
            editInput.setInputValue(buildTextEntities(textWithEntities), 19);
        }
        MinutiaeTag minutiaeTag = composerModel.minutiaeTag;
        // NONE leaves minutiae untouched. CLEAR sends an empty list, which removes existing
        // minutiae. Any other tag sends a one-element list, unless the input builder returns null,
        // in which case nothing is sent.
        if (minutiaeTag != null && !minutiaeTag.equals(MinutiaeTag.NONE)) {
            List tags;
            if (minutiaeTag.equals(MinutiaeTag.CLEAR)) {
                tags = Collections.emptyList();
                editInput.setListValue(tags, 10);
            } else {
                GQLCallInputCInputShape0S0000000 minutiaeInput = MinutiaeTagInputBuilder.buildInput(minutiaeTag);
                if (minutiaeInput != null) {
                    tags = Collections.singletonList(minutiaeInput);
                    editInput.setListValue(tags, 10);
                }
            }
        }
        String placeId = composerModel.placeId;
        if (!StringUtil.isNullOrEmpty(placeId)) {
            editInput.setStringValue(placeId, 85);
        }
        // The attachment visibility is always written: HIDE_ATTACHMENT when hideAttachment is
        // true, otherwise SHOW_ATTACHMENT.
        editInput.setStringValue(composerModel.hideAttachment ? "HIDE_ATTACHMENT" : "SHOW_ATTACHMENT", 174);
        GQLCallInputCInputShape0S0000000 pageRecommendationsInput = buildPageRecommendations(composerModel.pageRecommendation);
        if (pageRecommendationsInput != null) {
            editInput.setInputValue(pageRecommendationsInput, 23);
        }
        // Each edited feature appends a capability marker, and most also append an attachment
        // input; both lists are written into the input further down.
        ArrayList attachments = new ArrayList();
        ArrayList capabilities = new ArrayList();
        LinkEdit linkEdit = composerModel.linkEdit;
        if (linkEdit != null) {
            capabilities.add(StringConstants2.constString(378));
            // A link edit always adds its capability. The link attachment is added only when
            // noLink is not Boolean.TRUE, so a link edit with noLink set sends the capability with
            // no link attachment.
            if (Boolean.TRUE != linkEdit.noLink) {
                GQLCallInputCInputShape0S0000000 linkAttachment = new GQLCallInputCInputShape0S0000000(97);
                linkAttachment.setInput(buildLinkInput(null, null, linkEdit.linkData.link, null, null), 24);
                attachments.add(linkAttachment);
            }
        }
        // Media capability and media attachments are added only when hasMediaChanges is true;
        // otherwise mediaParams is not read at all.
        if (composerModel.hasMediaChanges) {
            capabilities.add(StringConstants2.constString(379));
            Iterator it = composerModel.mediaParams.iterator();
            while (it.hasNext()) {
                MediaPostParam mediaParam = (MediaPostParam) it.next();
                MediaType mediaType = mediaParam.getMediaType();
                // PHOTO and VIDEO items each get an attachment with their server id and caption
                // ranges; items of any other media type are skipped.
                if (mediaType == MediaType.PHOTO) {
                    GQLCallInputCInputShape0S0000000 mediaInput = new GQLCallInputCInputShape0S0000000(53);
                    // Throws when a local photo has no uploaded id, as described in
                    // resolveMediaFbid, which aborts the whole edit build.
                    String fbid = resolveMediaFbid(mediaParam, uploadedMediaFbids);
                    mediaInput.setString(fbid, 61);
                    mediaInput.setInput(buildTextEntities(mediaParam.getCaptionText()), 29);
                    mediaInput.setBoolean(false, 5);
                    String altText = mediaParam.altText;
                    if (altText != null) {
                        mediaInput.setString(altText, 151);
                    }
                    GQLCallInputCInputShape0S0000000 mediaAttachment = new GQLCallInputCInputShape0S0000000(97);
                    mediaAttachment.setInput(mediaInput, 46);
                    attachments.add(mediaAttachment);
                } else if (mediaType == MediaType.VIDEO) {
                    GQLCallInputCInputShape0S0000000 mediaAttachment = new GQLCallInputCInputShape0S0000000(97);
                    GQLCallInputCInputShape0S0000000 mediaInput = new GQLCallInputCInputShape0S0000000(41);
                    mediaInput.setString(resolveMediaFbid(mediaParam, uploadedMediaFbids), 61);
                    mediaInput.setInput(buildTextEntities(mediaParam.getCaptionText()), 29);
                    mediaAttachment.setInput(mediaInput, 35);
                    attachments.add(mediaAttachment);
                }
            }
        }
        ProductItemAttachment productItem = composerModel.productItem;
        if (productItem != null) {
            capabilities.add(StringTable.constString(57));
            GQLCallInputCInputShape0S0000000 productAttachment = new GQLCallInputCInputShape0S0000000(97);
            ComposerEntryPoint entryPoint = composerModel.entryPoint;
            // The entry point's string form, or null without one, is passed as the product source
            // type.
            productAttachment.setInput(buildProductItemInput(productItem, entryPoint != null ? entryPoint.toString() : null), 37);
            attachments.add(productAttachment);
        }
        FundraiserForStoryEdit fundraiser = composerModel.fundraiser;
        if (fundraiser != null) {
            capabilities.add(StringTable.constString(125));
            // Setting skipFundraiser to TRUE keeps the capability but sends no fundraiser
            // attachment; with a null or FALSE flag, the charity id is attached.
            if (!Boolean.TRUE.equals(fundraiser.skipFundraiser)) {
                GQLCallInputCInputShape0S0000000 fundraiserAttachment = new GQLCallInputCInputShape0S0000000(97);
                String charityId = fundraiser.charityId;
                GQLCallInputCInputShape0S0000000 fundraiserInput = new GQLCallInputCInputShape0S0000000(32);
                fundraiserInput.putString("charity_id", charityId);
                fundraiserAttachment.setInput(fundraiserInput, 18);
                attachments.add(fundraiserAttachment);
            }
        }
        LifeEventAttachment lifeEvent = composerModel.lifeEvent;
        // A life event adds an attachment but, unlike the blocks above, no capability marker.
        if (lifeEvent != null) {
            GQLCallInputCInputShape0S0000000 lifeEventAttachment = new GQLCallInputCInputShape0S0000000(97);
            lifeEventAttachment.setInput(buildLifeEventAttachment(lifeEvent), 23);
            attachments.add(lifeEventAttachment);
        }
        // Both lists are always written, even when empty, so an edit that touches none of these
        // features sends two empty lists.
        editInput.putList("editable_post_feature_capabilities", capabilities);
        editInput.setListValue(attachments, 1);
        // The session id is sent as the primary name part, with no secondary part.
        editInput.setInputValue(buildNameInput(composerModel.composerSessionId, null), 17);
        ComposerListData listData = composerModel.listData;
        // The same empty check as in buildListInput runs here first, so a null is never placed in
        // the list slot.
        boolean isListEmpty = listData == null || listData.options.size() == 0;
        if (!isListEmpty) {
            editInput.setInputValue(buildListInput(listData), 33);
        }
        ComposerGetTogetherData togetherModel = composerModel.getTogetherData;
        if (togetherModel != null) {
            // overrideTitle wins over title when it is non-null. The tagline, the member count and
            // a fixed true flag are always sent with it.
            String togetherTitle = togetherModel.overrideTitle != null ? togetherModel.overrideTitle : togetherModel.title;
            GQLCallInputCInputShape0S0000000 togetherInput = new GQLCallInputCInputShape0S0000000(126);
            togetherInput.setString(togetherTitle, 53);
            togetherInput.setBoolean(true, 3);
            togetherInput.setString(togetherModel.tagline, 122);
            togetherInput.setInt(togetherModel.memberCount, 20);
            editInput.setInputValue(togetherInput, 14);
        }
        // The life event description goes into its own text input, separate from the attachment,
        // and only when non-empty.
        LifeEventAttachment lifeEvent2 = composerModel.lifeEvent;
        String lifeEventDescription = null;
        if (lifeEvent2 != null) {
            lifeEventDescription = lifeEvent2.description;
        }
        if (!StringUtil.isNullOrEmpty(lifeEventDescription)) {
            GQLCallInputCInputShape0S0000000 lifeEventTextInput = new GQLCallInputCInputShape0S0000000(326);
            lifeEventTextInput.setString(lifeEventDescription, 146);
            editInput.setInputValue(lifeEventTextInput, 36);
        }
        String musicTitle = composerModel.musicTitle;
        // Without a music title an empty music input is still set, so an edit always carries a
        // music entry, empty when there is no title.
        if (musicTitle != null) {
            GQLCallInputCInputShape0S0000000 musicInput = new GQLCallInputCInputShape0S0000000(253);
            musicInput.setString(musicTitle, 96);
            musicInput.setString(composerModel.musicArtist, 13);
            editInput.setInputValue(musicInput, 25);
        } else {
            editInput.setInputValue(new GQLCallInputCInputShape0S0000000(253), 25);
        }
        ComposerChatRoomModel chatRoomModel = composerModel.chatRoom;
        // A chat room is attached only when both threadId and memberId are present; one of them
        // alone sends nothing.
        if (chatRoomModel != null) {
            String threadId = chatRoomModel.threadId;
            if (threadId != null) {
                String memberId = chatRoomModel.memberId;
                if (memberId != null) {
                    GQLCallInputCInputShape0S0000000 chatRoomInput = new GQLCallInputCInputShape0S0000000(71);
                    chatRoomInput.setString(threadId, 149);
                    chatRoomInput.setString(memberId, 88);
                    editInput.setInputValue(chatRoomInput, 6);
                }
            }
        }
        ComposerShiftRequestPostData shiftRequestPostData = composerModel.shiftRequest;
        if (shiftRequestPostData != null) {
            GQLCallInputCInputShape0S0000000 shiftRequestInput = new GQLCallInputCInputShape0S0000000(361);
            shiftRequestInput.setString(shiftRequestPostData.shiftRequestId, 67);
            // Times are milliseconds turned into whole seconds by integer division before the int
            // cast, so 1700000123456 ms becomes 1700000123. An end time of 0 or less is left out.
            shiftRequestInput.setInt((int) (shiftRequestPostData.startTimeMs / 1000), 19);
            long endTimeMs = shiftRequestPostData.endTimeMs;
            if (endTimeMs > 0) {
                shiftRequestInput.setInt((int) (endTimeMs / 1000), 4);
            }
            editInput.setInputValue(shiftRequestInput, 39);
        }
        // The finished input object is stored under "input"; nothing written to editInput after
        // this point would be needed for the query.
        editPostMutation.putParam("input", editInput);
        boolean isFeedEntityPermalinkEligibleForGQL = this.mFeatureGate.isEnabled();
        editPostMutation.putBooleanParam(StringConstants2.constString(16), isFeedEntityPermalinkEligibleForGQL);
        CachePolicy3 cachePolicy = CachePolicy3.DEFAULT;
        ComposerRichTextStyle composerRichTextStyle = composerModel.richTextStyle;
        // The three flags come from the style alone: a style, an animation style on it, and an
        // overlay id on it. They go into the fetch params below.
        boolean hasRichText = composerRichTextStyle != null;
        boolean hasAnimatedStyle = hasRichText && composerRichTextStyle.animationStyle != null;
        boolean hasOverlayStyle = hasRichText && composerRichTextStyle.overlayId != null;
        CommentOrder commentOrder = CommentOrder.RANKED;
        // Cache policy DEFAULT, count 25 and RANKED comment order are fixed; only the three style
        // flags vary between calls. The executor receives these params together with the mutation
        // query.
        FetchSingleStoryParams fetchSingleStoryParams = new FetchSingleStoryParams(null, cachePolicy, null, 25, null, commentOrder, null, null, false, hasRichText, hasAnimatedStyle, hasOverlayStyle, false, null, null, false, null, false, false, false);
        ((StoryFetchExecutor) ServiceLocator.get(1, 25277, this.mServiceProvider)).execute(fetchSingleStoryParams, editPostMutation);
        GraphQLRequest2 request = GraphQLRequest.newRequest(editPostMutation);
        GraphQLTextWithEntities editText = composerModel.message;
        if (editText != null) {
            // Optimistic story carrying the edited message
            GSMBuilderShape0S0000000 storyBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getInstance().newTreeBuilder("Story", GSMBuilderShape0S0000000.class, -1648317357);
            // The story uses the plain message text read earlier and the model's legacy story id.
            storyBuilder.setStringAt(message, 19);
            storyBuilder.setString("legacy_api_story_id", composerModel.legacyStoryApiId);
            GraphQLServiceHolder.getInstance();
            // A valid message model is used as it is; otherwise it is rebuilt through its builder.
            // In both cases it is reinterpreted as the tree type the story expects.
            storyBuilder.setTree("message", (GSTModelShape3S0000000) (editText == null ? null : (editText.isValid() ? editText : GQLTypeModelMBuilderShape0S0000000.newBuilderFrom(editText).build()).reinterpret(GSTModelShape3S0000000.class, -1548508359)));
            request.setStory((GSTModelShape1S0000000) storyBuilder.getResult(GSTModelShape1S0000000.class, -1648317357));
        }
        return request;
    }

    /**
     * Builds the publish mutation for a new feed post or story. requestType picks the destination:
     * 0 needs feedDestination and 1 needs storyDestination, and any other value throws. It then
     * fills one large input with flags, metadata blocks and an attachment list, stores it on the
     * query, passes the query to the story fetch executor and tags the request with the analytics
     * session id. uploadedMediaFbids maps local paths to uploaded ids, and fileId is required when
     * file data is present.
     */
    public final GraphQLRequest2 buildPublishPostMutation(Integer requestType, PublishPostParams composerModel, Bundle uploadedMediaFbids, String fileId) {
        String pageId = composerModel.pageId;
        // Actor resolution matches the edit path: an empty page id falls back to the viewer's user
        // id, with a soft error when that viewer is a page and the gatekeeper passes.
        if (StringUtil.isNullOrEmpty(pageId)) {
            ViewerContextProvider2 viewerContextProvider = (ViewerContextProvider2) ServiceLocator.getInstance(41361, this.mServiceProvider);
            boolean reportUnexpectedPage = viewerContextProvider.getViewerContext().mIsPageContext && ((GatekeeperStore2) ServiceLocator.get(4, 49377, this.mServiceProvider)).isEnabled(739, false);
            if (reportUnexpectedPage) {
                ((ErrorReporter7) ServiceLocator.get(6, 16967, this.mServiceProvider)).reportSoftError("composer_mutation_unexpected_page_id", "Unexpected page voice ID " + viewerContextProvider.getViewerContext().mUserId + ", entry_point=" + composerModel.composerEntryPoint + ", nectar_module=" + composerModel.nectarModule + ", session_id=" + composerModel.sessionId, 1);
            }
            pageId = viewerContextProvider.getViewerContext().mUserId;
            Preconditions.checkNotNull(pageId);
        } else {
            Preconditions.checkNotNull(pageId);
        }
        List audiences;
        // The switch builds the audience list for the chosen destination; the result is the only
        // audience data the input receives.
        switch (requestType) {
            case 0: {
                FeedDestinationParams feedDestination = composerModel.feedDestination;
                Preconditions.checkNotNull(feedDestination);
                ArrayList feedAudiences = new ArrayList();
                audiences = feedAudiences;
                long pageIdForMarketplace = feedDestination.pageId;
                // A positive page id selects the marketplace audience and skips the group and
                // privacy choice entirely.
                boolean marketplaceDestination = pageIdForMarketplace > 0;
                if (marketplaceDestination) {
                    GraphQlCallInput marketplaceAudience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 marketplaceInput = new GQLCallInputCInputShape0S0000000(291);
                    marketplaceInput.setString(String.valueOf(pageIdForMarketplace), 73);
                    long marketplaceSellerProfileId = feedDestination.profileId;
                    // The seller profile id is sent only when positive; 0 or a negative value
                    // leaves it null.
                    marketplaceInput.setString(marketplaceSellerProfileId > 0 ? String.valueOf(marketplaceSellerProfileId) : null, 58);
                    marketplaceAudience.putObject("marketplace", marketplaceInput);
                    feedAudiences.add(marketplaceAudience);
                } else {
                    // Without a group, or when the target is the actor itself, the post uses the privacy audience
                    String groupId = feedDestination.groupId;
                    boolean usesPrivacyAudience = false;
                    if (groupId == null) {
                        long pageIdForGroup = feedDestination.profileId;
                        // With no group id, a positive profileId becomes the group id unless it
                        // equals the actor id. For example profileId 42 with actor "42" uses the
                        // privacy audience, while actor "7" gives a group audience for "42". A
                        // profileId of 0 or less always uses privacy.
                        usesPrivacyAudience = pageIdForGroup <= 0 || (groupId = String.valueOf(pageIdForGroup)).equals(pageId);
                    }
                    if (usesPrivacyAudience) {
                        GQLCallInputCInputShape0S0000000 privacyAudience = new GQLCallInputCInputShape0S0000000(286);
                        GQLCallInputCInputShape0S0000000 privacyInput = new GQLCallInputCInputShape0S0000000(335);
                        privacyInput.setInput(PrivacyOptionMapper.toPrivacyInput(feedDestination.privacy), 36);
                        privacyAudience.setInput(privacyInput, 44);
                        feedAudiences.add(privacyAudience);
                    } else {
                        GQLCallInputCInputShape0S0000000 groupAudience = new GQLCallInputCInputShape0S0000000(286);
                        GQLCallInputCInputShape0S0000000 groupInput = new GQLCallInputCInputShape0S0000000(358);
                        // Either an explicit groupId or the profile id converted to a string in
                        // the branch above is sent here.
                        groupInput.setString(groupId, 152);
                        groupAudience.setInput(groupInput, 49);
                        feedAudiences.add(groupAudience);
                    }
                }
                ComposerPostToInstagramData instagramData = feedDestination.instagramData;
                // Added after the main audience, so a feed post with instagramData has two
                // audience entries.
                if (instagramData != null) {
                    GQLCallInputCInputShape0S0000000 instagramAudience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 instagramInput;
                    // With usesId the username value is sent in the numbered id slot; otherwise it
                    // goes under the "username" key. The same field feeds both.
                    if (!instagramData.usesId) {
                        instagramInput = new GQLCallInputCInputShape0S0000000(148);
                        instagramInput.putString("username", instagramData.username);
                    } else {
                        instagramInput = new GQLCallInputCInputShape0S0000000(148);
                        instagramInput.setString(instagramData.username, 17);
                    }
                    instagramAudience.setInput(instagramInput, 21);
                    feedAudiences.add(instagramAudience);
                }
                break;
            }
            case 1: {
                StoryDestinationParams storyDestination = composerModel.storyDestination;
                Preconditions.checkNotNull(storyDestination);
                String replyToId = storyDestination.replyToId;
                // A reply short-circuits the case: the audience list holds just the reply entry,
                // and the user, friend, group, event, page and birthday lists are not read.
                if (replyToId != null) {
                    GQLCallInputCInputShape0S0000000 replyAudience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 replyDestination = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 replyInput = new GQLCallInputCInputShape0S0000000(321);
                    replyInput.setString(replyToId, 148);
                    replyDestination.putObject("reply", replyInput);
                    replyAudience.setInput(replyDestination, 40);
                    audiences = Collections.singletonList(replyAudience);
                    break;
                }
                // Audiences are appended in a fixed order (users, optional self, friends, groups,
                // events, pages, birthdays), and every list iterated here must be non-null.
                ArrayList storyAudiences = new ArrayList();
                audiences = storyAudiences;
                Iterator userIterator = storyDestination.userIds.iterator();
                while (userIterator.hasNext()) {
                    String id = (String) userIterator.next();
                    GQLCallInputCInputShape0S0000000 audience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 storyShareDestinationInput = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 targetInput = new GQLCallInputCInputShape0S0000000(294);
                    targetInput.setString(id, 145);
                    storyShareDestinationInput.setInput(targetInput, 10);
                    audience.setInput(storyShareDestinationInput, 40);
                    storyAudiences.add(audience);
                }
                // The self entry, addressed with the actor's pageId, is added only when
                // includesSelf is true.
                if (storyDestination.includesSelf) {
                    GQLCallInputCInputShape0S0000000 selfAudience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 selfDestination = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 selfInput = new GQLCallInputCInputShape0S0000000(322);
                    selfInput.setString(pageId, 145);
                    selfDestination.putObject("self", selfInput);
                    selfAudience.setInput(selfDestination, 40);
                    storyAudiences.add(selfAudience);
                }
                Iterator friendIterator = storyDestination.friendIds.iterator();
                while (friendIterator.hasNext()) {
                    String id = (String) friendIterator.next();
                    GQLCallInputCInputShape0S0000000 audience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 storyShareDestinationInput = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 targetInput = new GQLCallInputCInputShape0S0000000(294);
                    targetInput.setString(id, 145);
                    storyShareDestinationInput.setInput(targetInput, 10);
                    audience.setInput(storyShareDestinationInput, 40);
                    storyAudiences.add(audience);
                }
                Iterator groupIterator = storyDestination.groupIds.iterator();
                while (groupIterator.hasNext()) {
                    String id = (String) groupIterator.next();
                    GQLCallInputCInputShape0S0000000 audience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 storyShareDestinationInput = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 targetInput = new GQLCallInputCInputShape0S0000000(294);
                    targetInput.setString(id, 145);
                    storyShareDestinationInput.setInput(targetInput, 10);
                    audience.setInput(storyShareDestinationInput, 40);
                    storyAudiences.add(audience);
                }
                Iterator eventIterator = storyDestination.eventIds.iterator();
                while (eventIterator.hasNext()) {
                    String id = (String) eventIterator.next();
                    GQLCallInputCInputShape0S0000000 audience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 storyShareDestinationInput = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 targetInput = new GQLCallInputCInputShape0S0000000(294);
                    targetInput.setString(id, 145);
                    storyShareDestinationInput.setInput(targetInput, 10);
                    audience.setInput(storyShareDestinationInput, 40);
                    storyAudiences.add(audience);
                }
                Iterator pageIterator = storyDestination.pageIds.iterator();
                while (pageIterator.hasNext()) {
                    String id = (String) pageIterator.next();
                    GQLCallInputCInputShape0S0000000 audience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 storyShareDestinationInput = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 targetInput = new GQLCallInputCInputShape0S0000000(294);
                    targetInput.setString(id, 145);
                    storyShareDestinationInput.setInput(targetInput, 10);
                    audience.setInput(storyShareDestinationInput, 40);
                    storyAudiences.add(audience);
                }
                // Birthday entries use a different destination shape from the other targets and
                // carry the raw date string.
                Iterator birthdayIterator = storyDestination.birthdayDates.iterator();
                while (birthdayIterator.hasNext()) {
                    String date = (String) birthdayIterator.next();
                    GQLCallInputCInputShape0S0000000 audience = new GQLCallInputCInputShape0S0000000(286);
                    GQLCallInputCInputShape0S0000000 birthdayDestination = new GQLCallInputCInputShape0S0000000(323);
                    GQLCallInputCInputShape0S0000000 birthdayInput = new GQLCallInputCInputShape0S0000000(292);
                    birthdayInput.setString(date, 145);
                    birthdayDestination.putObject("birthday", birthdayInput);
                    audience.setInput(birthdayDestination, 40);
                    storyAudiences.add(audience);
                }
                break;
            }
            // Any requestType other than 0 or 1 stops the build with IllegalArgumentException.
            default:
                throw new IllegalArgumentException(StringUtil2.concat("Unknown request type: ", requestType != null ? String.valueOf(requestType) : "null"));
        }
        String requestTypeString = String.valueOf(requestType);
        String sessionId = composerModel.sessionId;
        // The client mutation id joins the request type and the session id with an underscore, so
        // type 1 with session "abc" gives "1_abc".
        String clientMutationId = StringUtil2.concat(requestTypeString, "_", sessionId);
        // The sentinel session id is rejected with IllegalArgumentException before any input is
        // built.
        boolean isValidId = !"INVALID_SESSION_ID".equals(sessionId);
        Preconditions.checkArgument(isValidId, StringConstants2.constString(580));
        PublishPostQuery graphQLQuery = new PublishPostQuery();
        GQLCallInputCInputShape1S0000000 publishInput = new GQLCallInputCInputShape1S0000000(506);
        publishInput.setStringValue(pageId, 3);
        publishInput.setStringValue(clientMutationId, 108);
        publishInput.putList("audiences", audiences);
        publishInput.putString("sponsor_id", composerModel.sponsorId);
        // Visibility, throwback and reshare flags are always written as one of two fixed strings
        // each, never left out.
        publishInput.setStringValue(composerModel.hideAttachment ? "HIDE_ATTACHMENT" : "SHOW_ATTACHMENT", 174);
        publishInput.putString("is_throwback_post", composerModel.isThrowbackPost ? "THROWBACK_POST" : "NOT_THROWBACK_POST");
        publishInput.putString("reshare_original_post", composerModel.isReshareOriginal ? "RESHARE_ORIGINAL_POST" : "SHARE_LINK_ONLY");
        // A fixed platform string goes into a numbered slot on every publish.
        publishInput.setStringValue("MOBILE", 226);
        publishInput.putBoolean("is_group_linking_post", composerModel.isGroupLinkingPost);
        publishInput.putInteger("video_start_time_ms", composerModel.videoStartTimeMs);
        publishInput.putBoolean("is_tags_user_selected", composerModel.isTagsUserSelected);
        // A platform share requires linkUrl; checkNotNull throws when it is missing.
        if (composerModel.hasPlatformShare) {
            String linkUrl = composerModel.linkUrl;
            Preconditions.checkNotNull(linkUrl);
            GQLCallInputCInputShape0S0000000 linkInput = new GQLCallInputCInputShape0S0000000(21);
            linkInput.setString(linkUrl, 160);
            publishInput.putObject(StringTable.constString(115), linkInput);
        }
        // Behind a gatekeeper, audiences_is_complete is true only when exactly one of
        // feedDestination and storyDestination is set; with both or with neither it is false.
        boolean cross_post_and_share_to_select_audience_enabled = ((GatekeeperStore) ServiceLocator.get(5, 41425, this.mServiceProvider)).isEnabled(283502201604809L);
        if (cross_post_and_share_to_select_audience_enabled) {
            boolean hasFeedDest = composerModel.feedDestination != null;
            boolean hasStoryDest = composerModel.storyDestination != null;
            publishInput.putBoolean("audiences_is_complete", hasFeedDest == hasStoryDest ? false : true);
        }
        String shareSetting = composerModel.shareSetting;
        String share_setting = null;
        if (shareSetting != null) {
            // Only "1" maps to ALL_SHARED and "0" to NOT_SHARED; any other value sends no share
            // setting.
            switch (shareSetting) {
                case "1":
                    share_setting = "ALL_SHARED";
                    break;
                case "0":
                    share_setting = "NOT_SHARED";
                    break;
                default:
                    break;
            }
        }
        if (share_setting != null) {
            publishInput.putString(StringTable.constString(3), share_setting);
        }
        String paidParticipationSetting = composerModel.paidSetting;
        String post_partnership = null;
        if (paidParticipationSetting != null) {
            // Only "1" maps to PAID_RELATIONSHIP_WITH and "2" to PRESENTED_BY; other values send
            // nothing.
            switch (paidParticipationSetting) {
                case "1":
                    post_partnership = "PAID_RELATIONSHIP_WITH";
                    break;
                case "2":
                    post_partnership = "PRESENTED_BY";
                    break;
                default:
                    break;
            }
        }
        if (post_partnership != null) {
            publishInput.putString(StringTable.constString(6), post_partnership);
        }
        String rankerRequestId = composerModel.rankerRequestId;
        // The ranker request id is wrapped under the key "RequestID" and sent only when non-empty.
        if (!StringUtil.isNullOrEmpty(rankerRequestId)) {
            GraphQlCallInput rankerRequestInput = new GQLCallInputCInputShape0S0000000(111);
            rankerRequestInput.putString("RequestID", rankerRequestId);
            publishInput.putObject("extensible_sprouts_ranker_request", rankerRequestInput);
        }
        ImmutableList productTagIdList = composerModel.productTagIdList;
        // Both product tag lists must be non-null because isEmpty is called on them; each
        // non-empty one is sent as strings, to a different destination.
        if (!productTagIdList.isEmpty()) {
            publishInput.setListValue(toStringList(productTagIdList), 27);
        }
        ImmutableList productTagIds = composerModel.productTagIds;
        if (!productTagIds.isEmpty()) {
            publishInput.putList("product_tag_ids", toStringList(productTagIds));
        }
        String placeId = composerModel.placeId;
        if (!StringUtil.isNullOrEmpty(placeId)) {
            // The same place id goes to the explicit place slot or to implicit_place_id, depending
            // on isExplicitPlace.
            if (composerModel.isExplicitPlace) {
                publishInput.setStringValue(placeId, 85);
            } else {
                publishInput.putString("implicit_place_id", placeId);
            }
        }
        GQLCallInputCInputShape0S0000000 minutiaeInput = MinutiaeTagInputBuilder.buildInput(composerModel.minutiaeTag);
        // The builder may return null for a tag that needs no input, and then no minutiae list is
        // sent.
        if (minutiaeInput != null) {
            publishInput.setListValue(Collections.singletonList(minutiaeInput), 10);
        }
        PublishMode publishMode = composerModel.getPublishMode();
        if (publishMode == PublishMode.SCHEDULED) {
            Long scheduledPublishTime = composerModel.scheduledPublishTime;
            Preconditions.checkNotNull(scheduledPublishTime);
            long unsignedTime = scheduledPublishTime.longValue();
            // A scheduled post must have a non-null, non-zero time. The time is then sent through
            // intValue(), which narrows the long to an int.
            Preconditions.checkArgument(unsignedTime != 0);
            GQLCallInputCInputShape0S0000000 scheduledPostPublishModeInput = new GQLCallInputCInputShape0S0000000(336);
            scheduledPostPublishModeInput.setString(StringConstants2.constString(56), 159);
            Integer scheduledTime = scheduledPublishTime.intValue();
            scheduledPostPublishModeInput.putInteger(StringConstants2.constString(1191), scheduledTime);
            publishInput.setInputValue(scheduledPostPublishModeInput, 38);
        } else if (publishMode == PublishMode.DRAFT) {
            GQLCallInputCInputShape0S0000000 draftPostPublishModeInput = new GQLCallInputCInputShape0S0000000(336);
            draftPostPublishModeInput.setString("DRAFT", 159);
            publishInput.setInputValue(draftPostPublishModeInput, 38);
        }
        ArrayList inspirationPromptInputs = new ArrayList();
        // inspirationPrompts must be non-null. Each prompt adds id, type and tracking string, and
        // the list is sent only when at least one prompt exists.
        Iterator promptIterator = composerModel.inspirationPrompts.iterator();
        while (promptIterator.hasNext()) {
            InspirationPromptAnalytics prompt = (InspirationPromptAnalytics) promptIterator.next();
            GQLCallInputCInputShape0S0000000 promptInput = new GQLCallInputCInputShape0S0000000(145);
            promptInput.setString(prompt.promptId, 106);
            promptInput.putString("prompt_type", prompt.promptType);
            promptInput.putString("prompt_tracking_string", prompt.promptTrackingString);
            inspirationPromptInputs.add(promptInput);
        }
        if (!inspirationPromptInputs.isEmpty()) {
            publishInput.putList("inspiration_prompts", inspirationPromptInputs);
        }
        ComposerLocation location = composerModel.location;
        if (location != null) {
            GQLCallInputCInputShape0S0000000 coordinatesInput = new GQLCallInputCInputShape0S0000000(351);
            coordinatesInput.setDouble(location.latitude, 4);
            coordinatesInput.setDouble(location.longitude, 6);
            // Accuracy and time are widened to doubles so all four coordinate fields use the same
            // setter.
            coordinatesInput.setDouble((double) location.accuracy, 0);
            coordinatesInput.setDouble((double) location.time, 12);
            publishInput.putObject("coordinates", coordinatesInput);
        }
        ComposerRichTextStyle composerRichTextStyle = composerModel.richTextStyle;
        // Unlike the edit path, an inapplicable style sends nothing here, not even the "0" style
        // id.
        if (RichTextStyleUtil.isStyleApplicable(composerRichTextStyle, composerModel.textWithEntities)) {
            String styleId = composerRichTextStyle.styleId;
            if (StringUtil.isNullOrEmpty(styleId)) {
                publishInput.setInputValue(buildRichTextStyle(composerRichTextStyle), 35);
            } else {
                publishInput.setStringValue(styleId, 251);
                if (((InspirationFeatureGate) ServiceLocator.get(7, 18118, this.mServiceProvider)).isConfigFlagNine()) {
                    publishInput.setInputValue(buildRichTextStyle(composerRichTextStyle), 35);
                }
            }
        }
        GraphQLTextWithEntities textWithEntities = composerModel.textWithEntities;
        if (textWithEntities != null) {
            publishInput.setInputValue(buildTextEntities(textWithEntities), 19);
        }
        HolidayCardInfo holidayCardInfo = composerModel.holidayCardInfo;
        if (holidayCardInfo != null) {
            String title = holidayCardInfo.title;
            String holidayMessage = holidayCardInfo.message;
            // A holiday card is sent only when both title and message are non-empty; one alone
            // drops the card.
            boolean hasTitleAndMessage = !StringUtil.isNullOrEmpty(title) && !StringUtil.isNullOrEmpty(holidayMessage);
            if (hasTitleAndMessage) {
                GQLCallInputCInputShape0S0000000 holidayCardInput = new GQLCallInputCInputShape0S0000000(141);
                holidayCardInput.putString(StringConstants2.constString(928), title);
                holidayCardInput.setString(holidayMessage, 131);
                publishInput.putObject(StringConstants2.constString(927), holidayCardInput);
            }
        }
        ThrowbackCameraRollMediaInfo throwbackCameraRollMediaInfo = composerModel.throwbackCameraRoll;
        if (throwbackCameraRollMediaInfo != null) {
            Integer cameraTimestamp = throwbackCameraRollMediaInfo.cameraTimestamp;
            String displayLocationName = throwbackCameraRollMediaInfo.displayName;
            String photoPath = throwbackCameraRollMediaInfo.photoPath;
            String rankingFeaturesJson = throwbackCameraRollMediaInfo.rankingFeatures;
            String tigonDurableStorePath = throwbackCameraRollMediaInfo.localTargetDs;
            int latestMissedMemoriesNumDaysAgo = throwbackCameraRollMediaInfo.missedMemoriesDays;
            boolean hasCameraTimestamp = cameraTimestamp != null;
            boolean hasDisplayLocationName = !StringUtil.isNullOrEmpty(displayLocationName);
            boolean hasPhotoPath = !StringUtil.isNullOrEmpty(photoPath);
            boolean hasRankingFeaturesJson = rankingFeaturesJson != null;
            // Four fields gate the block: timestamp non-null, name and path non-empty, ranking
            // features non-null. The target store path and the missed-days count are sent without
            // any check.
            if (hasCameraTimestamp && hasDisplayLocationName && hasPhotoPath && hasRankingFeaturesJson) {
                GQLCallInputCInputShape0S0000000 throwbackCameraRollMediaInput = new GQLCallInputCInputShape0S0000000(330);
                throwbackCameraRollMediaInput.putInteger("camera_timestamp", cameraTimestamp);
                throwbackCameraRollMediaInput.setString(displayLocationName, 131);
                throwbackCameraRollMediaInput.putString("photo_path", photoPath);
                throwbackCameraRollMediaInput.putString("local_target_ds", tigonDurableStorePath);
                throwbackCameraRollMediaInput.putInteger("missed_memories_num_days_ago", latestMissedMemoriesNumDaysAgo);
                throwbackCameraRollMediaInput.putString("ranking_features", rankingFeaturesJson);
                publishInput.putObject("throwback_camera_roll_media", throwbackCameraRollMediaInput);
            }
        }
        ComposerSessionLoggingData sessionLoggingData = composerModel.getSessionLoggingData();
        if (sessionLoggingData != null) {
            GraphQlCallInput composerSessionEventsInput = new GQLCallInputCInputShape0S0000000(81);
            Integer numEvents = sessionLoggingData.interactionCount;
            composerSessionEventsInput.putInteger(StringTable.constString(915), numEvents);
            Integer numAttachments = sessionLoggingData.mediaCount;
            composerSessionEventsInput.putInteger(StringTable.constString(916), numAttachments);
            // The duration in milliseconds is cast to int as it is, with no unit change.
            Integer sessionDuration = (int) sessionLoggingData.durationMs;
            composerSessionEventsInput.putInteger(StringTable.constString(687), sessionDuration);
            publishInput.putObject("composer_session_events_log", composerSessionEventsInput);
        }
        if (composerModel.originalPostTime != 0) {
            // Elapsed time is clamped at zero and then turned into seconds. For example now 10000
            // ms and original 4500 ms give 5 seconds, and an original time in the future gives 0.
            long secondsSinceOriginalPost = Math.max(((Clock5) ServiceLocator.get(0, 17468, this.mServiceProvider)).now() - composerModel.originalPostTime, 0L) / 1000;
            GraphQlCallInput pastTimeInput = new GQLCallInputCInputShape0S0000000(320);
            pastTimeInput.putInteger("time_since_original_post", (int) secondsSinceOriginalPost);
            publishInput.putObject("past_time", pastTimeInput);
        }
        // Unlike the edit path, the name input carries both the session id and the secondary name.
        publishInput.setInputValue(buildNameInput(composerModel.sessionId, composerModel.secondaryName), 17);
        String proxiedAppId = composerModel.proxiedAppId;
        String androidKeyHash = composerModel.androidKeyHash;
        if (!StringUtil.isNullOrEmpty(proxiedAppId)) {
            publishInput.putString("proxied_app_id", proxiedAppId);
        }
        if (!StringUtil.isNullOrEmpty(androidKeyHash)) {
            publishInput.putString("android_key_hash", androidKeyHash);
        }
        String attributionLink = composerModel.attributionLink;
        if (!StringUtil.isNullOrEmpty(attributionLink)) {
            GraphQlCallInput platformShareInput = new GQLCallInputCInputShape0S0000000(258);
            String proxiedAppIdForAttribution = composerModel.proxiedAppId;
            // The link is rewritten only when the proxied app id equals one specific constant; for
            // every other app it is sent unchanged.
            if (proxiedAppIdForAttribution != null && proxiedAppIdForAttribution.equals(StringConstants2.constString(347)) && !StringUtil.isNullOrEmpty(attributionLink)) {
                // Rebuild the link without its tracking parameters and tag it as coming from facebook
                Uri uri = Uri.parse(attributionLink);
                Uri.Builder uriBuilderNoQuery = new Uri.Builder();
                uriBuilderNoQuery.scheme(uri.getScheme());
                uriBuilderNoQuery.authority(uri.getAuthority());
                uriBuilderNoQuery.path(uri.getPath());
                uriBuilderNoQuery.fragment(uri.getFragment());
                // Query keys are re-added in their original order, each with its first value,
                // except the constant key, utm_source and utm_medium. So a query of id=7 and
                // utm_medium=m becomes id=7 followed by the fixed utm_source.
                for (String key : uri.getQueryParameterNames()) {
                    boolean isNotUtm = (key.equals(StringConstants2.constString(1301)) || key.equals("utm_source") || key.equals("utm_medium")) ? false : true;
                    if (isNotUtm) {
                        uriBuilderNoQuery.appendQueryParameter(key, uri.getQueryParameter(key));
                    }
                }
                uriBuilderNoQuery.appendQueryParameter("utm_source", "facebook");
                attributionLink = uriBuilderNoQuery.build().toString();
            }
            platformShareInput.putString("attribution_link", attributionLink);
            publishInput.putObject("platform_share_metadata", platformShareInput);
        }
        ComposerCtaPostParams ctaParams = composerModel.ctaParams;
        if (ctaParams != null) {
            // A CTA block always marks the post as a CTA share and copies the type, link, title,
            // app destination and origin from the params.
            GQLCallInputCInputShape0S0000000 ctaPostDataInput = new GQLCallInputCInputShape0S0000000(69);
            ctaPostDataInput.putBoolean("is_cta_share_post", true);
            ctaPostDataInput.setString(ctaParams.ctaType, 155);
            ctaPostDataInput.setString(ctaParams.ctaLink, 70);
            ctaPostDataInput.putString("link_title", ctaParams.ctaLinkTitle);
            String ctaDestination = ctaParams.ctaAppDestination;
            ctaPostDataInput.putString(StringTable.constString(612), ctaDestination);
            ctaPostDataInput.putString("origins", ctaParams.ctaOrigin);
            publishInput.setInputValue(ctaPostDataInput, 5);
        }
        // The current clock time in milliseconds is sent as whole seconds, so 1700000000123 ms
        // gives 1700000000.
        publishInput.setIntValue((int) TimeUnit.MILLISECONDS.toSeconds(((Clock5) ServiceLocator.get(0, 17468, this.mServiceProvider)).now()), 0);
        ComposerUnsolicitedMultiRecommendationsData unsolicitedRecommendations = composerModel.unsolicitedRecommendations;
        if (unsolicitedRecommendations != null) {
            ImmutableList selectedRecommendations = unsolicitedRecommendations.recommendations;
            ImmutableList.Builder recommendedPageIds = new ImmutableList.Builder();
            // Page ids are taken in list order, one per selected recommendation; the list is sent
            // even when it is empty.
            for (int index = 0; index < selectedRecommendations.size(); index++) {
                recommendedPageIds.add(((ComposerUnsolicitedRecommendationData) selectedRecommendations.get(index)).recommendedPageId);
            }
            publishInput.putList("page_recommendation_ids", recommendedPageIds.build());
        }
        GQLCallInputCInputShape0S0000000 pageRecommendationsInput = buildPageRecommendations(composerModel.pageRecommendation);
        if (pageRecommendationsInput != null) {
            publishInput.setInputValue(pageRecommendationsInput, 23);
        }
        FunFactPublishInfo funFactInfo = composerModel.funFactInfo;
        if (funFactInfo != null) {
            String funFact = funFactInfo.funFactText;
            String funFactToastee = funFactInfo.toasteeId;
            String promptId = funFactInfo.promptText;
            // Each fun fact field is sent only when non-empty; promptText goes out as the id
            // inside the asked-prompt block.
            if (!StringUtil.isNullOrEmpty(funFact)) {
                publishInput.setStringValue(funFact, 99);
            }
            if (!StringUtil.isNullOrEmpty(funFactToastee)) {
                publishInput.putString("fun_fact_toastee_id", funFactToastee);
            }
            if (!StringUtil.isNullOrEmpty(promptId)) {
                GraphQlCallInput askedFunFactPromptData = new GQLCallInputCInputShape0S0000000(24);
                askedFunFactPromptData.putString(StringTable.constString(91), promptId);
                publishInput.putObject("asked_fun_fact_prompt_data", askedFunFactPromptData);
            }
        }
        // The camera context is always attached, deduplicated by the session id and carrying a
        // fixed source string; cameraContext only adds an optional field.
        GQLCallInputCInputShape0S0000000 cameraPostContextInput = new GQLCallInputCInputShape0S0000000(70);
        cameraPostContextInput.putString("deduplication_id", composerModel.sessionId);
        cameraPostContextInput.setString("FACEBOOK", 100);
        String cameraPostContextSource = composerModel.cameraContext;
        if (cameraPostContextSource != null) {
            // Only five source values are accepted; any other non-null value throws
            // IllegalArgumentException with the value in the message.
            boolean validCameraSource = "CAMERA_SYSTEM".equals(cameraPostContextSource) || "COMPOSER".equals(cameraPostContextSource) || "PLATFORM".equals(cameraPostContextSource) || StringConstants2.constString(573).equals(cameraPostContextSource) || "NO_COMPOSER".equals(cameraPostContextSource);
            Preconditions.checkArgument(validCameraSource, "Unsupported camera context source: %s", cameraPostContextSource);
            cameraPostContextInput.setString(cameraPostContextSource, 131);
        }
        publishInput.putObject("camera_post_context", cameraPostContextInput);
        publishInput.putBoolean("is_boost_intended", composerModel.isBoostIntended);
        publishInput.setStringValue(composerModel.postType, 10);
        ComposerPublishJobPostData publishJobPostData = composerModel.jobPost;
        if (publishJobPostData != null) {
            String jobId = publishJobPostData.jobId;
            String waterfallSessionId = publishJobPostData.waterfallSessionId;
            // A job post reads feedDestination.profileId, so feedDestination must be set whenever
            // jobPost is.
            String companyId = Long.toString(composerModel.feedDestination.profileId);
            ImmutableList crossPostLocationData = publishJobPostData.crossPostLocations;
            int numLocations = crossPostLocationData.size();
            ArrayList crossPostLocations = new ArrayList();
            for (int locationIndex = 0; locationIndex < numLocations; locationIndex++) {
                ComposerPublishJobPostCrosspostLocationData crossPostLocation = (ComposerPublishJobPostCrosspostLocationData) crossPostLocationData.get(locationIndex);
                GraphQlCallInput curCrossPostLocationInput = new GQLCallInputCInputShape0S0000000(88);
                curCrossPostLocationInput.putString("cross_post_location", crossPostLocation.crossPostLocation);
                curCrossPostLocationInput.putString("cross_post_location_id", crossPostLocation.crossPostLocationId);
                crossPostLocations.add(curCrossPostLocationInput);
            }
            // Cross-post locations are always collected but reach the input only when the job id
            // is non-empty.
            if (!StringUtil.isNullOrEmpty(jobId)) {
                GQLCallInputCInputShape0S0000000 jobOpeningInput = new GQLCallInputCInputShape0S0000000(155);
                jobOpeningInput.putString("job_id", jobId);
                jobOpeningInput.putString("waterfall_session_id", waterfallSessionId);
                jobOpeningInput.putList("cross_post_locations", crossPostLocations);
                jobOpeningInput.setString(companyId, 145);
                publishInput.putObject("job_opening", jobOpeningInput);
            }
        }
        ComposerShiftRequestPostData shiftRequestPostData = composerModel.shiftRequest;
        // Same conversion as in the edit path: milliseconds to seconds, with an end time of 0 or
        // less left out.
        if (shiftRequestPostData != null) {
            GQLCallInputCInputShape0S0000000 shiftRequestInput = new GQLCallInputCInputShape0S0000000(361);
            shiftRequestInput.setString(shiftRequestPostData.shiftRequestId, 67);
            shiftRequestInput.setInt((int) (shiftRequestPostData.startTimeMs / 1000), 19);
            long endTimeMs = shiftRequestPostData.endTimeMs;
            if (endTimeMs > 0) {
                shiftRequestInput.setInt((int) (endTimeMs / 1000), 4);
            }
            publishInput.setInputValue(shiftRequestInput, 39);
        }
        ImmutableList mediaList = composerModel.mediaParams;
        if (!mediaList.isEmpty()) {
            ArrayList videoEditingDataList = new ArrayList();
            Iterator mediaIterator = mediaList.iterator();
            while (mediaIterator.hasNext()) {
                MediaPostParam mediaParam = (MediaPostParam) mediaIterator.next();
                // Only MediaType.PHOTO items that carry editing analytics contribute an entry,
                // keyed by their resolved server id, which throws when missing.
                if (mediaParam.getMediaType() == MediaType.PHOTO) {
                    InspirationMediaEditingAnalytics editingAnalytics = mediaParam.editingAnalytics;
                    if (editingAnalytics != null) {
                        GQLCallInputCInputShape0S0000000 videoEditingInput = new GQLCallInputCInputShape0S0000000(342);
                        videoEditingInput.setString(resolveMediaFbid(mediaParam, uploadedMediaFbids), 163);
                        videoEditingInput.putInteger("text_count", editingAnalytics.textCount);
                        videoEditingInput.putInteger("sticker_count", editingAnalytics.stickerCount);
                        videoEditingInput.putBoolean("has_doodle", editingAnalytics.hasDoodle);
                        videoEditingInput.putBoolean("has_effect", editingAnalytics.hasEffect);
                        Integer filterCount = editingAnalytics.filterCount;
                        videoEditingInput.putInteger(StringConstants2.constString(288), filterCount);
                        Integer effectCount = editingAnalytics.effectCount;
                        videoEditingInput.putInteger(StringConstants2.constString(324), effectCount);
                        videoEditingInput.putBoolean("is_muted", editingAnalytics.isMuted);
                        videoEditingDataList.add(videoEditingInput);
                    }
                }
            }
            // The container is attached only when at least one item produced an entry.
            if (!videoEditingDataList.isEmpty()) {
                GraphQlCallInput videoEditingMetadataInput = new GQLCallInputCInputShape0S0000000(343);
                videoEditingMetadataInput.putList("video_editing_data", videoEditingDataList);
                publishInput.putObject("video_editing_metadata", videoEditingMetadataInput);
            }
        }
        GoodwillInspirationComposerLoggingParams goodwillLoggingParams = composerModel.goodwillLoggingParams;
        // Each goodwill field is copied only when non-null, so the block can be sent empty when
        // every field is null.
        if (goodwillLoggingParams != null) {
            GQLCallInputCInputShape0S0000000 goodwillMetadataInput = new GQLCallInputCInputShape0S0000000(129);
            String goodwillPostId = goodwillLoggingParams.postId;
            if (goodwillPostId != null) {
                goodwillMetadataInput.setString(goodwillPostId, 105);
            }
            String goodwillStoryId = goodwillLoggingParams.storyId;
            if (goodwillStoryId != null) {
                goodwillMetadataInput.setString(goodwillStoryId, 135);
            }
            String goodwillStoryType = goodwillLoggingParams.storyType;
            if (goodwillStoryType != null) {
                goodwillMetadataInput.putString("story_type", goodwillStoryType);
            }
            String goodwillShareSource = goodwillLoggingParams.shareSource;
            if (goodwillShareSource != null) {
                goodwillMetadataInput.putString("share_source", goodwillShareSource);
            }
            String goodwillThrowbackId = goodwillLoggingParams.throwbackId;
            if (goodwillThrowbackId != null) {
                goodwillMetadataInput.setString(goodwillThrowbackId, 47);
            }
            String goodwillThrowbackPostId = goodwillLoggingParams.throwbackPostId;
            if (goodwillThrowbackPostId != null) {
                goodwillMetadataInput.setString(goodwillThrowbackPostId, 101);
            }
            String goodwillCampaignId = goodwillLoggingParams.campaignId;
            if (goodwillCampaignId != null) {
                goodwillMetadataInput.putString("goodwill_campaign_id", goodwillCampaignId);
            }
            GraphQLTextWithEntities sharedTextWithEntities = composerModel.textWithEntities;
            // The post's plain text is duplicated into the goodwill block when it exists.
            if (sharedTextWithEntities != null) {
                String sharedText = sharedTextWithEntities.getText();
                if (sharedText != null) {
                    goodwillMetadataInput.putString("shared_text", sharedText);
                }
            }
            publishInput.putObject("goodwill_throwback_metadata", goodwillMetadataInput);
        }
        EventsInspirationConfiguration eventsInspirationConfiguration = composerModel.eventsConfig;
        if (eventsInspirationConfiguration != null) {
            GQLCallInputCInputShape0S0000000 eventsMetadataInput = new GQLCallInputCInputShape0S0000000(109);
            String eventId = eventsInspirationConfiguration.eventId;
            if (eventId != null) {
                eventsMetadataInput.setString(eventId, 46);
            }
            String mediaSource = eventsInspirationConfiguration.mediaSource;
            if (mediaSource != null) {
                eventsMetadataInput.putString("media_source", mediaSource);
            }
            // One small JSON object holding the picker flag is serialized into both picked
            // entries. If put throws, the exception is ignored and the entries carry an empty
            // object.
            JSONObject distinctMetadata = new JSONObject();
            try {
                distinctMetadata.put("used_stories_source_picker", eventsInspirationConfiguration.usedStoriesSourcePicker);
            } catch (JSONException e) {
            }
            GQLCallInputCInputShape0S0000000 pickedStoryPrimaryInput = new GQLCallInputCInputShape0S0000000(100);
            pickedStoryPrimaryInput.setString(distinctMetadata.toString(), 47);
            String pickedPrimaryAttachmentId = eventsInspirationConfiguration.pickerStoryId;
            if (pickedPrimaryAttachmentId != null) {
                pickedStoryPrimaryInput.setString(pickedPrimaryAttachmentId, 141);
            }
            String pickedPrimaryAttachmentType = eventsInspirationConfiguration.pickerType;
            if (pickedPrimaryAttachmentType != null) {
                pickedStoryPrimaryInput.setString(pickedPrimaryAttachmentType, 74);
            }
            GQLCallInputCInputShape0S0000000 pickedStorySecondaryInput = new GQLCallInputCInputShape0S0000000(100);
            pickedStorySecondaryInput.setString(distinctMetadata.toString(), 47);
            String pickedSecondaryAttachmentId = eventsInspirationConfiguration.secondaryStoryId;
            if (pickedSecondaryAttachmentId != null) {
                pickedStorySecondaryInput.setString(pickedSecondaryAttachmentId, 141);
            }
            String pickedSecondaryAttachmentType = eventsInspirationConfiguration.secondaryType;
            if (pickedSecondaryAttachmentType != null) {
                pickedStorySecondaryInput.setString(pickedSecondaryAttachmentType, 74);
            }
            // Both picked entries are always sent, even when their ids and types are null.
            ImmutableList picked_stories = ImmutableList.of(pickedStoryPrimaryInput, pickedStorySecondaryInput);
            eventsMetadataInput.putList(StringTable.constString(76), picked_stories);
            publishInput.putObject("events_metadata", eventsMetadataInput);
        }
        ComposerGetTogetherData togetherModel = composerModel.getTogetherData;
        if (togetherModel != null) {
            // Same rule as in the edit path: overrideTitle wins over title, and a fixed true flag
            // is added.
            String getTogetherTitle = togetherModel.overrideTitle != null ? togetherModel.overrideTitle : togetherModel.title;
            GQLCallInputCInputShape0S0000000 getTogetherInput = new GQLCallInputCInputShape0S0000000(126);
            getTogetherInput.setString(getTogetherTitle, 53);
            getTogetherInput.setBoolean(true, 3);
            getTogetherInput.setString(togetherModel.tagline, 122);
            getTogetherInput.setInt(togetherModel.memberCount, 20);
            publishInput.setInputValue(getTogetherInput, 14);
        }
        ComposerLivingRoomData livingRoomData = composerModel.livingRoomData;
        if (livingRoomData != null) {
            GQLCallInputCInputShape0S0000000 livingRoomDataInput = new GQLCallInputCInputShape0S0000000(164);
            livingRoomDataInput.setString(livingRoomData.creationSource, 32);
            ImmutableList preSelectedVideoIds = livingRoomData.preSelectedVideoIds;
            // Preselected video ids are written without a null check; group and page ids are sent
            // as decimal strings when present.
            livingRoomDataInput.putList(StringTable.constString(314), preSelectedVideoIds);
            Long expertTargetGroupId = livingRoomData.groupId;
            if (expertTargetGroupId != null) {
                livingRoomDataInput.setString(Long.toString(expertTargetGroupId.longValue()), 58);
            }
            Long expertTargetPageId = livingRoomData.pageId;
            if (expertTargetPageId != null) {
                livingRoomDataInput.setString(Long.toString(expertTargetPageId.longValue()), 90);
            }
            publishInput.putObject("living_room_attachment", livingRoomDataInput);
        }
        ComposerGetBookingsThirdPartyData bookingsThirdParty = composerModel.bookingsThirdParty;
        if (bookingsThirdParty != null) {
            ComposerLocalDevPlatformPostDefinitionAdditionalData ldpAdditional = bookingsThirdParty.appDefinitionData;
            if (ldpAdditional != null) {
                LocalMediaData localMedia = ldpAdditional.localMedia;
                // The app instance is built only when definition data, local media and its media
                // data all exist; otherwise nothing is sent for bookings.
                if (localMedia != null && localMedia.mMediaData != null) {
                    GQLCallInputCInputShape0S0000000 appInstanceInput = new GQLCallInputCInputShape0S0000000(169);
                    appInstanceInput.putString("ldp_app_config_id", bookingsThirdParty.appConfigId);
                    appInstanceInput.setString(bookingsThirdParty.appName, 90);
                    GQLCallInputCInputShape0S0000000 mediaInput = new GQLCallInputCInputShape0S0000000(168);
                    String mediaFbidParam;
                    // With a media URI and an uploaded-media Bundle, the id is looked up by the
                    // URI's path, and a missing entry leaves it null. Without either of them the
                    // fallback URI is used.
                    if (localMedia.mMediaData.getUri() != null && uploadedMediaFbids != null) {
                        mediaFbidParam = uploadedMediaFbids.getString(localMedia.mMediaData.getUri().getPath());
                    } else {
                        mediaFbidParam = bookingsThirdParty.fallbackUri;
                    }
                    if (mediaFbidParam != null) {
                        mediaInput.setString(mediaFbidParam, 95);
                        appInstanceInput.putObject(StringConstants2.constString(202), mediaInput);
                    }
                    // The app instance is attached even when no media id was found; only the media
                    // sub-object is left out.
                    publishInput.putObject("local_dev_platform_app_instance", appInstanceInput);
                }
            }
        }
        ComposerOfferData offerData = composerModel.offerData;
        if (offerData != null) {
            try {
                // A serializer failure is turned into an unchecked RuntimeException and aborts the
                // build.
                publishInput.putObject("offer_data", OfferDataSerializer.serialize(offerData));
            } catch (JSONException e) {
                throw new RuntimeException("OfferData JSON failure", e);
            }
        }
        String premiereMetadataId = composerModel.premiereMetadata;
        if (!StringUtil.isNullOrEmpty(premiereMetadataId)) {
            GQLCallInputCInputShape0S0000000 premiereMetadata = new GQLCallInputCInputShape0S0000000(263);
            premiereMetadata.setString(premiereMetadataId, 155);
            publishInput.putObject("premiere_metadata", premiereMetadata);
        }
        ComposerFanSubmissionRequestModel fanSubmission = composerModel.fanSubmission;
        if (fanSubmission != null) {
            GQLCallInputCInputShape0S0000000 mobileFanSubmissionDataInput = new GQLCallInputCInputShape0S0000000(115);
            mobileFanSubmissionDataInput.setString(fanSubmission.requestId, 151);
            String submissionMessage = fanSubmission.message;
            // The request id is always set; the message only when non-empty.
            if (!TextUtils.isEmpty(submissionMessage)) {
                mobileFanSubmissionDataInput.setString(submissionMessage, 146);
            }
            publishInput.putObject(StringConstants2.constString(864), mobileFanSubmissionDataInput);
        }
        String messageRequestId = composerModel.requestId;
        if (!StringUtil.isNullOrEmpty(messageRequestId)) {
            GraphQlCallInput mobileMessageRequestDataInput = new GQLCallInputCInputShape0S0000000(114);
            mobileMessageRequestDataInput.putString("request_id", messageRequestId);
            publishInput.putObject(StringTable.constString(355), mobileMessageRequestDataInput);
        }
        boolean isAskingAdminToPost = composerModel.isAskingAdmin;
        // The block is sent only when the flag is true, so false is never sent.
        if (isAskingAdminToPost) {
            GraphQlCallInput askAdminToPost = new GQLCallInputCInputShape0S0000000(23);
            askAdminToPost.putBoolean("is_asking_admin_to_post", isAskingAdminToPost);
            publishInput.putObject("ask_admin_to_post_for_user", askAdminToPost);
        }
        String profileSongId = composerModel.profileSongId;
        if (profileSongId != null) {
            GraphQlCallInput profileSongInput = new GQLCallInputCInputShape0S0000000(269);
            profileSongInput.putString("profile_song_id", profileSongId);
            publishInput.putObject("profile_song_id", profileSongInput);
        }
        String wagerId = composerModel.wagerId;
        if (!StringUtil.isNullOrEmpty(wagerId)) {
            GraphQlCallInput wagerInput = new GQLCallInputCInputShape0S0000000(357);
            wagerInput.putString("wager_id", wagerId);
            publishInput.putObject("wager_id", wagerInput);
        }
        ComposerLocalAlertData localAlertPostData = composerModel.localAlertData;
        if (localAlertPostData != null) {
            ImmutableMap geoAreas = localAlertPostData.geoAreas;
            // A local alert requires non-empty geo areas, a non-zero radius and a type. Only the
            // map's values are sent, in its iteration order.
            if (geoAreas != null && !geoAreas.isEmpty()) {
                int radius = localAlertPostData.alertRadius;
                if (radius != 0) {
                    GraphQLLocalAlertType alertType = localAlertPostData.alertType;
                    if (alertType != null) {
                        GQLCallInputCInputShape0S0000000 localAlertInput = new GQLCallInputCInputShape0S0000000(165);
                        localAlertInput.putList("geo_areas", new ArrayList(geoAreas.values()));
                        localAlertInput.setInt(radius, 5);
                        localAlertInput.putString("alert_type", alertType.name());
                        publishInput.putObject("local_alert_data", localAlertInput);
                    }
                }
            }
        }
        ComposerChatRoomModel chatRoomPostData = composerModel.chatRoomModel;
        if (chatRoomPostData != null) {
            String memberId = chatRoomPostData.memberId;
            // Unlike the edit path, only the member id is required here; the thread id may be
            // null. The member id is also wrapped as a one-element member_ids list.
            if (memberId != null) {
                ArrayList memberIds = new ArrayList();
                memberIds.add(memberId);
                GQLCallInputCInputShape0S0000000 chatRoomInput = new GQLCallInputCInputShape0S0000000(71);
                chatRoomInput.putList("member_ids", memberIds);
                chatRoomInput.setString(memberId, 88);
                chatRoomInput.setString(chatRoomPostData.threadId, 149);
                publishInput.setInputValue(chatRoomInput, 6);
            }
        }
        GoodwillProductSystemPublishParam goodwillProductSystemParams = composerModel.goodwillProductSystemParams;
        if (goodwillProductSystemParams != null) {
            GQLCallInputCInputShape0S0000000 goodwillCampaignInput = new GQLCallInputCInputShape0S0000000(128);
            // The campaign id is always set; the tag only when non-null.
            goodwillCampaignInput.setString(goodwillProductSystemParams.campaignId, 21);
            String goodwillCampaignTag = goodwillProductSystemParams.campaignTag;
            if (goodwillCampaignTag != null) {
                goodwillCampaignInput.setString(goodwillCampaignTag, 40);
            }
            publishInput.putObject("goodwill_product_system_campaign_metadata", goodwillCampaignInput);
        }
        ComposerSellModel composerSellModel = composerModel.sellModel;
        // The commerce block is sent only for sell models already converted, with fixed conversion
        // values.
        if (composerSellModel != null && composerSellModel.isConvertedToCommerce) {
            GraphQlCallInput commercePostInput = new GQLCallInputCInputShape0S0000000(77);
            commercePostInput.putBoolean("has_been_converted", true);
            commercePostInput.putString("conversion_status", "INTENTIONALLY_CREATED");
            publishInput.putObject("commerce_post_data", commercePostInput);
        }
        if (composerModel.isMemorialAutoPinned) {
            GraphQlCallInput memorialTributeInput = new GQLCallInputCInputShape0S0000000(255);
            memorialTributeInput.putString("memorial_pinned_post_status", "AUTO_PINNED");
            publishInput.putObject("memorial_tribute_metadata", memorialTributeInput);
        }
        ImmutableList crosspostIds = composerModel.pageCrosspostingIds;
        // pageCrosspostingIds must be non-null; the ids are passed as they are when the list is
        // non-empty.
        if (!crosspostIds.isEmpty()) {
            GQLCallInputCInputShape0S0000000 crosspostingInput = new GQLCallInputCInputShape0S0000000(236);
            crosspostingInput.setList(crosspostIds, 16);
            publishInput.putObject("page_crossposting_metadata", crosspostingInput);
        }
        PlacelistAttachmentData placelistPostData = composerModel.placelistData;
        if (placelistPostData != null) {
            GraphQlCallInput placelistInput = new GQLCallInputCInputShape0S0000000(257);
            placelistInput.putBoolean("is_placelist_post", true);
            // The placelist marker is always true when data exists; the within-page value is
            // optional.
            String withinPage = placelistPostData.withinPage;
            if (withinPage != null) {
                placelistInput.putString("placelist_within_page", withinPage);
            }
            publishInput.putObject("placelist_data", placelistInput);
        }
        String trackingValues = composerModel.trackingJson;
        ArrayList trackingInputs = new ArrayList();
        if (!StringUtil.isNullOrEmpty(trackingValues)) {
            // Tracking may be a JSON array of tokens or a single raw token
            try {
                JsonNode jsonNode = new JsonMapper().readTree(trackingValues);
                if (jsonNode.isArray()) {
                    Iterator elementIterator = jsonNode.elements();
                    while (elementIterator.hasNext()) {
                        // For arrays, each element's textValue is used, which Jackson returns as
                        // null for non-text elements; so ["a","b"] gives two tokens.
                        trackingInputs.add(((JsonNode) elementIterator.next()).textValue());
                    }
                } else {
                    trackingInputs.add(trackingValues);
                }
            } catch (JsonException e) {
                // Text that is not valid JSON is kept as a single token, the same result as a
                // non-array JSON value.
                trackingInputs.addAll(Arrays.asList(new String[]{trackingValues}));
            } catch (IOException ioException) {
                throw new RuntimeException("Tracking serialization failed", ioException);
            }
        }
        ((CommentAnalyticsLogger) ServiceLocator.get(2, 25050, this.mServiceProvider)).logTrackingTokens(trackingInputs);
        // Tokens are logged even when the list is empty, but the input slot is set only when there
        // is at least one token.
        if (!trackingInputs.isEmpty()) {
            publishInput.setListValue(trackingInputs, 24);
        }
        String extraText = composerModel.extraText;
        if (!StringUtil.isNullOrEmpty(extraText)) {
            // Extra text shares its slot number with the page recommendation message, but it is
            // set on the top-level input.
            publishInput.setStringValue(extraText, 90);
        }
        LifeEventAttachment lifeEvent = composerModel.lifeEvent;
        String lifeEventDescription = null;
        if (lifeEvent != null) {
            lifeEventDescription = lifeEvent.description;
        }
        // Same as in the edit path: the life event description is sent as its own text input when
        // non-empty.
        if (!StringUtil.isNullOrEmpty(lifeEventDescription)) {
            GQLCallInputCInputShape0S0000000 lifeEventTextInput = new GQLCallInputCInputShape0S0000000(326);
            lifeEventTextInput.setString(lifeEventDescription, 146);
            publishInput.setInputValue(lifeEventTextInput, 36);
        }
        String composerEntryPoint = composerModel.composerEntryPoint;
        if (!StringUtil.isNullOrEmpty(composerEntryPoint)) {
            publishInput.putString("composer_entry_point", composerEntryPoint);
        }
        String composerEntryPicker = composerModel.composerEntryPicker;
        if (!StringUtil.isNullOrEmpty(composerEntryPicker)) {
            publishInput.putString("composer_entry_picker", composerEntryPicker);
        }
        String composerEntryKey = composerModel.composerEntryKey;
        if (!StringUtil.isNullOrEmpty(composerEntryKey)) {
            publishInput.putString(StringConstants2.constString(24), composerEntryKey);
        }
        // getComposerType() must not return null, because toString() is called on it before the
        // emptiness check.
        String composerType = composerModel.getComposerType().toString();
        if (!StringUtil.isNullOrEmpty(composerType)) {
            publishInput.putString("composer_type", composerType);
        }
        String instantGameEntryPointData = composerModel.instantGameEntryPointData;
        if (!StringUtil.isNullOrEmpty(instantGameEntryPointData)) {
            publishInput.putString("instant_game_entry_point_data", instantGameEntryPointData);
        }
        String nectarModule = composerModel.nectarModule;
        if (!StringUtil.isNullOrEmpty(nectarModule)) {
            publishInput.setStringValue(nectarModule, 138);
        }
        long publishEventId = composerModel.publishEventId;
        // The event id is sent as a decimal string only when positive.
        if (publishEventId > 0) {
            publishInput.putString("publish_event_id", Long.toString(publishEventId));
        }
        ComposerThreedInfo threedInfo = composerModel.threedInfo;
        if (threedInfo != null) {
            // A 3D asset requires the uploaded-media Bundle. Its id is looked up by asset id and
            // sent even when the lookup returns null.
            Preconditions.checkNotNull(uploadedMediaFbids);
            String assetFbid = uploadedMediaFbids.getString(threedInfo.assetId);
            publishInput.putString("asset3d_id", assetFbid);
        }
        ComposerShowreelData showreelData = composerModel.showreelData;
        if (showreelData != null) {
            String showreelJson = null;
            if (showreelData != null) {
                String showreelId = showreelData.showreelId;
                List showreelMediaKeys = showreelData.mediaKeys;
                JsonMapper objectMapper = this.mObjectMapper;
                // The payload is a JSON array: one object with the showreel type, one object with
                // the showreel id as key and an empty object as value, and an optional third entry
                // for the media map.
                ArrayNode root = objectMapper.createArrayNode();
                ObjectNode inputNode = objectMapper.createObjectNode();
                ObjectNode showreelNode = objectMapper.createObjectNode();
                ObjectNode mediaIdsNode = objectMapper.createObjectNode();
                inputNode.put(StringConstants2.constString(33), showreelData.showreelType);
                ObjectNode showreelDataNode = showreelNode.objectNode();
                showreelNode.set(showreelId, showreelDataNode);
                root.add(inputNode);
                root.add(showreelNode);
                HashMap fbidToEncryptedMediaIdMap = new HashMap();
                if (showreelMediaKeys != null) {
                    // Media keys pair with mediaParams by index, so both lists must be the same
                    // size; otherwise checkArgument throws.
                    Preconditions.checkArgument(showreelMediaKeys.size() == mediaList.size());
                    for (int index = 0; index < mediaList.size(); index++) {
                        fbidToEncryptedMediaIdMap.put(showreelMediaKeys.get(index), resolveMediaFbid((MediaPostParam) mediaList.get(index), uploadedMediaFbids));
                    }
                    try {
                        if (!fbidToEncryptedMediaIdMap.isEmpty()) {
                            // The map from media key to resolved id (for example keys k1 and k2 to
                            // ids 11 and 22) is serialized to a JSON string, and that string
                            // becomes an object key whose value is empty.
                            String serializedMediaIds = this.mObjectMapper.toJson(fbidToEncryptedMediaIdMap);
                            ObjectNode mediaIdsDataNode = mediaIdsNode.objectNode();
                            mediaIdsNode.set(serializedMediaIds, mediaIdsDataNode);
                            root.add(mediaIdsNode);
                        }
                    } catch (JsonException e) {
                        throw new RuntimeException("Ads animator data serialization failed", e);
                    }
                }
                showreelJson = root.toString();
            }
            if (showreelJson != null) {
                // The showreel payload is written as a string. Later the attachment list is
                // skipped whenever showreelData exists.
                publishInput.setStringValue(showreelJson, 10);
            }
        }
        ComposerTalentShowAuditionInfo talentShowAuditionInfo = composerModel.talentShowAuditionInfo;
        if (talentShowAuditionInfo != null) {
            // Title and description are copied as they are into the audition metadata; the
            // non-null check repeats the enclosing condition.
            Preconditions.checkNotNull(talentShowAuditionInfo);
            GQLCallInputCInputShape0S0000000 talentShowAuditionMetadataInput = new GQLCallInputCInputShape0S0000000(325);
            talentShowAuditionMetadataInput.setString(talentShowAuditionInfo.title, 10);
            talentShowAuditionMetadataInput.setString(talentShowAuditionInfo.description, 144);
            publishInput.putObject("talent_show_audition_metadata", talentShowAuditionMetadataInput);
        }
        ComposerPetTalentShowAuditionInfo petTalentShowAuditionInfo = composerModel.petTalentShowAuditionInfo;
        if (petTalentShowAuditionInfo != null) {
            Preconditions.checkNotNull(petTalentShowAuditionInfo);
            GQLCallInputCInputShape0S0000000 petTalentShowAuditionMetadataInput = new GQLCallInputCInputShape0S0000000(252);
            // Age is sent as a number and species through toString, and getSpecies must not return
            // null. The note is optional.
            petTalentShowAuditionMetadataInput.putNumber("age", petTalentShowAuditionInfo.age);
            petTalentShowAuditionMetadataInput.putString("pet_name", petTalentShowAuditionInfo.petName);
            petTalentShowAuditionMetadataInput.putString("species", petTalentShowAuditionInfo.getSpecies().toString());
            petTalentShowAuditionMetadataInput.putString("talent", petTalentShowAuditionInfo.talent);
            petTalentShowAuditionMetadataInput.putString("breed", petTalentShowAuditionInfo.breed);
            petTalentShowAuditionMetadataInput.setString(petTalentShowAuditionInfo.description, 144);
            String petNote = petTalentShowAuditionInfo.note;
            if (petNote != null) {
                petTalentShowAuditionMetadataInput.setString(petNote, 10);
            }
            publishInput.putObject("pet_talent_show_audition_metadata", petTalentShowAuditionMetadataInput);
        }
        ComposerListData listData = composerModel.listData;
        if (listData != null) {
            GQLCallInputCInputShape0S0000000 listInput = buildListInput(listData);
            // buildListInput returns null for an empty option list, and then the slot is left
            // unset.
            if (listInput != null) {
                publishInput.setInputValue(listInput, 33);
            }
        }
        String connectionClass = composerModel.connectionClass;
        if (!StringUtil.isNullOrEmpty(connectionClass)) {
            publishInput.putString("connection_class", connectionClass);
        }
        ArrayList attachmentsList = new ArrayList();
        String sharedLinkId = composerModel.sharedLinkId;
        // Any of the four link fields triggers a link attachment; a linkUrl of "" still counts
        // here even though buildLinkInput skips an empty link.
        boolean hasLinkData = sharedLinkId != null || composerModel.internalLinkableId != null || composerModel.linkUrl != null || !StringUtil.isNullOrEmpty(composerModel.sharedFromPostId);
        if (hasLinkData) {
            GQLCallInputCInputShape0S0000000 linkAttachment = new GQLCallInputCInputShape0S0000000(290);
            linkAttachment.setInput(buildLinkInput(sharedLinkId, composerModel.internalLinkableId, composerModel.linkUrl, composerModel.quote, composerModel.sharedFromPostId), 24);
            attachmentsList.add(linkAttachment);
        }
        ComposerPollData pollData = composerModel.pollData;
        // When a poll exists the media loop is skipped entirely, so poll posts send no media
        // attachments from mediaParams.
        if (pollData == null) {
            int i = 0;
            while (i < composerModel.mediaParams.size()) {
                GQLCallInputCInputShape0S0000000 mediaAttachment = new GQLCallInputCInputShape0S0000000(290);
                MediaPostParam mediaParam2 = (MediaPostParam) composerModel.mediaParams.get(i);
                // Fetched once per media item; its gatekeeper supplies the configured hashtag list
                // for static stickers below.
                AdsFeatureCheck experimentHolder = (AdsFeatureCheck) ServiceLocator.get(3, 17922, this.mServiceProvider);
                ArrayList stickersList = new ArrayList();
                InspirationOverlayPublishData inspirationOverlayPublishData = mediaParam2.getOverlayData();
                InspirationPollInfo pollInfo = inspirationOverlayPublishData.pollInfo;
                // getOverlayData() must not return null here, because its fields are read
                // directly. A poll overlay counts only when its type is set.
                if (!(pollInfo == null || pollInfo.type == null)) {
                    GQLCallInputCInputShape0S0000000 objectBounds = new GQLCallInputCInputShape0S0000000(313);
                    objectBounds.setDouble((double) pollInfo.x, 15);
                    objectBounds.setDouble((double) pollInfo.y, 16);
                    objectBounds.setDouble((double) pollInfo.width, 14);
                    objectBounds.setDouble((double) pollInfo.height, 3);
                    objectBounds.setDouble((double) pollInfo.rotation, 8);
                    // The question sticker takes its bounds from the overlay position, while the
                    // reply and voting stickers use the bounds built above from the pollInfo
                    // fields.
                    if (InspirationStickerType.QUESTION.toString().equals(pollInfo.type)) {
                        GQLCallInputCInputShape0S0000000 questionSticker = new GQLCallInputCInputShape0S0000000(311);
                        // Colors are sent as unsigned hex from Integer.toHexString, so -1 becomes
                        // "ffffffff" and 0x112233 becomes "112233".
                        questionSticker.putString("text_color", Integer.toHexString(pollInfo.textColor));
                        questionSticker.setString(Integer.toHexString(pollInfo.backgroundColor), 13);
                        questionSticker.setString(pollInfo.question, 111);
                        questionSticker.setInput(buildOverlayBounds(pollInfo.getOverlayPosition()), 39);
                        GraphQlCallInput baseSticker = new GQLCallInputCInputShape0S0000000(306);
                        baseSticker.putObject("question_sticker", questionSticker);
                        stickersList.add(baseSticker);
                    } else if (InspirationStickerType.REPLY.toString().equals(pollInfo.type)) {
                        GQLCallInputCInputShape0S0000000 replySticker = new GQLCallInputCInputShape0S0000000(314);
                        replySticker.putString("reply_sticker_style", "REPLY_TO_PAGE_STICKER");
                        replySticker.putString("topic", pollInfo.question);
                        replySticker.setInput(objectBounds, 5);
                        GraphQlCallInput baseSticker = new GQLCallInputCInputShape0S0000000(306);
                        baseSticker.putObject("reply_sticker", replySticker);
                        stickersList.add(baseSticker);
                    } else if (InspirationStickerType.COMMENT.toString().equals(pollInfo.type)) {
                        GQLCallInputCInputShape0S0000000 commentSticker = new GQLCallInputCInputShape0S0000000(300);
                        commentSticker.setString(pollInfo.question, 151);
                        commentSticker.setInput(buildOverlayBounds(pollInfo.getOverlayPosition()), 5);
                        GraphQlCallInput baseSticker = new GQLCallInputCInputShape0S0000000(306);
                        baseSticker.putObject("comment_sticker", commentSticker);
                        stickersList.add(baseSticker);
                    } else {
                        // Any poll type other than question, reply or comment falls through to a
                        // voting control.
                        GQLCallInputCInputShape0S0000000 votingControl = new GQLCallInputCInputShape0S0000000(310);
                        String pollType = pollInfo.pollType;
                        ArrayList optionsList;
                        // A star rating poll sends five fixed option strings. Any other poll type
                        // sends option1 and option2, which must both be non-null because
                        // ImmutableList.of rejects nulls.
                        if ("FIVE_OPTION_STAR_RATING".equals(pollType)) {
                            optionsList = new ArrayList(ImmutableList.of("\u2605\u2606\u2606\u2606\u2606", "\u2605\u2605\u2606\u2606\u2606", "\u2605\u2605\u2605\u2606\u2606", "\u2605\u2605\u2605\u2605\u2606", "\u2605\u2605\u2605\u2605\u2605"));
                        } else {
                            optionsList = new ArrayList(ImmutableList.of(pollInfo.option1, pollInfo.option2));
                        }
                        votingControl.putList("poll_options", optionsList);
                        votingControl.setString(pollType, 138);
                        GQLCallInputCInputShape0S0000000 votingControlQuestion = new GQLCallInputCInputShape0S0000000(328);
                        votingControlQuestion.setString(pollInfo.question, 146);
                        votingControl.putObject("question_text", votingControlQuestion);
                        votingControl.putObject("voting_control_bounds", objectBounds);
                        GraphQlCallInput baseSticker = new GQLCallInputCInputShape0S0000000(306);
                        baseSticker.putObject(StringTable.constString(949), votingControl);
                        stickersList.add(baseSticker);
                    }
                }
                Iterator reactionIterator = inspirationOverlayPublishData.reactions.iterator();
                // Each reaction becomes its own sticker with its asset id and bounds.
                while (reactionIterator.hasNext()) {
                    InspirationReactionInfo inspirationReactionInfo = (InspirationReactionInfo) reactionIterator.next();
                    GraphQlCallInput baseSticker = new GQLCallInputCInputShape0S0000000(306);
                    GQLCallInputCInputShape0S0000000 reactionSticker = new GQLCallInputCInputShape0S0000000(312);
                    reactionSticker.putString("sticker_asset_id", inspirationReactionInfo.stickerAssetId);
                    reactionSticker.setInput(buildOverlayBounds(inspirationReactionInfo.getOverlayPosition()), 5);
                    baseSticker.putObject(StringConstants2.constString(1167), reactionSticker);
                    stickersList.add(baseSticker);
                }
                ExternalSongOverlayInfo externalSong = inspirationOverlayPublishData.externalSong;
                if (externalSong != null) {
                    GQLCallInputCInputShape0S0000000 externalSongInput = new GQLCallInputCInputShape0S0000000(303);
                    externalSongInput.setString(externalSong.songUrl, 160);
                    GQLCallInputCInputShape0S0000000 externalSongBounds = new GQLCallInputCInputShape0S0000000(313);
                    externalSongBounds.setDouble((double) externalSong.x, 15);
                    externalSongBounds.setDouble((double) externalSong.y, 16);
                    externalSongBounds.setDouble((double) externalSong.width, 14);
                    externalSongBounds.setDouble((double) externalSong.height, 3);
                    // External song bounds carry only position and size; rotation is always sent
                    // as 0.
                    externalSongBounds.setDouble(0.0d, 8);
                    externalSongInput.putObject("link_bounds", externalSongBounds);
                    GraphQlCallInput baseExternalSong = new GQLCallInputCInputShape0S0000000(306);
                    baseExternalSong.putObject("external_song", externalSongInput);
                    stickersList.add(baseExternalSong);
                }
                Iterator textIterator = inspirationOverlayPublishData.textEntities.iterator();
                while (textIterator.hasNext()) {
                    String textEntityText = ((GraphQLTextWithEntities) textIterator.next()).getText();
                    // Overlay texts that are empty are skipped.
                    if (!StringUtil.isNullOrEmpty(textEntityText)) {
                        GraphQlCallInput textStickerBase = new GQLCallInputCInputShape0S0000000(306);
                        GQLCallInputCInputShape0S0000000 textSticker = new GQLCallInputCInputShape0S0000000(319);
                        GQLCallInputCInputShape0S0000000 textInput = new GQLCallInputCInputShape0S0000000(328);
                        textInput.setString(textEntityText, 146);
                        textSticker.setInput(textInput, 29);
                        textStickerBase.putObject("text", textSticker);
                        stickersList.add(textStickerBase);
                    }
                }
                Iterator tagStickerIterator = inspirationOverlayPublishData.tagStickers.iterator();
                while (tagStickerIterator.hasNext()) {
                    InspirationTagStickerOverlayInfo inspirationTagStickerOverlayInfo = (InspirationTagStickerOverlayInfo) tagStickerIterator.next();
                    GraphQlCallInput tagStickerBase = new GQLCallInputCInputShape0S0000000(306);
                    GQLCallInputCInputShape0S0000000 tagSticker = new GQLCallInputCInputShape0S0000000(318);
                    // Each tag sticker sends the tag id, name, display text and bounds.
                    tagSticker.putString("tag_id", inspirationTagStickerOverlayInfo.fbId);
                    tagSticker.setString(inspirationTagStickerOverlayInfo.tagName, 155);
                    tagSticker.setString(inspirationTagStickerOverlayInfo.getTagText(), 32);
                    tagSticker.setInput(buildOverlayBounds(inspirationTagStickerOverlayInfo.getOverlayPosition()), 5);
                    tagStickerBase.putObject("tag_sticker", tagSticker);
                    stickersList.add(tagStickerBase);
                }
                InspirationMusicStickerInfo inspirationMusicInfo = inspirationOverlayPublishData.musicSticker;
                if (inspirationMusicInfo != null) {
                    GraphQlCallInput musicStickerBase = new GQLCallInputCInputShape0S0000000(306);
                    GQLCallInputCInputShape0S0000000 musicSticker = new GQLCallInputCInputShape0S0000000(309);
                    musicSticker.putString("album_title", inspirationMusicInfo.albumTitle);
                    musicSticker.setInput(buildOverlayBounds(inspirationMusicInfo.getOverlayPosition()), 5);
                    musicSticker.putString("cover_artwork", inspirationMusicInfo.coverArtwork);
                    musicSticker.putBoolean("is_explicit", inspirationMusicInfo.isExplicit);
                    musicSticker.putString("song_title", inspirationMusicInfo.songTitle);
                    musicSticker.putNumber("scale_factor", inspirationMusicInfo.scaleFactor);
                    Integer style = inspirationMusicInfo.style;
                    // The same style integer is sent under two keys, together with a fixed flag
                    // set to true.
                    musicSticker.putInteger("style", style);
                    musicSticker.putInteger("xplat_sticker_style", style);
                    musicSticker.putBoolean("should_use_xplat_style", true);
                    musicStickerBase.putObject("music_sticker", musicSticker);
                    stickersList.add(musicStickerBase);
                }
                InspirationForSaleStickerInfo forSale = inspirationOverlayPublishData.forSaleSticker;
                // The for-sale sticker sends only the item id and its bounds.
                if (forSale != null) {
                    GQLCallInputCInputShape0S0000000 forSaleStickerObj = new GQLCallInputCInputShape0S0000000(302);
                    forSaleStickerObj.putString("for_sale_item_id", forSale.forSaleItemId);
                    forSaleStickerObj.setInput(buildOverlayBounds(forSale.getOverlayPosition()), 5);
                    GraphQlCallInput forSaleStickerBase = new GQLCallInputCInputShape0S0000000(306);
                    forSaleStickerBase.putObject("existing_for_sale_sticker", forSaleStickerObj);
                    stickersList.add(forSaleStickerBase);
                }
                InspirationOverlayEventInfo eventInfo = inspirationOverlayPublishData.eventInfo;
                if (eventInfo != null) {
                    GraphQlCallInput eventStickerBase = new GQLCallInputCInputShape0S0000000(306);
                    GQLCallInputCInputShape0S0000000 eventInfoBar = new GQLCallInputCInputShape0S0000000(301);
                    // The event sticker sends the event id, bounds, gradient color and sticker
                    // version.
                    eventInfoBar.setString(eventInfo.eventId, 46);
                    eventInfoBar.setInput(buildOverlayBounds(eventInfo.getOverlayPosition()), 39);
                    eventInfoBar.putString("gradient_color", eventInfo.gradientColor);
                    eventInfoBar.putString("sticker_version", eventInfo.stickerVersion);
                    eventStickerBase.putObject("event_info_bar", eventInfoBar);
                    stickersList.add(eventStickerBase);
                }
                ImmutableList feelings = inspirationOverlayPublishData.feelings;
                // Each feeling becomes a minutiae sticker holding an inline activity (activity,
                // icon and object ids), bounds, object text and verb text.
                if (feelings != null) {
                    Iterator feelingIterator = feelings.iterator();
                    while (feelingIterator.hasNext()) {
                        InspirationOverlayFeelingsInfo inspirationOverlayFeelingsInfo = (InspirationOverlayFeelingsInfo) feelingIterator.next();
                        GQLCallInputCInputShape0S0000000 baseSticker = new GQLCallInputCInputShape0S0000000(306);
                        GQLCallInputCInputShape0S0000000 minutiaeSticker = new GQLCallInputCInputShape0S0000000(308);
                        minutiaeSticker.putString("bubble_position", inspirationOverlayFeelingsInfo.bubblePosition);
                        GQLCallInputCInputShape0S0000000 inlineActivity = new GQLCallInputCInputShape0S0000000(296);
                        inlineActivity.setString(inspirationOverlayFeelingsInfo.taggableActivityId, 143);
                        inlineActivity.setString(inspirationOverlayFeelingsInfo.iconId, 60);
                        inlineActivity.setString(inspirationOverlayFeelingsInfo.objectId, 81);
                        minutiaeSticker.putObject("inline_activity", inlineActivity);
                        minutiaeSticker.setInput(buildOverlayBounds(inspirationOverlayFeelingsInfo.getOverlayPosition()), 5);
                        minutiaeSticker.setString(inspirationOverlayFeelingsInfo.objectText, 82);
                        minutiaeSticker.putString("verb_text", inspirationOverlayFeelingsInfo.verbText);
                        baseSticker.putObject("minutiae_sticker", minutiaeSticker);
                        stickersList.add(baseSticker);
                    }
                }
                ImmutableList fundraisers = inspirationOverlayPublishData.fundraisers;
                // Each fundraiser sticker sends its id, version, style and bounds.
                if (fundraisers != null) {
                    Iterator fundraiserIterator = fundraisers.iterator();
                    while (fundraiserIterator.hasNext()) {
                        InspirationOverlayFundraiserInfo fundraiserInfo = (InspirationOverlayFundraiserInfo) fundraiserIterator.next();
                        GQLCallInputCInputShape0S0000000 baseSticker = new GQLCallInputCInputShape0S0000000(306);
                        GQLCallInputCInputShape0S0000000 fundraiserSticker = new GQLCallInputCInputShape0S0000000(304);
                        fundraiserSticker.putString("fundraiser_id", fundraiserInfo.fundraiserId);
                        fundraiserSticker.putInteger("fundraiser_sticker_version", fundraiserInfo.fundraiserStickerVersion);
                        fundraiserSticker.putString("fundraiser_sticker_style", fundraiserInfo.fundraiserStickerStyle);
                        fundraiserSticker.setInput(buildOverlayBounds(fundraiserInfo.getOverlayPosition()), 5);
                        baseSticker.putObject(StringTable.constString(795), fundraiserSticker);
                        stickersList.add(baseSticker);
                    }
                }
                InspirationReshareInfo reshareInfo = inspirationOverlayPublishData.reshareInfo;
                if (reshareInfo != null) {
                    // Only RESHARE stickers with post and story info produce a sticker. POST,
                    // STORY and LINK sources each map to their own shape, and any other source
                    // adds nothing.
                    boolean shouldResharePost = reshareInfo.getStickerType() == InspirationStickerType.RESHARE;
                    if (shouldResharePost) {
                        InspirationPostAndStoryReshareInfo reshareData = reshareInfo.postAndStoryInfo;
                        if (reshareData != null) {
                            ReshareSourceType resharedSource = reshareData.getReshareType();
                            if (resharedSource.equals(ReshareSourceType.POST)) {
                                GQLCallInputCInputShape0S0000000 reshareStickerInput = new GQLCallInputCInputShape0S0000000(316);
                                reshareStickerInput.setString(reshareData.shareUrl, 101);
                                reshareStickerInput.setInput(buildOverlayBounds(reshareInfo.getOverlayPosition()), 5);
                                GraphQlCallInput sticker = new GQLCallInputCInputShape0S0000000(306);
                                sticker.putObject("reshared_post", reshareStickerInput);
                                stickersList.add(sticker);
                            } else if (resharedSource.equals(ReshareSourceType.STORY)) {
                                GQLCallInputCInputShape0S0000000 reshareStickerInput = new GQLCallInputCInputShape0S0000000(315);
                                reshareStickerInput.setString(reshareData.shareUrl, 29);
                                reshareStickerInput.setInput(buildOverlayBounds(reshareInfo.getOverlayPosition()), 5);
                                GraphQlCallInput sticker = new GQLCallInputCInputShape0S0000000(306);
                                sticker.putObject("reshared_content", reshareStickerInput);
                                stickersList.add(sticker);
                            } else if (resharedSource.equals(ReshareSourceType.LINK)) {
                                GraphQlCallInput linkStickerInput = new GQLCallInputCInputShape0S0000000(307);
                                linkStickerInput.putObject("link_sticker_bounds", buildOverlayBounds(reshareInfo.getOverlayPosition()));
                                linkStickerInput.putString("link_sticker_style", "NF_RESHARE_TEXT_WITH_IMAGE");
                                linkStickerInput.putString("link_sticker_url", reshareData.shareUrl);
                                GraphQlCallInput sticker = new GQLCallInputCInputShape0S0000000(306);
                                sticker.putObject("link_sticker", linkStickerInput);
                                stickersList.add(sticker);
                            }
                        }
                    }
                }
                ImmutableList staticStickers = inspirationOverlayPublishData.staticStickers;
                if (staticStickers != null) {
                    // Static stickers whose hashtag is in the configured list become hashtag stickers
                    List halloweenHashtags = Arrays.asList(((GatekeeperStore) ServiceLocator.get(0, 41425, experimentHolder.gatekeeper)).getString(848943235727980L, ConfigDefaults.DEFAULT_HASHTAGS).split(","));
                    Set hashtagsSet = new HashSet(halloweenHashtags);
                    Iterator staticStickerIterator = staticStickers.iterator();
                    while (staticStickerIterator.hasNext()) {
                        InspirationOverlayStaticStickerInfo staticSticker = (InspirationOverlayStaticStickerInfo) staticStickerIterator.next();
                        // A sticker without a hashtag, or whose hashtag is not configured, stays a
                        // static sticker; a configured hashtag turns it into a hashtag sticker
                        // with fixed style and tag values.
                        if (staticSticker.hashtag == null || !hashtagsSet.contains(staticSticker.hashtag)) {
                            GraphQlCallInput stickerBase = new GQLCallInputCInputShape0S0000000(306);
                            GQLCallInputCInputShape0S0000000 staticStickerInput = new GQLCallInputCInputShape0S0000000(317);
                            staticStickerInput.setInput(buildOverlayBounds(staticSticker.getOverlayPosition()), 5);
                            staticStickerInput.setString(staticSticker.stickerUrl, 134);
                            stickerBase.putObject("static_sticker", staticStickerInput);
                            stickersList.add(stickerBase);
                        } else {
                            GraphQlCallInput stickerBase = new GQLCallInputCInputShape0S0000000(306);
                            GQLCallInputCInputShape0S0000000 hashtagStickerInput = new GQLCallInputCInputShape0S0000000(305);
                            hashtagStickerInput.putString("sticker_style", "HALLOWEEN");
                            hashtagStickerInput.putString("tag", "halloween");
                            hashtagStickerInput.setInput(buildOverlayBounds(staticSticker.getOverlayPosition()), 5);
                            hashtagStickerInput.setString(staticSticker.stickerUrl, 134);
                            stickerBase.putObject("hashtag_sticker", hashtagStickerInput);
                            stickersList.add(stickerBase);
                        }
                    }
                }
                // Dispatch is by enum ordinal, 0 or 1. For any other ordinal the switch adds no
                // input, and the attachment is still appended below.
                switch (mediaParam2.getMediaType().ordinal()) {
                    case 0: {
                        GQLCallInputCInputShape0S0000000 photoInput = new GQLCallInputCInputShape0S0000000(41);
                        photoInput.setString(resolveMediaFbid(mediaParam2, uploadedMediaFbids), 61);
                        GraphQLTextWithEntities text = mediaParam2.getCaptionText();
                        String captionText = text.getText();
                        // getCaptionText() must not return null. Caption ranges are sent only when
                        // the caption text is non-empty, and the raw caption string is sent
                        // separately when non-null.
                        boolean hasCaption = captionText != null && !captionText.isEmpty();
                        if (hasCaption) {
                            photoInput.setInput(buildTextEntities(text), 29);
                        }
                        String caption = mediaParam2.caption;
                        if (caption != null) {
                            photoInput.setString(caption, 158);
                        }
                        // A location is sent when either its id or its name exists; see
                        // buildOptionalPairInput.
                        GQLCallInputCInputShape0S0000000 locationInput = buildOptionalPairInput(mediaParam2.locationId, mediaParam2.locationName);
                        if (locationInput != null) {
                            photoInput.setInput(locationInput, 28);
                        }
                        ImmutableList tags = mediaParam2.tags;
                        if (!tags.isEmpty()) {
                            int numTags = tags.size();
                            ArrayList tagList = new ArrayList(numTags);
                            Iterator tagIterator = tags.iterator();
                            while (tagIterator.hasNext()) {
                                TagPublishData tag = (TagPublishData) tagIterator.next();
                                GQLCallInputCInputShape0S0000000 person = new GQLCallInputCInputShape0S0000000(51);
                                String tagSource;
                                // A userId of -1 marks a text-only tag, sent by name with the
                                // text_tag source; any other id is sent as a numeric string with
                                // the suggestions source.
                                if (tag.userId != -1) {
                                    person.setString(String.valueOf(tag.userId), 61);
                                    tagSource = "feed_inline.multipicker.no_facebox.suggestions";
                                } else {
                                    person.setString(tag.name, 80);
                                    tagSource = "feed_inline.multipicker.no_facebox.text_tag";
                                }
                                GQLCallInputCInputShape0S0000000 position = new GQLCallInputCInputShape0S0000000(50);
                                position.setString(tagSource, 131);
                                position.setDouble(Double.valueOf(tag.x), 15);
                                position.setDouble(Double.valueOf(tag.y), 16);
                                position.setInput(person, 41);
                                tagList.add(position);
                            }
                            photoInput.setList(tagList, 28);
                        }
                        CreativeEditingData creativeEdit = mediaParam2.creativeEditingData;
                        if (creativeEdit != null) {
                            // Each edit kind adds its own state marker, and a filter also sends
                            // its name.
                            if (creativeEdit.isRotated) {
                                photoInput.putString("rotation_state", "ROTATED");
                            }
                            if (creativeEdit.cropData != null) {
                                photoInput.putString("crop_state", "CROPPED");
                            }
                            String filterName = creativeEdit.getFilterName();
                            if (filterName != null) {
                                photoInput.putString("filter_state", "FILTERED");
                                photoInput.putString("filter_name", filterName);
                            }
                            if (!creativeEdit.doodles.isEmpty()) {
                                photoInput.putString("doodles_state", "DOODLES");
                            }
                            ImmutableList textOverlays = creativeEdit.textParams;
                            // Text overlays send only their strings, in order.
                            if (!textOverlays.isEmpty()) {
                                int numRows = textOverlays.size();
                                ArrayList rows = new ArrayList(numRows);
                                Iterator textOverlayIterator = textOverlays.iterator();
                                while (textOverlayIterator.hasNext()) {
                                    TextParams textOverlayParam = (TextParams) textOverlayIterator.next();
                                    rows.add(textOverlayParam.textString);
                                }
                                photoInput.putList("text_overlay", rows);
                            }
                            ImmutableList stickers = creativeEdit.stickerParams;
                            if (!stickers.isEmpty()) {
                                // Count how often each sticker id is used
                                HashMap stickerIdToCountHolderMap = new HashMap();
                                Iterator stickerIterator = stickers.iterator();
                                while (stickerIterator.hasNext()) {
                                    StickerParams stickerParams = (StickerParams) stickerIterator.next();
                                    if (!stickerIdToCountHolderMap.containsKey(stickerParams.getId())) {
                                        stickerIdToCountHolderMap.put(stickerParams.getId(), new CounterHolder(1));
                                    } else {
                                        ((CounterHolder) stickerIdToCountHolderMap.get(stickerParams.getId())).count++;
                                    }
                                }
                                // Each distinct sticker id is sent once with its count, so ids A,
                                // B, A give A with 2 and B with 1; the order of the sets follows
                                // HashMap iteration.
                                int numStickerSets = stickerIdToCountHolderMap.size();
                                ArrayList stickerSets = new ArrayList(numStickerSets);
                                Iterator stickerIdIterator = stickerIdToCountHolderMap.keySet().iterator();
                                while (stickerIdIterator.hasNext()) {
                                    String stickerId = (String) stickerIdIterator.next();
                                    CounterHolder counter = (CounterHolder) stickerIdToCountHolderMap.get(stickerId);
                                    if (counter != null) {
                                        GQLCallInputCInputShape0S0000000 stickerSetInput = new GQLCallInputCInputShape0S0000000(49);
                                        stickerSetInput.setString(stickerId, 61);
                                        stickerSetInput.putInteger("count", counter.count);
                                        stickerSets.add(stickerSetInput);
                                    }
                                }
                                photoInput.setList(stickerSets, 24);
                            }
                            String overlayCaptionTitle = creativeEdit.overlayCaption;
                            // The overlay caption, when present, is copied to the media input.
                            if (overlayCaptionTitle != null) {
                                photoInput.setString(overlayCaptionTitle, 22);
                            }
                        }
                        CheckinPlace place = mediaParam2.checkinPlace;
                        // A place input is attached even when the place name is empty; in that
                        // case it is sent with no name.
                        if (place != null) {
                            GQLCallInputCInputShape0S0000000 placeInput = new GQLCallInputCInputShape0S0000000(171);
                            if (place != null) {
                                String placeName = place.getName();
                                if (!StringUtil.isNullOrEmpty(placeName)) {
                                    placeInput.setString(placeName, 99);
                                }
                            }
                            photoInput.setInput(placeInput, 26);
                        }
                        ImmutableList taggedUsers = mediaParam2.taggedUsers;
                        // Tagged user ids are sent as strings in their list order.
                        if (!taggedUsers.isEmpty()) {
                            ImmutableList.Builder taggedIdStrsBuilder = ImmutableList.builder();
                            Iterator taggedUserIterator = taggedUsers.iterator();
                            while (taggedUserIterator.hasNext()) {
                                taggedIdStrsBuilder.add(String.valueOf(((ComposerTaggedUser) taggedUserIterator.next()).userId));
                            }
                            GQLCallInputCInputShape0S0000000 taggedUsersInput = new GQLCallInputCInputShape0S0000000(360);
                            taggedUsersInput.setList(taggedIdStrsBuilder.build(), 31);
                            photoInput.setInput(taggedUsersInput, 50);
                        }
                        // The sticker list built from the overlay data is attached only when
                        // non-empty.
                        if (!stickersList.isEmpty()) {
                            photoInput.setList(stickersList, 20);
                        }
                        // This flag is sent only when true.
                        if (mediaParam2.isEligibleForProfileBurning) {
                            GraphQlCallInput storyOverlayThumbnailMetadataInput = new GQLCallInputCInputShape0S0000000(261);
                            storyOverlayThumbnailMetadataInput.putBoolean("is_eligible_for_profile_burning", true);
                            photoInput.putObject("story_thumbnail_metadata", storyOverlayThumbnailMetadataInput);
                        }
                        String mediaAudioTitle = mediaParam2.audioTitle;
                        // Audio requires a title; the artist is optional.
                        if (mediaAudioTitle != null) {
                            GQLCallInputCInputShape0S0000000 audioInput = new GQLCallInputCInputShape0S0000000(22);
                            audioInput.setString(mediaAudioTitle, 41);
                            String mediaAudioArtist = mediaParam2.audioArtist;
                            if (mediaAudioArtist != null) {
                                audioInput.setString(mediaAudioArtist, 2);
                            }
                            photoInput.setInput(audioInput, 2);
                        }
                        InspirationOverlayPublishData overlayData = mediaParam2.getOverlayData();
                        if (overlayData != null) {
                            List answers = buildReshareAnswers(overlayData);
                            // Answer entries from buildReshareAnswers are wrapped in a container
                            // only when there is at least one.
                            if (!answers.isEmpty()) {
                                GQLCallInputCInputShape0S0000000 answersEligibleAttachmentsInput = new GQLCallInputCInputShape0S0000000(260);
                                answersEligibleAttachmentsInput.setList(answers, 24);
                                photoInput.setInput(answersEligibleAttachmentsInput, 4);
                            }
                        }
                        PersistableRect cropRect = mediaParam2.cropRect;
                        // A crop rect that is non-null and not empty sends top, left, bottom and
                        // right as doubles.
                        if (cropRect != null && !PersistableRectUtil.isEmptyRect(cropRect)) {
                            GQLCallInputCInputShape0S0000000 cropInput = new GQLCallInputCInputShape0S0000000(96);
                            cropInput.setDouble((double) cropRect.top, 13);
                            cropInput.setDouble((double) cropRect.left, 5);
                            cropInput.setDouble((double) cropRect.bottom, 1);
                            cropInput.setDouble((double) cropRect.right, 7);
                            photoInput.setInput(cropInput, 11);
                        }
                        String readMoreLink = mediaParam2.photoLink;
                        // A non-empty photo link is sent through buildLinkInput as a plain link,
                        // with no other link fields.
                        if (!StringUtil.isNullOrEmpty(readMoreLink)) {
                            GQLCallInputCInputShape0S0000000 photoLinkInput = new GQLCallInputCInputShape0S0000000(254);
                            photoLinkInput.setInput(buildLinkInput(null, null, readMoreLink, null, null), 24);
                            photoInput.putObject("photo_link_metadata", photoLinkInput);
                        }
                        mediaAttachment.setInput(photoInput, 35);
                        break;
                    }
                    case 1: {
                        // Compared with ordinal 0, this branch uses the shapes seen for videos in
                        // the edit path: a fixed false flag, alt text, a tag position shape with
                        // frame timestamps, effect fields and overlay text.
                        GQLCallInputCInputShape0S0000000 videoInput = new GQLCallInputCInputShape0S0000000(53);
                        videoInput.setString(resolveMediaFbid(mediaParam2, uploadedMediaFbids), 61);
                        String mediaAltText = mediaParam2.altText;
                        if (mediaAltText != null) {
                            videoInput.setString(mediaAltText, 151);
                        }
                        GraphQLTextWithEntities textEntities = mediaParam2.getCaptionText();
                        String mediaText = textEntities.getText();
                        boolean hasText = mediaText != null && !mediaText.isEmpty();
                        if (hasText) {
                            videoInput.setInput(buildTextEntities(textEntities), 29);
                        }
                        String mediaCaption = mediaParam2.caption;
                        if (mediaCaption != null) {
                            videoInput.setString(mediaCaption, 158);
                        }
                        GQLCallInputCInputShape0S0000000 locationInput = buildOptionalPairInput(mediaParam2.locationId, mediaParam2.locationName);
                        if (locationInput != null) {
                            videoInput.setInput(locationInput, 28);
                        }
                        videoInput.setBoolean(false, 5);
                        ImmutableList mediaTags = mediaParam2.tags;
                        if (!mediaTags.isEmpty()) {
                            int numMediaTags = mediaTags.size();
                            ArrayList mediaTagList = new ArrayList(numMediaTags);
                            Iterator mediaTagIterator = mediaTags.iterator();
                            while (mediaTagIterator.hasNext()) {
                                TagPublishData mediaTag = (TagPublishData) mediaTagIterator.next();
                                GQLCallInputCInputShape0S0000000 person = new GQLCallInputCInputShape0S0000000(51);
                                String tagSource;
                                if (mediaTag.userId != -1) {
                                    person.setString(String.valueOf(mediaTag.userId), 61);
                                    tagSource = "feed_inline.multipicker.no_facebox.suggestions";
                                } else {
                                    person.setString(mediaTag.name, 80);
                                    tagSource = "feed_inline.multipicker.no_facebox.text_tag";
                                }
                                GQLCallInputCInputShape0S0000000 position = new GQLCallInputCInputShape0S0000000(54);
                                position.setString(tagSource, 131);
                                position.setDouble(Double.valueOf(mediaTag.x), 15);
                                position.setDouble(Double.valueOf(mediaTag.y), 16);
                                position.setInput(person, 41);
                                // Tag timestamps are converted from milliseconds to fractional
                                // seconds, so 2500 ms becomes 2.5.
                                position.putNumber("frame_timestamp", mediaTag.timestampMs / 1000.0d);
                                mediaTagList.add(position);
                            }
                            videoInput.setList(mediaTagList, 28);
                        }
                        VideoCreativeEditingData videoCreativeEdit = mediaParam2.videoEditingData;
                        // A non-null effect type is also sent on its own, separate from the
                        // effects block below.
                        if (!(videoCreativeEdit == null || videoCreativeEdit.effectType == null)) {
                            videoInput.setString(videoCreativeEdit.effectType, 22);
                        }
                        CheckinPlace mediaPlace = mediaParam2.checkinPlace;
                        if (mediaPlace != null) {
                            GQLCallInputCInputShape0S0000000 placeInput = new GQLCallInputCInputShape0S0000000(171);
                            if (mediaPlace != null) {
                                String placeName = mediaPlace.getName();
                                if (!StringUtil.isNullOrEmpty(placeName)) {
                                    placeInput.setString(placeName, 99);
                                }
                            }
                            videoInput.setInput(placeInput, 26);
                        }
                        ImmutableList mediaTaggedUsers = mediaParam2.taggedUsers;
                        if (!mediaTaggedUsers.isEmpty()) {
                            ImmutableList.Builder mediaTaggedIdStrsBuilder = ImmutableList.builder();
                            Iterator taggedUserIterator = mediaTaggedUsers.iterator();
                            while (taggedUserIterator.hasNext()) {
                                mediaTaggedIdStrsBuilder.add(String.valueOf(((ComposerTaggedUser) taggedUserIterator.next()).userId));
                            }
                            GQLCallInputCInputShape0S0000000 taggedUsersInput = new GQLCallInputCInputShape0S0000000(360);
                            taggedUsersInput.setList(mediaTaggedIdStrsBuilder.build(), 31);
                            videoInput.setInput(taggedUsersInput, 50);
                        }
                        VideoCreativeEditingData effectsEditingData = mediaParam2.videoEditingData;
                        if (effectsEditingData != null) {
                            GQLCallInputCInputShape0S0000000 effectsEligibleAttachmentsInput = new GQLCallInputCInputShape0S0000000(27);
                            // A music track wins over an effect type. BOOMERANG is the only effect
                            // type that gets a block; other combinations add nothing.
                            if (effectsEditingData.musicTrack != null) {
                                effectsEligibleAttachmentsInput.setString("MUSIC", 6);
                                videoInput.setInput(effectsEligibleAttachmentsInput, 3);
                            } else if (effectsEditingData.effectType != null && effectsEditingData.effectType.equals("BOOMERANG")) {
                                effectsEligibleAttachmentsInput.setString("BOOMERANG", 6);
                                videoInput.setInput(effectsEligibleAttachmentsInput, 3);
                            }
                        }
                        if (!stickersList.isEmpty()) {
                            videoInput.setList(stickersList, 20);
                        }
                        String audioTitle = mediaParam2.audioTitle;
                        if (audioTitle != null) {
                            GQLCallInputCInputShape0S0000000 audioInput = new GQLCallInputCInputShape0S0000000(22);
                            audioInput.setString(audioTitle, 41);
                            String audioArtist = mediaParam2.audioArtist;
                            if (audioArtist != null) {
                                audioInput.setString(audioArtist, 2);
                            }
                            videoInput.setInput(audioInput, 2);
                        }
                        InspirationOverlayPublishData overlayData = mediaParam2.getOverlayData();
                        if (overlayData != null) {
                            List reshareAnswers = buildReshareAnswers(overlayData);
                            if (!reshareAnswers.isEmpty()) {
                                GQLCallInputCInputShape0S0000000 answersInput = new GQLCallInputCInputShape0S0000000(260);
                                answersInput.setList(reshareAnswers, 24);
                                videoInput.setInput(answersInput, 4);
                            }
                        }
                        PersistableRect videoCropRect = mediaParam2.cropRect;
                        if (videoCropRect != null && !PersistableRectUtil.isEmptyRect(videoCropRect)) {
                            GQLCallInputCInputShape0S0000000 cropInput = new GQLCallInputCInputShape0S0000000(96);
                            cropInput.setDouble((double) videoCropRect.top, 13);
                            cropInput.setDouble((double) videoCropRect.left, 5);
                            cropInput.setDouble((double) videoCropRect.bottom, 1);
                            cropInput.setDouble((double) videoCropRect.right, 7);
                            videoInput.setInput(cropInput, 11);
                        }
                        String overlayText = mediaParam2.overlayText;
                        // Non-empty overlay text is wrapped in its own input and attached.
                        boolean hasOverlayText = !StringUtil.isNullOrEmpty(overlayText);
                        if (hasOverlayText) {
                            GQLCallInputCInputShape0S0000000 overlayInput = new GQLCallInputCInputShape0S0000000(127);
                            overlayInput.setString(overlayText, 56);
                            videoInput.setInput(overlayInput, 20);
                        }
                        mediaAttachment.setInput(videoInput, 46);
                        break;
                    }
                    default:
                        break;
                }
                // One attachment is appended per media item, in mediaParams order.
                attachmentsList.add(mediaAttachment);
                i++;
            }
        }
        FeedDestinationParams feedDestination = composerModel.feedDestination;
        if (feedDestination != null) {
            ComposerCtaPostParams ctaPostParams = composerModel.ctaParams;
            // The CTA fallback attachment is used only for feed posts with CTA params when no link
            // or media attachment was added before it.
            if (ctaPostParams != null && attachmentsList.isEmpty()) {
                String imageUri = composerModel.imageUri;
                long profileId = feedDestination.profileId;
                GQLCallInputCInputShape0S0000000 callToActionUpdateNonPhotoInput = new GQLCallInputCInputShape0S0000000(29);
                // The profile id fills the %s of a fixed profile URL pattern.
                callToActionUpdateNonPhotoInput.setString(StringFormatUtil.formatStrLocaleSafe("https://facebook.com/%s", Long.valueOf(profileId)), 160);
                String mediaLocalPath = ctaPostParams.mediaLocalPath;
                // Without a local media path the model's imageUri is sent; with a path, the
                // uploaded-media Bundle must exist and supply the id.
                if (mediaLocalPath == null) {
                    callToActionUpdateNonPhotoInput.putString("image_uri", imageUri);
                } else {
                    Preconditions.checkNotNull(uploadedMediaFbids);
                    callToActionUpdateNonPhotoInput.setString(uploadedMediaFbids.getString(mediaLocalPath), 95);
                }
                GQLCallInputCInputShape0S0000000 callToActionAttachment = new GQLCallInputCInputShape0S0000000(290);
                GQLCallInputCInputShape0S0000000 callToActionLinkInput = new GQLCallInputCInputShape0S0000000(39);
                callToActionLinkInput.setInput(callToActionUpdateNonPhotoInput, 15);
                callToActionAttachment.setInput(callToActionLinkInput, 24);
                attachmentsList.add(callToActionAttachment);
            }
        }
        ProductItemAttachment productItemAttachment = composerModel.productItem;
        if (productItemAttachment != null) {
            GQLCallInputCInputShape0S0000000 productItemAttachmentInput = new GQLCallInputCInputShape0S0000000(290);
            String productItemSourceValue = composerModel.productItemSource;
            // The source value is passed as it is, null included.
            productItemAttachmentInput.setInput(buildProductItemInput(productItemAttachment, productItemSourceValue != null ? productItemSourceValue : null), 37);
            attachmentsList.add(productItemAttachmentInput);
        }
        LifeEventAttachment lifeEventForAttachment = composerModel.lifeEvent;
        if (lifeEventForAttachment != null) {
            GQLCallInputCInputShape0S0000000 lifeEventAttachmentInput = new GQLCallInputCInputShape0S0000000(290);
            // The life event goes through buildLifeEventAttachment, so its date JSON must parse.
            lifeEventAttachmentInput.setInput(buildLifeEventAttachment(lifeEventForAttachment), 23);
            attachmentsList.add(lifeEventAttachmentInput);
        }
        if (pollData != null) {
            GraphQlCallInput pollAttachmentData = new GQLCallInputCInputShape0S0000000(290);
            ArrayList polls = new ArrayList();
            String pollType;
            ImmutableList options = pollData.options;
            // pollType must be non-null. Non-REGULAR polls, matched ignoring case, use one
            // constant, or another when any option has emoji or an image.
            if (!pollData.pollType.equalsIgnoreCase("REGULAR")) {
                pollType = StringTable.constString(584);
                Iterator optionIterator = options.iterator();
                while (optionIterator.hasNext()) {
                    ComposerPollOptionData pollOptionData = (ComposerPollOptionData) optionIterator.next();
                    if (pollOptionData.optionEmojiText != null || pollOptionData.optionImage != null) {
                        pollType = StringTable.constString(415);
                        break;
                    }
                }
            } else {
                int imageCount = 0;
                if (options != null) {
                    Iterator optionIterator = options.iterator();
                    while (optionIterator.hasNext()) {
                        if (((ComposerPollOptionData) optionIterator.next()).optionImage != null) {
                            imageCount++;
                        }
                    }
                }
                // REGULAR polls choose among four types by whether any option has an image and by
                // isMultiSelect.
                if (imageCount > 0) {
                    pollType = pollData.isMultiSelect ? StringTable.constString(436) : StringTable.constString(437);
                } else {
                    pollType = pollData.isMultiSelect ? StringTable.constString(350) : "CHOOSE_ONE";
                }
            }
            Iterator optionIterator = options.iterator();
            while (optionIterator.hasNext()) {
                ComposerPollOptionData optionData = (ComposerPollOptionData) optionIterator.next();
                GraphQlCallInput optionInput = new GQLCallInputCInputShape0S0000000(44);
                optionInput.putString("option_text", optionData.optionText);
                String optionEmojiText = optionData.optionEmojiText;
                // An option sends emoji text, or else an uploaded image id looked up by its URI
                // path (the Bundle is required), or else a null image id.
                if (optionEmojiText != null) {
                    optionInput.putString(StringTable.constString(925), optionEmojiText);
                } else {
                    LocalMediaData optionImage = optionData.optionImage;
                    String optionImageId;
                    if (optionImage == null) {
                        optionImageId = null;
                    } else {
                        Preconditions.checkNotNull(uploadedMediaFbids);
                        optionImageId = uploadedMediaFbids.getString(optionImage.mMediaData.getUri().getPath());
                    }
                    optionInput.putString("option_image_id", optionImageId);
                }
                polls.add(optionInput);
            }
            GraphQlCallInput pollInput = new GQLCallInputCInputShape0S0000000(43);
            pollInput.putString("poll_type", pollType);
            pollInput.putString("poll_answers_state", pollData.isOpen ? "OPEN" : "LOCKED");
            pollInput.putList("options", polls);
            // Both expiration values are cast from long to int.
            pollInput.putInteger("expiration_date", (int) pollData.expirationDate);
            pollInput.putInteger("relative_expiration_date", (int) pollData.relativeExpiration);
            pollAttachmentData.putObject("poll", pollInput);
            attachmentsList.add(pollAttachmentData);
        }
        ThrowbackCardPublishParam throwbackCardParam = composerModel.throwbackCardParam;
        if (throwbackCardParam != null) {
            GraphQlCallInput throwbackCardAttachment = new GQLCallInputCInputShape0S0000000(290);
            ImmutableList.Builder mediaIds = ImmutableList.builder();
            Iterator throwbackMediaIterator = throwbackCardParam.mediaParams.iterator();
            while (throwbackMediaIterator.hasNext()) {
                // Every throwback media item must resolve to a server id, or the build throws.
                mediaIds.add(resolveMediaFbid((MediaPostParam) throwbackMediaIterator.next(), uploadedMediaFbids));
            }
            GQLCallInputCInputShape0S0000000 throwbackCardInput = new GQLCallInputCInputShape0S0000000(52);
            throwbackCardInput.setString(Long.toString(throwbackCardParam.timestamp), 21);
            throwbackCardInput.putList("media_ids", mediaIds.build());
            // The card type enum name is lowercased with Locale.US, so a type named A_B is sent as
            // a_b.
            throwbackCardInput.setString(throwbackCardParam.getCardType().name().toLowerCase(Locale.US), 131);
            throwbackCardAttachment.putObject("throwback_card", throwbackCardInput);
            attachmentsList.add(throwbackCardAttachment);
        }
        String charityId = composerModel.charityId;
        // A non-empty charity id adds a fundraiser attachment built like the one in the edit path.
        boolean isSharingFundraiser = !StringUtil.isNullOrEmpty(charityId);
        if (isSharingFundraiser) {
            GQLCallInputCInputShape0S0000000 fundraiserAttachment = new GQLCallInputCInputShape0S0000000(290);
            GQLCallInputCInputShape0S0000000 fundraiserPostDataInput = new GQLCallInputCInputShape0S0000000(32);
            fundraiserPostDataInput.putString("charity_id", charityId);
            fundraiserAttachment.setInput(fundraiserPostDataInput, 18);
            attachmentsList.add(fundraiserAttachment);
        }
        ComposerSlideshowData slideshowData = composerModel.slideshowData;
        if (slideshowData != null) {
            GraphQlCallInput slideshowAttachment = new GQLCallInputCInputShape0S0000000(290);
            GraphQlCallInput simpleSlideshowDataInput = new GQLCallInputCInputShape0S0000000(287);
            // The slideshow sends slide duration, transition duration and mood id with no null
            // checks.
            Integer slideDuration = slideshowData.slideDuration;
            simpleSlideshowDataInput.putInteger(StringConstants2.constString(1099), slideDuration);
            simpleSlideshowDataInput.putInteger("photo_transition_duration", slideshowData.photoTransitionDuration);
            simpleSlideshowDataInput.putString("storyline_mood_id", slideshowData.storylineMoodId);
            slideshowAttachment.putObject(StringTable.constString(129), simpleSlideshowDataInput);
            attachmentsList.add(slideshowAttachment);
        }
        ComposerOfferData offerDataForAttachment = composerModel.offerData;
        if (offerDataForAttachment != null) {
            String offerId = offerDataForAttachment.offerId;
            // Offers add an attachment only when they have an id; it uses the same shape as the
            // ordinal 0 media input.
            if (offerId != null) {
                GQLCallInputCInputShape0S0000000 offerAttachment = new GQLCallInputCInputShape0S0000000(290);
                GQLCallInputCInputShape0S0000000 offerInput = new GQLCallInputCInputShape0S0000000(41);
                offerInput.setString(offerId, 61);
                offerAttachment.setInput(offerInput, 35);
                attachmentsList.add(offerAttachment);
            }
        }
        ComposerFileData composerFilePostData = composerModel.fileData;
        if (composerFilePostData != null) {
            GQLCallInputCInputShape0S0000000 fileAttachment = new GQLCallInputCInputShape0S0000000(290);
            // File posts require the fileId argument, which is paired with the file data's own id.
            Preconditions.checkNotNull(fileId);
            ArrayList fileList = new ArrayList();
            GQLCallInputCInputShape0S0000000 attachmentFileData = new GQLCallInputCInputShape0S0000000(31);
            attachmentFileData.setString(composerFilePostData.fileId, 80);
            attachmentFileData.setString(fileId, 160);
            fileList.add(attachmentFileData);
            GQLCallInputCInputShape0S0000000 attachmentFiles = new GQLCallInputCInputShape0S0000000(30);
            attachmentFiles.setList(fileList, 12);
            fileAttachment.setInput(attachmentFiles, 16);
            attachmentsList.add(fileAttachment);
        }
        GoodwillVideoPublishParam goodwillVideoParams = composerModel.goodwillVideoParam;
        if (goodwillVideoParams != null) {
            String videoId = goodwillVideoParams.videoId;
            String videoEditParams = goodwillVideoParams.videoEditParams;
            GQLCallInputCInputShape0S0000000 videoMediaInput;
            // Without edit params the media input carries a placeholder id "0" and the goodwill
            // video id.
            if (videoEditParams == null) {
                videoMediaInput = new GQLCallInputCInputShape0S0000000(53);
                videoMediaInput.setString("0", 61);
                GQLCallInputCInputShape0S0000000 videoGoodwillInput = new GQLCallInputCInputShape0S0000000(127);
                videoGoodwillInput.setString(videoId, 56);
                videoMediaInput.setInput(videoGoodwillInput, 20);
            } else {
                if (uploadedMediaFbids != null) {
                    // Replace uploaded_file:// references with the fbids of the uploaded media
                    try {
                        // If the JSON cannot be parsed or any value is not an object, the
                        // exception is ignored and the original edit params string is sent
                        // unchanged.
                        JSONObject videoEditParamsJsonObject = new JSONObject(videoEditParams);
                        Iterator<String> keys = videoEditParamsJsonObject.keys();
                        while (keys.hasNext()) {
                            JSONObject source = videoEditParamsJsonObject.getJSONObject(keys.next());
                            if (source.has("content_id")) {
                                JSONObject contentId = source.getJSONObject("content_id");
                                if (contentId.has("value")) {
                                    String value = contentId.getString("value");
                                    if (value.startsWith("uploaded_file://")) {
                                        String uploadedKey = Uri.decode(value.substring("uploaded_file://".length()));
                                        if (uploadedMediaFbids.containsKey(uploadedKey)) {
                                            contentId.put("value", uploadedMediaFbids.get(uploadedKey));
                                        }
                                    }
                                }
                            }
                        }
                        videoEditParams = videoEditParamsJsonObject.toString();
                    } catch (JSONException e) {
                    }
                }
                videoMediaInput = new GQLCallInputCInputShape0S0000000(53);
                videoMediaInput.setString("0", 61);
                // The edited form sends the same placeholder id with the boolean flag set to true
                // and wraps the video id and edit params as generation params.
                videoMediaInput.setBoolean(true, 5);
                GraphQlCallInput videoGenerationParams = new GQLCallInputCInputShape0S0000000(344);
                GQLCallInputCInputShape0S0000000 goodwillVideoEditInput = new GQLCallInputCInputShape0S0000000(130);
                goodwillVideoEditInput.setString(videoId, 21);
                goodwillVideoEditInput.setString(videoEditParams, 40);
                videoGenerationParams.putObject("goodwill_video_edit", goodwillVideoEditInput);
                videoMediaInput.putObject("video_generation_params", videoGenerationParams);
            }
            GQLCallInputCInputShape0S0000000 videoAttachment = new GQLCallInputCInputShape0S0000000(290);
            videoAttachment.setInput(videoMediaInput, 46);
            attachmentsList.add(videoAttachment);
        }
        // Attachments are written only when the list is non-empty and no showreel is present.
        if (!attachmentsList.isEmpty() && showreelData == null) {
            publishInput.setListValue(attachmentsList, 1);
        }
        ImmutableList mediaListForTags = composerModel.mediaParams;
        if (!mediaListForTags.isEmpty()) {
            ArrayList taggedUserIds = new ArrayList();
            Iterator mediaTagsIterator = mediaListForTags.iterator();
            while (mediaTagsIterator.hasNext()) {
                Iterator tagIterator = ((MediaPostParam) mediaTagsIterator.next()).tags.iterator();
                while (tagIterator.hasNext()) {
                    // Every non-text tag across all media adds its user id, duplicates included;
                    // the list is sent, even empty, whenever media exists.
                    long userId = ((TagPublishData) tagIterator.next()).userId;
                    if (userId != -1) {
                        taggedUserIds.add(String.valueOf(userId));
                    }
                }
            }
            publishInput.putList("implicit_with_tags_ids", taggedUserIds);
        }
        ImmutableList.Builder producerSupportedFeaturesBuilder = ImmutableList.builder();
        producerSupportedFeaturesBuilder.add(StringConstants2.constString(471));
        AdsFeatureCheck inspirationExperimentHolder = (AdsFeatureCheck) ServiceLocator.get(3, 17922, this.mServiceProvider);
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, inspirationExperimentHolder.gatekeeper)).isEnabled(282729107556093L)) {
            producerSupportedFeaturesBuilder.add(StringConstants2.constString(567));
        }
        // The list always holds the first constant, so this check always passes and the features
        // are always sent.
        if (!producerSupportedFeaturesBuilder.build().isEmpty()) {
            publishInput.putList("producer_supported_features", producerSupportedFeaturesBuilder.build());
        }
        ComposerBackgroundGradientColor gradientColorData = composerModel.gradientColor;
        if (gradientColorData != null) {
            // Each color goes through hex conversion and normalization, and the block is sent only
            // when all three results are non-null, with a fixed fourth color value.
            String topColor = ColorUtil.normalizeColor(Integer.toHexString(gradientColorData.topColor));
            String bottomColor = ColorUtil.normalizeColor(Integer.toHexString(gradientColorData.bottomColor));
            String middleColor = ColorUtil.normalizeColor(Integer.toHexString(gradientColorData.middleColor));
            if (!(topColor == null || bottomColor == null || middleColor == null)) {
                GraphQlCallInput bgGradientInfoInput = new GQLCallInputCInputShape0S0000000(61);
                bgGradientInfoInput.putString("background_top_color", topColor);
                bgGradientInfoInput.putString("background_bottom_color", bottomColor);
                bgGradientInfoInput.putString(StringConstants2.constString(722), middleColor);
                bgGradientInfoInput.putString(StringTable.constString(166), "555555FF");
                publishInput.putObject("background_gradient_color", bgGradientInfoInput);
            }
        }
        String musicTitle = composerModel.musicTitle;
        // Unlike the edit path, no music input is sent when there is no title.
        if (musicTitle != null) {
            GQLCallInputCInputShape0S0000000 musicInput = new GQLCallInputCInputShape0S0000000(253);
            musicInput.setString(musicTitle, 96);
            musicInput.setString(composerModel.musicArtist, 13);
            publishInput.setInputValue(musicInput, 25);
        }
        // The finished input is stored under "input"; the steps after this only configure the
        // query and the request.
        graphQLQuery.putParam("input", publishInput);
        boolean isFeedEntityPermalinkEligibleForGQL = this.mFeatureGate.isEnabled();
        graphQLQuery.putBooleanParam(StringConstants2.constString(16), isFeedEntityPermalinkEligibleForGQL);
        CachePolicy3 defaultCachePolicy = CachePolicy3.DEFAULT;
        ComposerRichTextStyle richText = composerModel.richTextStyle;
        boolean hasRichText = richText != null;
        boolean hasAnimatedStyle = richText != null && richText.animationStyle != null;
        boolean hasOverlayStyle = richText != null && richText.overlayId != null;
        CommentOrder commentOrder = CommentOrder.RANKED;
        // Same fixed fetch params as in the edit path, with the three style flags taken from the
        // post's rich text style.
        FetchSingleStoryParams fetchSingleStoryParams = new FetchSingleStoryParams(null, defaultCachePolicy, null, 25, null, commentOrder, null, null, false, hasRichText, hasAnimatedStyle, hasOverlayStyle, false, null, null, false, null, false, false, false);
        ((StoryFetchExecutor) ServiceLocator.get(1, 25277, this.mServiceProvider)).execute(fetchSingleStoryParams, graphQLQuery);
        GraphQLRequest2 request = GraphQLRequest.newRequest(graphQLQuery);
        // The tag is a constant format filled with the analytics session id and added to the
        // request's tags.
        String logTagName = StringFormatUtil.formatStrLocaleSafe(StringTable.constString(886), this.mSessionProvider.getSessionId());
        request.mTags.add(logTagName);
        return request;
    }
}
