/*
 * Decides whether a group-feed story with a sale attachment should open product details, and
 * performs that redirect. shouldRedirectFeedStory checks the viewer type and a config flag.
 * redirectToProductDetails sends an event to logging, then builds a marketplace_product_details
 * route from the attachment's item id, first image, tracking and surface, and hands the uri to the
 * navigator. Both methods find the attachment with StoryAttachmentFinder, so a model that is not a
 * GraphQLStory counts as having none. The constructor resolves services from the injector, except
 * the route map, which is looked up on each call through the ScopeSnapshot.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class MarketplaceLinkingHelper {
    public ScopeSnapshot component;
    public final AnalyticsLogger4 analyticsLogger;
    public final GatekeeperStore gatekeepers;
    public final ErrorReporter7 logger;
    public final DonationLinkHandler navigator;

    /**
     * Walks the story's attachments in order and returns the first non-null image of a non-null
     * media. Returns null when the model is not a GraphQLStory or no attachment has an image.
     */
    private static GraphQLImage getStoryImage(FeedProps feedProps) {
        Object storyModel = feedProps.getStoryModel();
        if (storyModel instanceof GraphQLStory) {
            for (GraphQLStoryAttachment media : (List<GraphQLStoryAttachment>) ((GraphQLStory) storyModel).getAttachmentList()) {
                GraphQLMedia media2 = media.getMedia();
                if (media2 != null) {
                    GraphQLImage image = media2.getImage();
                    if (image != null) {
                        return image;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resolves the config store, navigator, error reporter and analytics logger once so that later
     * calls reuse them; UnitDataHelper.init is called without keeping a result.
     */
    private MarketplaceLinkingHelper(InjectorContext injector) {
        this.component = new ScopeSnapshot(1, injector);
        this.gatekeepers = MobileConfigProvider.get(injector);
        this.navigator = DonationLinkHandler.get(injector);
        this.logger = LoggerProvider2.get(injector);
        UnitDataHelper.init(injector);
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * True only when the story has an attachment, the viewer type is one of the two React Native
     * group feeds, and the config flag reads true. The flag is read only for those two types, so
     * other feeds never query the config store.
     */
    public final boolean shouldRedirectFeedStory(FeedViewerType feedViewerType, FeedProps feedProps) {
        Object storyModel = feedProps.getStoryModel();
        if ((!(storyModel instanceof GraphQLStory) ? null : StoryAttachmentFinder.getAttachment((GraphQLStory) storyModel)) != null) {
            boolean z = false;
            boolean z2 = feedViewerType == FeedViewerType.REACT_NATIVE_BUY_SELL_GROUP_MEGA_MALL_FEED || feedViewerType == FeedViewerType.REACT_NATIVE_GROUP_FEED;
            if (z2) {
                z = ((ExperimentConfig3) this.gatekeepers).getBoolean(286865160805193L);
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true as soon as the story's attachment node carries a non-null item id, even when no
     * uri ends up built. Returns false, after an error report, when the attachment or the id is
     * missing.
     */
    public final boolean redirectToProductDetails(Context context, View view, int photoIndex, FeedProps feedProps, ActionContext actionContext) {
        Object storyModel = feedProps.getStoryModel();
        GraphQLStoryAttachment attachment;
        if (!(storyModel instanceof GraphQLStory)) {
            attachment = null;
        } else {
            attachment = StoryAttachmentFinder.getAttachment((GraphQLStory) storyModel);
        }
        if (attachment != null) {
            GraphQLNode node = attachment.getNode();
            if (node != null && node.getStringField16() != null) {
                GraphQLNode attachmentNode = ((GraphQLStoryAttachment) feedProps.attachment).getNode();
                ImmutableList photos;
                String photoLabel;
                // The label comes from the props' own attachment, not the one found on the story.
                // photoIndex is expected to be zero or more because only the upper bound is
                // checked: with two photos, index 1 gives the second label and index 2 gives null.
                if (attachmentNode != null && (photos = attachmentNode.getPhotos()).size() > photoIndex) {
                    photoLabel = ((GraphQLPhoto) photos.get(photoIndex)).getLabel();
                } else {
                    photoLabel = null;
                }
                FeedProps resolvedProps = AttachmentSponsorship.resolveStory(feedProps);
                AnalyticsEvent2 event = UnitDataHelper.buildEvent(photoLabel, FeedItemUtils.getRootStory(resolvedProps), ArrayNodeFactory.create(resolvedProps), "group_feed");
                // The view logging helper gets the event only if it is not yet logged, but the
                // analytics logger receives it on every call.
                if (!ViewLoggingHelper.isLogged(event)) {
                    ViewLoggingHelper.logImpression(event, view);
                }
                this.analyticsLogger.log(event);
                GraphQLImage image = getStoryImage(feedProps);
                Object storyModel2 = feedProps.getStoryModel();
                GraphQLStoryAttachment saleAttachment;
                if (!(storyModel2 instanceof GraphQLStory)) {
                    saleAttachment = null;
                } else {
                    saleAttachment = StoryAttachmentFinder.getAttachment((GraphQLStory) storyModel2);
                }
                GraphQLNode saleNode;
                String itemId;
                String uri;
                if (saleAttachment != null && (saleNode = saleAttachment.getNode()) != null && (itemId = saleNode.getStringField16()) != null) {
                    if (image == null || image.getUri() == null) {
                        image = getStoryImage(feedProps);
                    }
                    ArrayNode tracking = ArrayNodeFactory.create(AttachmentSponsorship.resolveStory(feedProps));
                    String title = Strings.nullToEmpty(saleAttachment.getTypeLabel());
                    // productType is null when this config flag is on and "c2c" otherwise; it
                    // fills the productType slot of the route.
                    String productType = ((ExperimentConfig3) this.gatekeepers).getBoolean(289854458635923L) ? null : "c2c";
                    FbReactNavigationUriMap uriMap = (FbReactNavigationUriMap) ServiceLocator.getService(0, 41392, this.component);
                    String imageUri;
                    String imagePreview;
                    // The preview is a JSON object with height, uri and width. An image 300 wide
                    // and 400 high gives height 400, width 300 and its uri. Without an image or
                    // uri, the preview is the empty string.
                    if (image != null && (imageUri = image.getUri()) != null) {
                        int height = image.getHeight();
                        int width = image.getWidth();
                        JSONObject imageJson = new JSONObject();
                        try {
                            imageJson.put("height", height);
                            imageJson.put("uri", imageUri);
                            imageJson.put("width", width);
                        } catch (JSONException e) {
                            // keys are constant, so the preview simply stays incomplete
                        }
                        imagePreview = imageJson.toString();
                    } else {
                        imagePreview = "";
                    }
                    String trackingString = tracking.toString();
                    String surface;
                    // ordinals of the surface kind the action was taken on
                    switch (actionContext.getState().getKind().ordinal()) {
                        case 23:
                            surface = "FEED";
                            break;
                        case 39:
                            surface = "BUY_SELL_GROUP_MALL";
                            break;
                        default:
                            surface = "GROUP_UNKNOWN";
                            break;
                    }
                    // Lower-casing with Locale.US keeps the result the same on every device
                    // locale, so BUY_SELL_GROUP_MALL becomes buy_sell_group_mall.
                    String referralSurface = surface.toLowerCase(Locale.US);
                    uri = null;
                    if (itemId != null) {
                        // Slots map to placeholders by position. itemId fills both id and
                        // targetID, photoIndex as a double fills initialPhotoIndex, true fills
                        // isBSGItem, and the constant fills referralUIComponent. imagePreview,
                        // productType, referralSurface, title and tracking fill their matching
                        // keys, and every other slot is null.
                        Object[] args = {null, null, null, null, null, null, null, itemId, imagePreview, null, null,
                                (double) photoIndex, null, true, null, null, null, null, null, null, null, null, null, null, productType,
                                null, null, null, null, null, null, null, referralSurface,
                                "react_native_feed_story", null, null, itemId,
                                title, trackingString, null, null};
                        uri = uriMap.buildUriForRoute(context,
                                new FormattedString("marketplace_product_details?adID=%s&audienceID=%s&categoryID=%s&currencyCode=%s&feedbackID=%s&frameDimensions=%s&giftingFriendID=%s&id=%s&imagePreview=%s&index=%s&initialClickedComponent=%s&initialPhotoIndex=%s&initialTracking=%s&isBSGItem=%s&isCommercePostItem=%s&isDealsProduct=%s&isNonInteractive=%s&isPending=%s&isSold=%s&prefilledRating=%s&presentationMethod=%s&priceAmount=%s&productID=%s&productItemRank=%s&productType=%s&query=%s&refID=%s&refType=%s&referralCode=%s&referralIncentiveID=%s&referralStoryType=%s&referralUpsellType=%s&referralSurface=%s&referralUIComponent=%s&serverSessionID=%s&storyKey=%s&targetID=%s&title=%s&tracking=%s&transition=%s&transparent=%s",
                                args));
                    }
                } else {
                    this.logger.report("MarketplaceLinkingHelper", "Attempting to redirect from story without sale attachment");
                    uri = null;
                }
                // Navigation happens only when a uri was built; otherwise the error message is
                // reported.
                if (uri == null) {
                    this.logger.report("MarketplaceLinkingHelper", "Attempting to redirect from story without sale attachment");
                } else {
                    this.navigator.navigateTo(context, uri);
                }
                return true;
            }
        }
        this.logger.report("MarketplaceLinkingHelper", "Attempting to redirect from story without sale attachment");
        return false;
    }

    public static final MarketplaceLinkingHelper create(InjectorContext injector) {
        return new MarketplaceLinkingHelper(injector);
    }
}
