package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Makes a feed story of a network edge. With keyByCacheId on, a story is pooled under its unit's
 * cache id, so two edges of one unit count as one story; otherwise under its id.
 */
public final class StoryUnitFactory {
    public static CrfStory create(Tree edge, String productId, boolean keyByCacheId) {
        GSTModelShape1S0000000 node = ((GSTModelShape1S0000000) edge).A8R("node".hashCode());
        Object unit = BaseModelWithTree.createFeedUnit(node);
        FeedUnit feedUnit = unit instanceof FeedUnit ? (FeedUnit) unit : null;
        String id = node == null ? null : node.getId();
        String key = id;
        if (keyByCacheId && feedUnit != null && feedUnit.getCacheIdFromTree() != null) {
            key = feedUnit.getCacheIdFromTree();
        }
        return new CrfStory(edge, feedUnit, id, key, productId);
    }
}
