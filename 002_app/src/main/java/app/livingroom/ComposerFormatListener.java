package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;

/** The composer's live format: the one chosen and the one before it; the owner hears each change. */
public class ComposerFormatListener extends ObservableState {
    public GraphQLLiveVideoComposerFormatType previousFormat;
    public GraphQLLiveVideoComposerFormatType currentFormat;
    public Object formatParams;
    /** The story the chosen format shows, such as the shopping format's. */
    public TreeBuilderUtil formatData;

    public void onFormatSelected(GraphQLLiveVideoComposerFormatType graphQLLiveVideoComposerFormatType) {
        this.previousFormat = this.currentFormat;
        this.currentFormat = graphQLLiveVideoComposerFormatType;
        if (this.changeListener != null) {
            this.changeListener.run();
        }
    }
}
