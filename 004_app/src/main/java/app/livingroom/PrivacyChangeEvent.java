package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/** The viewer picked who sees the post the watch-together sheet makes. */
public final class PrivacyChangeEvent {
    public GraphQLPrivacyOption option;
}
