package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/** Marks a feed unit that shows a cover or header media above its content. */
public interface HasCoverMedia {
    GQLTypeModelWTreeShape1S0000000 getCoverMedia();
}
