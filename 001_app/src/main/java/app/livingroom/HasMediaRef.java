package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/** A model that refers to a media item; an overlay prop holding one is drawn from that media. */
public interface HasMediaRef {
    GraphQLMedia getMedia();
}
