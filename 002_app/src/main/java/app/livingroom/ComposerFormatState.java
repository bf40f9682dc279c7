package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.inspiration.model.InspirationModel;

/** The live format the broadcaster chose on the composer and, for an effect format, the effect. */
public final class ComposerFormatState {
    public GraphQLLiveVideoComposerFormatType formatType;
    public InspirationModel effectModel;
}
