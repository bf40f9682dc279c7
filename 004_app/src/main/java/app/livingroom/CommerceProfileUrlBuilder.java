/*
 * Builds the link to a seller's commerce profile for a feed story, or returns null.
 * buildSellerProfileUrl walks the story's actor, the attachment found for it and that attachment's
 * node, then checks a gatekeeper. It then picks between a group seller route and a full-screen
 * marketplace profile route, and the navigation URI map turns either one into a URI with the
 * stored context. Other collaborators are looked up through the injector snapshot on each call,
 * while the gatekeeper holder and context are fixed at construction.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.JsonNode;

public final class CommerceProfileUrlBuilder {
    public ScopeSnapshot injector;
    public final Context context;
    public final GatekeeperHolder gatekeeperProvider;

    public CommerceProfileUrlBuilder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(5, injectorContext);
        this.gatekeeperProvider = GatekeeperHolder.create(injectorContext);
        this.context = ContextProvider.get(injectorContext);
    }

    public static final CommerceProfileUrlBuilder create(InjectorContext injectorContext) {
        return new CommerceProfileUrlBuilder(injectorContext);
    }

    /**
     * Returns null when the story has no actor or no attachment, when the attachment has no node,
     * or when the first gatekeeper check fails. It also returns null when the group's cached actor
     * is a page and the commerce config is enabled. In every other case it builds one of two
     * routes.
     */
    public final String buildSellerProfileUrl(GraphQLStory graphQLStory, FeedViewerType viewerType, JsonNode jsonNode) {
        String url = null;
        GraphQLActor actor = AudienceValidator.getActor(graphQLStory);
        if (actor != null) {
            GraphQLStoryAttachment graphQLStoryAttachment = StoryAttachmentFinder.getAttachment(graphQLStory);
            if (graphQLStoryAttachment != null) {
                GraphQLNode node = graphQLStoryAttachment.getNode();
                if (node != null) {
                    // The product item id may be null, and it is still passed on as a route
                    // argument.
                    String productItemId = node.getStringField16();
                    if (((ExperimentConfig3) this.gatekeeperProvider.gatekeeper).check(282235186513143L)) {
                        String referralSurface;
                        // Example: a null viewer type gives a null referral surface. A non-null
                        // one that matches neither listed case gives UNKNOWN.
                        if (viewerType != null) {
                            // matched by the viewer type's position in its enum
                            switch (viewerType.ordinal()) {
                                case 23:
                                    referralSurface = "NEWSFEED";
                                    break;
                                case 39:
                                    referralSurface = "GROUP_MALL";
                                    break;
                                default:
                                    referralSurface = "UNKNOWN";
                                    break;
                            }
                        } else {
                            referralSurface = null;
                        }
                        String tracking;
                        if (jsonNode != null) {
                            // The tracking argument is the JSON text of the node, so the route
                            // carries the tracking data as one serialized string.
                            tracking = jsonNode.toString();
                        } else {
                            tracking = null;
                        }
                        GraphQLProfile profile = graphQLStory.getProfile();
                        String groupId;
                        if (profile != null) {
                            // The story's profile id serves as the group id in both routes and as
                            // the key for the cached actor lookup.
                            groupId = profile.getId();
                        } else {
                            groupId = null;
                        }
                        DefaultActorCache defaultActorCache = (DefaultActorCache) ServiceLocator.get(3, 8854, this.injector);
                        // A URL is built unless the group's cached actor exists and is a page and
                        // the config is enabled. In that case the method returns null.
                        if (defaultActorCache == null || defaultActorCache.getCachedActor(groupId) == null || !((DefaultActorCache) ServiceLocator.get(3, 8854, this.injector)).getCachedActor(groupId).isPage
                                || !((CommerceConfig) ServiceLocator.get(4, 9542, this.injector)).isEnabled()) {
                            boolean marketplaceProfileEnabled = ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).check(290507293337647L);
                            String sellerId = actor.getId();
                            // With no seller id, or with the marketplace gatekeeper off, the
                            // group seller route is used. Its five values follow the placeholder
                            // order.
                            if (TextUtils.isEmpty(sellerId) || !marketplaceProfileEnabled) {
                                FbReactNavigationUriMap fbReactNavigationUriMap = (FbReactNavigationUriMap) ServiceLocator.get(0, 41392, this.injector);
                                Object[] args = {sellerId, groupId, productItemId, referralSurface, tracking};
                                return fbReactNavigationUriMap.buildUriForRoute(this.context,
                                        new FormattedString("group_commerce_seller_profile?sellerID=%s&groupID=%s&productItemID=%s&referralSurface=%s&tracking=%s",
                                        args));
                            }
                            ScopeSnapshot scopeSnapshot = this.injector;
                            // sellerId is non-empty at this point. When the viewing user's id
                            // equals it, isBuyerProfile receives true.
                            boolean isOwnProfile = ((User) ServiceLocator.get(2, 9092, scopeSnapshot)).id.equals(sellerId);
                            FbReactNavigationUriMap fbReactNavigationUriMap = (FbReactNavigationUriMap) ServiceLocator.get(0, 41392, scopeSnapshot);
                            // Nine values fill the nine placeholders in order. The contextual
                            // source is fixed, and the server session and thread ids are passed as
                            // null.
                            Object[] args = {groupId, "BUY_SELL_GROUP", sellerId, isOwnProfile, productItemId, referralSurface, null, null, tracking};
                            url = fbReactNavigationUriMap.buildUriForRoute(this.context,
                                    new FormattedString("marketplace_profile_full_screen?contextualGroupID=%s&contextualSource=%s&id=%s&isBuyerProfile=%s&productItemID=%s&referralSurface=%s&serverSessionID=%s&threadID=%s&tracking=%s",
                                    args));
                        }
                    }
                }
            }
        }
        // url is still null here when any check above failed or when the page-and-config condition
        // held.
        return url;
    }
}
