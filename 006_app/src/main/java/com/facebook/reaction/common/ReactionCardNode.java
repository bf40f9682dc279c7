/*
 * Wraps a GSTModelShape1S0000000 model and a ReactionCardListener as a feed unit that is also a
 * ReactionNode. getModelShape, getUnitModel and BEJ all return the same storyModel, while getStory
 * always returns null. expanded starts false on every new node.
 */
package com.facebook.reaction.common;

import app.livingroom.ReactionCardListener;
import app.livingroom.ReactionNode;

import com.facebook.graphql.model.BaseFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReactionCardNode extends BaseFeedUnit implements ReactionNode {
    public ReactionCardListener listener;
    public GSTModelShape1S0000000 storyModel;
    public boolean expanded;

    @Override
    public final GraphQLStory getStory() {
        // No GraphQLStory is built here, so callers reach the model only through the shape
        // accessors.
        return null;
    }

    @Override
    public final GSTModelShape1S0000000 getModelShape() {
        return this.storyModel;
    }

    public final GSTModelShape1S0000000 getUnitModel() {
        return this.storyModel;
    }

    public final GSTModelShape1S0000000 BEJ() {
        return this.storyModel;
    }

    public ReactionCardNode(GSTModelShape1S0000000 gSTModelShape1S0000000, ReactionCardListener reactionCardListener) {
        this.storyModel = gSTModelShape1S0000000;
        this.listener = reactionCardListener;
        this.expanded = false;
    }
}
