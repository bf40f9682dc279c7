package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/** Marks a feed unit model whose items carry an action link (url, category or token) that the feed opens. */
public interface ActionLinkUnit {
    default String getLinkUrl() {
        return TreeJNI.getStringValue(this, 1194530730);
    }

    default String getUrl() {
        return TreeJNI.getStringValue(this, 116079);
    }
}
