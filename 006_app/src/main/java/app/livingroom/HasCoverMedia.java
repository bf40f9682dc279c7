package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/** Marks a feed unit that shows a cover or header media above its content. */
public interface HasCoverMedia {
    /** Read from the unit's tree unless the unit reads it itself. */
    default GQLTypeModelWTreeShape1S0000000 getCoverMedia() {
        return this instanceof TreeJNI
                ? ((TreeJNI) this).getTree(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569) : null;
    }
}
