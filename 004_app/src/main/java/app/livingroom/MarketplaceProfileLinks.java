/*
 * Decides whether a story should open a full-screen marketplace profile, and builds that internal
 * link from the actor id and product item id. Both public methods use findProductItemId, which
 * reads the first commerce-style attachment, together with a gatekeeper read through the injector
 * snapshot.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.Iterator;

public final class MarketplaceProfileLinks {
    private ScopeSnapshot injector;

    private MarketplaceProfileLinks(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public static final MarketplaceProfileLinks create(InjectorContext injectorContext) {
        return new MarketplaceProfileLinks(injectorContext);
    }

    public final String getMarketplaceProfileUrl(GraphQLStory story) {
        GraphQLActor actor = AudienceValidator.getActor(story);
        // Null comes back when the story has no actor or when shouldOpenMarketplaceProfile is
        // false.
        if (actor != null && shouldOpenMarketplaceProfile(story)) {
            return StringFormatUtil.formatStrLocaleSafe("fbinternal://marketplace_profile_full_screen?id=%s&productItemID=%s&contextualSource=%s", actor.getId(), findProductItemId(story), "profile");
        }
        return null;
    }

    public final boolean shouldOpenMarketplaceProfile(GraphQLStory story) {
        // Both conditions must hold: the story is a commerce story or carries a product item id,
        // and the gatekeeper is on.
        return (StoryUtil.isCommerce(story) || findProductItemId(story) != null) && ((GatekeeperStore) ServiceLocator.get(0, 41425, this.injector)).check(286723426818679L);
    }

    private static String findProductItemId(GraphQLStory story) {
        Iterator it = story.getAttachmentList().iterator();
        GraphQLStoryAttachment attachment;
        // The loop stops at the first attachment with the commerce style. An empty list or no
        // match leaves attachment null.
        do {
            if (!it.hasNext()) {
                attachment = null;
                break;
            }
            attachment = (GraphQLStoryAttachment) it.next();
        } while (!AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.COMMERCE_ATTACHMENT));
        if (attachment != null) {
            GraphQLNode node = attachment.getNode();
            // Only nodes of type GroupCommerceProductItem give an id. Other node types, or a
            // missing product shape, yield null.
            if (node != null && "GroupCommerceProductItem".equals(((TreeJNI) node).getTypeName())) {
                GQLTypeModelWTreeShape1S0000000 productItem = node.getShapeField23();
                if (productItem != null) {
                    return productItem.getStringValue(402);
                }
            }
        }
        return null;
    }
}
