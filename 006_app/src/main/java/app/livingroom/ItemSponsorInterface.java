package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * An item of a feed unit that can be sponsored on its own. Its sponsorship tree is read by the
 * key and type that the items' sponsored impressions are built from, unless the item reads it
 * itself.
 */
public interface ItemSponsorInterface {
    default GQLTypeModelWTree getSponsorshipModel() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getTree(-132939024, GQLTypeModelWTree.class, 341202575) : null;
    }
}
