package com.facebook.graphql.model;

import app.livingroom.IntConstants;
import app.livingroom.RankHelper;
import app.livingroom.VisibilityState2;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A feed unit that the viewer can hide. The token that the hide request names the unit by is read
 * from its tree, by the hash of the field's name, unless the unit reads it itself.
 */
public interface HideableUnit {
    int HIDEABLE_TOKEN_KEY = 33847702;

    default String getHideableToken() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(HIDEABLE_TOKEN_KEY) : null;
    }

    default String getHideableTokenAlias() {
        return getHideableToken();
    }

    default Integer getRank() {
        return RankHelper.getRank(this);
    }

    /** IntConstants.HIDDEN for a story the viewer hid, VISIBLE otherwise. */
    default Integer getVisibility() {
        return this instanceof GraphQLStory && ((GraphQLStory) this).isHidden() ? IntConstants.HIDDEN : VisibilityState2.VISIBLE;
    }
}
