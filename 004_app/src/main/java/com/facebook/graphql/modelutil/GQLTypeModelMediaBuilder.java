package com.facebook.graphql.modelutil;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.HashMap;

/**
 * Rebuilds a media or video model as a fresh tree holding the same fields, for models whose own
 * tree can no longer be read as is.
 */
public final class GQLTypeModelMediaBuilder {
    private final TreeJNI source;
    private final HashMap<Integer, Object> changes = new HashMap<>();

    private GQLTypeModelMediaBuilder(TreeJNI source) {
        this.source = source;
    }

    public static GQLTypeModelMediaBuilder fromMedia(GraphQLMedia media) {
        return new GQLTypeModelMediaBuilder(media);
    }

    public static GQLTypeModelMediaBuilder fromVideo(GraphQLVideo video) {
        return new GQLTypeModelMediaBuilder(video);
    }

    /** The built media's feedback. */
    public final void setFeedback(GraphQLFeedback feedback) {
        this.changes.put(-191501435, feedback);
    }

    public final GraphQLMedia buildMedia() {
        return build(GraphQLMedia.class);
    }

    public final GraphQLVideo buildVideo() {
        return build(GraphQLVideo.class);
    }

    private <T> T build(Class<T> cls) {
        TreeJNI copy = new TreeJNI(this.source.typeName, new HashMap<>(this.source.fields));
        copy.fields.putAll(this.changes);
        copy.mTypeTag = this.source.mTypeTag;
        return copy.reinterpret(cls, this.source.mTypeTag);
    }
}
